/*
 * Formats a LocalDate as day.month.year, without zero-padding day or month.
 */
package belnenor.android.utils

import java.time.LocalDate

fun LocalDate.toFinnishString(): String {
    return "$dayOfMonth.$monthValue.$year"
}
