/*
 * A named factor, flagged as positive or not, that can be serialized.
 */
package belnenor.android.model

import java.io.Serializable

data class Factor(val positive: Boolean, val name: String):Serializable
