/*
 * Links a company to its positions; the payment defaults count may be null.
 */
package belnenor.android.model

import java.io.Serializable

data class CompanyConnection(
        val businessId: String,
        val companyName: String,
        val paymentDefaults: Int?,
        val positions: List<Position>
):Serializable
