/*
 * Holds one company's record; only the business ID and alias list are non-null. Serializable lets
 * whole instances pass through Java serialization.
 */
package belnenor.android.model

import java.io.Serializable

data class Company(
        val businessId: String,
        val companyStatus: CompanyStatus?,
        val started: String?,
        val turnover: Value?,
        val businessSector: String?,
        val businessSectorId: Int?,
        val discontinued: String?,
        val headcount: Value?,
        val phone: String?,
        val homepage: String?,
        val alias: List<String>,
        val address: Address?,
        val name: String?
 ) : Serializable {
    /**
     * Builds a company known only by ID and name. Every other field is null, and alias is an empty
     * list.
     */
    constructor(businessId: String, name: String) : this(
            businessId,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            listOf(),
            null,
            name
    )
}
