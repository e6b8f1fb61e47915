/*
 * Serializable low/high string pair, printed low first, e.g. "1 - 5".
 */
package belnenor.android.model

import java.io.Serializable

data class Value(
    val high: String,
    val low: String
) : Serializable {

    override fun toString(): String {
        return "$low - $high"
    }
}
