/*
 * Sealed base for company statuses; each subclass fixes its ActivityType.
 */
package belnenor.android.model

import java.io.Serializable

sealed class CompanyStatus(val status: ActivityType) : Serializable
