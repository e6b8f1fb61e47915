/*
 * Name and business ID of a company, as carried by the Merged status.
 */
package belnenor.android.model

import java.io.Serializable

data class MergerCompany(val name: String, val businessId: String) : Serializable
