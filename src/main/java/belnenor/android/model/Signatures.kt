/*
 * Groups the persons who share one signature description.
 */
package belnenor.android.model

import java.io.Serializable

data class Signatures (
    val persons: List<Person>,
    val description: String
): Serializable
