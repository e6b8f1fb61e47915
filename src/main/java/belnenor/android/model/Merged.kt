package belnenor.android.model

import java.io.Serializable
import java.time.LocalDate

/**
 * status is always ActivityType.Merged for this subtype.
 */
data class Merged(val date: LocalDate, val mergedCompany : MergerCompany) :
    CompanyStatus(status = ActivityType.Merged), Serializable
