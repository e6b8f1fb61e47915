/*
 * Records a split-up status, with its date and the set of resulting companies.
 */
package belnenor.android.model

import java.io.Serializable
import java.time.LocalDate

data class SplitUp (
        val date: LocalDate,
        val splitCompanies: Set<MergerCompany>
): CompanyStatus(status = ActivityType.SplitUp), Serializable
