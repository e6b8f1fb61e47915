/*
 * Converts LocalDate values to and from ISO year-month-day strings during Moshi JSON handling,
 * using one shared formatter.
 */
package belnenor.android.network.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class LocalDateAdapter {
    @ToJson
    fun toJson(value: LocalDate): String {
        return FORMATTER.format(value)
    }

    @FromJson
    fun fromJson(value: String): LocalDate {
        // Text that is not a valid ISO local date makes the parse throw, so decoding fails.
        return LocalDate.from(FORMATTER.parse(value))
    }

    companion object {
        private val FORMATTER = DateTimeFormatter.ISO_LOCAL_DATE
    }
}
