/*
 * Holds one job title with optional start and end dates, printed as a range.
 */
package belnenor.android.model

import java.io.Serializable

data class Position (
    val startDate: String?,
    val endDate: String?,
    val position: String
): Serializable {
    override fun toString(): String {
        // A null or empty end date gives an open range, e.g. "Director 2019 ->"; a null start
        // prints as "null".
        if (endDate.isNullOrEmpty()) {
            return "$position $startDate ->"
        }
        return "$position $startDate - $endDate"
    }
}
