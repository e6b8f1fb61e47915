/*
 * Pairs a risk level's text label with its integer value.
 */
package belnenor.android.model

import java.io.Serializable

data class RiskLevel (
    val textual: String,
    val value: Int
): Serializable
