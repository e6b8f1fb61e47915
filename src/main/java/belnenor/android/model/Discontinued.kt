/*
 * Status for a discontinued company, holding its date and passing ActivityType.Discontinued up.
 */
package belnenor.android.model

import java.io.Serializable
import java.time.LocalDate

data class Discontinued(val date: LocalDate) : CompanyStatus(ActivityType.Discontinued), Serializable
