/*
 * A notification payload that both kotlinx.serialization and Java serialization can handle.
 */
package belnenor.android.features.notification

import kotlinx.serialization.Serializable

@Serializable
data class Notification(val title: String, val businessId: String) : java.io.Serializable
