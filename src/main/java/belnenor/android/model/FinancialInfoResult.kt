/*
 * Holds financial figures, with the main values typed as numbers and each change kept as a
 * nullable string. Computed getters parse those strings again on every read and map null or empty
 * to null. Serializable lets whole instances be passed on.
 */
package belnenor.android.model

import java.io.Serializable

data class FinancialInfoResult(
    val profit: Long?, //hyöty

    val margin: Float?,

    val revenue: Long?, // liikevaihto

    val equity: Float?, // oma pääoma

    val revenueChange: String?,//liikevaihto muutos

    val personnel: Int?, //henkilöstö

    val marginChange: String?,

    val personnelChange: String?,

    val accountingPeriod: String?,

    val profitChange: String?,

    val equityChange: String?,

    val financialYearResult: Long?,

    val financialYearResultChange: String?
) : Serializable {

    /**
     * For example, "12.5" gives 12.5f and "" gives null, but non-numeric text such as "n/a" makes
     * toFloat throw NumberFormatException.
     */
    val revenueChangeValue: Float? get() {
        return if (!revenueChange.isNullOrEmpty()) revenueChange.toFloat() else null
    }

    val marginChangeValue: Float? get() {
        return if (!marginChange.isNullOrEmpty()) marginChange.toFloat() else null
    }

    /**
     * Parsed with toInt, so a decimal string like "1.5" throws instead of rounding.
     */
    val personnelChangeValue: Int? get() {
        return if (!personnelChange.isNullOrEmpty()) personnelChange.toInt() else null
    }

    val profitChangeValue: Float? get() {
        return if (!profitChange.isNullOrEmpty()) profitChange.toFloat() else null
    }

    val equityChangeValue: Float? get() {
        return if (!equityChange.isNullOrEmpty()) equityChange.toFloat() else null
    }

    val financialYearResultChangeValue: Float? get() {
        return if (!financialYearResultChange.isNullOrEmpty()) financialYearResultChange.toFloat() else null
    }
}
