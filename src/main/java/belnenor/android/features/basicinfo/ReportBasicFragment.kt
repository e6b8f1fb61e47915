/*
 * Shows a company report's basic information as Compose content hosted in a fragment. Two
 * activity-scoped view models are handed to the composable, along with callbacks and a list
 * builder. getBasicList turns the company and its financial figures into ordered display rows:
 * static, clickable or marked with a change. getFinancialAnalysis writes a Finnish prose summary
 * from the same figures. Private helpers format percentages, grouped integers and euro ranges,
 * each using a space as the thousands separator.
 */
package belnenor.android.features.basicinfo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels

import belnenor.android.R
import belnenor.android.features.favorite.FavoriteViewModel
import belnenor.android.model.BasicItem
import belnenor.android.model.ChangeItem
import belnenor.android.model.ClickableItem
import belnenor.android.model.Company
import belnenor.android.model.FinancialInfoResult
import belnenor.android.model.StaticItem
import belnenor.android.model.Value
import belnenor.android.ui.theme.AppTheme
import belnenor.android.ui.viewmodel.ReportViewModel

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import kotlin.math.roundToInt

import timber.log.Timber

class ReportBasicFragment : Fragment() {
    /**
     * Both view models are scoped to the host activity, so other fragments of that activity get
     * the same instances. The helper callback classes reach them through these internal
     * properties.
     */
    internal val report: ReportViewModel by activityViewModels()
    internal val favoriteViewModel: FavoriteViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        return ComposeView(requireContext()).apply {
            setContent {
                // The section starts expanded, and remember keeps that state across
                // recompositions. It is not saved across configuration changes.
                val isBasicExpanded = remember { mutableStateOf(true) }
                AppTheme {
                    // The composable reaches the fragment only through these callbacks.
                    // getBasicList is wrapped so that it runs with the fragment's resources when
                    // the content renders.
                    BasicInfoContent(
                        report = report,
                        favoriteViewModel = favoriteViewModel,
                        isBasicExpanded = isBasicExpanded,
                        onFetchAll = ReportFetchAllCallback(this@ReportBasicFragment),
                        onToggleFavorite = { company -> FavoriteToggleAction(this@ReportBasicFragment, company) },
                        onBasicExpandChanged = { isExpanded ->
                            isBasicExpanded.value = isExpanded
                        },
                        getBasicList = { company, financialInfo, scrollToLastItem -> getBasicList(company, financialInfo, scrollToLastItem) }
                    )
                }
            }
        }
    }

    /**
     * Rows are appended in a fixed order, company details first and financial figures second. Each
     * section is added only when its argument is non-null, so with both null the list is empty.
     * Labels come from string resources, so the fragment must be attached when this runs.
     */
    fun getBasicList(company: Company?, financialInfo: FinancialInfoResult?, scrollToLastItem: () -> Unit): List<BasicItem> {
        val basicList: MutableList<BasicItem> = mutableListOf()

        company?.let {
            basicList.add(StaticItem(getString(R.string.business_id), it.businessId))

            // A null address adds no row and an empty one shows a dash. Any other address becomes
            // a row whose click runs scrollToLastItem.
            it.address?.let { address ->
                if (address.toString().isEmpty()) {
                    basicList.add(StaticItem(getString(R.string.address), "-"))
                }
                else {
                    basicList.add(ClickableItem(getString(R.string.address), address.toString(), onClick = { scrollToLastItem() }))
                }
            }
            // ACTION_DIAL opens the dialer with the number filled in and does not place the call.
            // add returns true, so the elvis dash row is added only when the phone is null.
            it.phone?.let { phone ->
                basicList.add(ClickableItem(getString(R.string.phone), phone, onClick = {
                    val callIntent = Intent(Intent.ACTION_DIAL)
                    callIntent.data = Uri.parse("tel:$phone")
                    startActivity(callIntent)
                }))
            } ?: basicList.add(StaticItem(getString(R.string.phone), "-"))
            it.homepage?.let { homepage ->
                basicList.add(ClickableItem(getString(R.string.homepage), homepage, onClick = {
                    val browserIntent = Intent(Intent.ACTION_VIEW)
                    browserIntent.data = Uri.parse("http://$homepage")
                    startActivity(browserIntent)
                }))
            } ?: basicList.add(StaticItem(getString(R.string.homepage), "-"))
            // When a sector ID exists it is appended in parentheses: sector "Retail" with ID 47
            // gives "Retail (47)".
            it.businessSector?.let { businessSector ->
                val sectorText = if (it.businessSectorId != null) "$businessSector (${it.businessSectorId})" else businessSector
                basicList.add(StaticItem(getString(R.string.business_sector), sectorText))
            }
            it.started?.let { started ->
                basicList.add(StaticItem(getString(R.string.business_started), started))
            }
            it.headcount?.let { headcount ->
                basicList.add(StaticItem(getString(R.string.headcount_class), headcount.toString()))
            }
            // Turnover is shown as a range formatted by toEuros, not as a single amount.
            it.turnover?.let { turnover ->
                basicList.add(StaticItem(getString(R.string.turnover_class), toEuros(turnover)))
            }
        }

        financialInfo?.let {
            // The symbols follow the default locale, except that the grouping separator is forced
            // to a space. The pattern has no fraction digits, so 1234567 formats as "1 234 567 €".
            val formatSymbols = DecimalFormatSymbols.getInstance()
            formatSymbols.groupingSeparator = ' '
            val decimalFormat = DecimalFormat("#,### \u20AC", formatSymbols)

            it.revenue?.let { revenue ->
                if (it.revenueChangeValue != null && it.revenueChangeValue?.times(100)?.roundToInt() != 0) {
                    // The change is passed signed as a whole percentage: -0.057 becomes -6 with
                    // positive false.
                    val absoluteChange = it.revenueChangeValue?.let { changeValue -> (changeValue * 100).roundToInt() } ?: 0
                    val isPositive = it.revenueChangeValue?.let { changeValue -> changeValue > 0 } ?: false
                    basicList.add(ChangeItem(getString(R.string.turnover), decimalFormat.format(revenue), value = absoluteChange, positive = isPositive, percentage = true))
                } else {
                    basicList.add(StaticItem(getString(R.string.turnover), decimalFormat.format(revenue)))
                }
            }

            // Profit follows the same rule as revenue, so a change that rounds to zero percent
            // gives a plain row.
            it.profit?.let { profit ->
                if (it.profitChangeValue != null && it.profitChangeValue?.times(100)?.roundToInt() != 0) {
                    val absoluteChange = it.profitChangeValue?.let { changeValue -> (changeValue * 100).roundToInt() } ?: 0
                    val isPositive = it.profitChangeValue?.let { changeValue -> changeValue > 0 } ?: false
                    basicList.add(ChangeItem(getString(R.string.profit), decimalFormat.format(profit), value = absoluteChange, positive = isPositive, percentage = true))
                } else {
                    basicList.add(StaticItem(getString(R.string.profit), decimalFormat.format(profit)))
                }
            }

            // Margin is a fraction shown through toPercent, so 0.085 gives "9 %". Its change is
            // still scaled by 100 like the other figures.
            it.margin?.let { margin ->
                val marginPercent = toPercent(margin)
                if (it.marginChangeValue != null && it.marginChangeValue?.times(100)?.roundToInt() != 0) {
                    val absoluteChange = it.marginChangeValue?.let { changeValue -> (changeValue * 100).roundToInt() } ?: 0
                    val isPositive = it.marginChangeValue?.let { changeValue -> changeValue > 0 } ?: false
                    basicList.add(ChangeItem(getString(R.string.profit_percent), marginPercent, value = absoluteChange, positive = isPositive, percentage = true))
                } else {
                    basicList.add(StaticItem(getString(R.string.profit_percent), marginPercent))
                }
            }

            it.financialYearResult?.let { financialYearResult ->
                if (it.financialYearResultChangeValue != null && it.financialYearResultChangeValue?.times(100)?.roundToInt() != 0) {
                    val absoluteChange = it.financialYearResultChangeValue?.let { changeValue -> (changeValue * 100).roundToInt() } ?: 0
                    val isPositive = it.financialYearResultChangeValue?.let { changeValue -> changeValue > 0 } ?: false
                    basicList.add(ChangeItem(getString(R.string.financial_year_result), decimalFormat.format(financialYearResult), value = absoluteChange, positive = isPositive, percentage = true))
                } else {
                    basicList.add(StaticItem(getString(R.string.financial_year_result), decimalFormat.format(financialYearResult)))
                }
            }

            // Equity is also a fraction rendered by toPercent, so 0.42 shows as "42 %".
            it.equity?.let { equity ->
                val equityPercent = toPercent(equity)
                if (it.equityChangeValue != null && it.equityChangeValue?.times(100)?.roundToInt() != 0) {
                    val absoluteChange = it.equityChangeValue?.let { changeValue -> (changeValue * 100).roundToInt() } ?: 0
                    val isPositive = it.equityChangeValue?.let { changeValue -> changeValue > 0 } ?: false
                    basicList.add(ChangeItem(getString(R.string.equity), equityPercent, value = absoluteChange, positive = isPositive, percentage = true))
                } else {
                    basicList.add(StaticItem(getString(R.string.equity), equityPercent))
                }
            }

            // The personnel change is an integer count that is compared directly, not scaled, and
            // is marked percentage false. Unlike the other financial figures, a missing personnel
            // value still adds a dash row.
            it.personnel?.let { personnel ->
                if (it.personnelChangeValue != null && it.personnelChangeValue != 0) {
                    val absoluteChange = it.personnelChangeValue ?: 0
                    val isPositive = it.personnelChangeValue?.let { change -> change > 0 } ?: false
                    basicList.add(ChangeItem(getString(R.string.personnel), personnel.toString(), value = absoluteChange, positive = isPositive, percentage = false))
                } else {
                    basicList.add(StaticItem(getString(R.string.personnel), personnel.toString()))
                }
            } ?: basicList.add(StaticItem(getString(R.string.personnel), "-"))
        }

        return basicList
    }

    /**
     * Builds a Finnish summary one clause at a time and skips any clause whose figure is null.
     * Revenue always contributes a clause. The profit clause ends with a connector that the margin
     * sentence continues.
     */
    fun getFinancialAnalysis(company: Company, financialInfo: FinancialInfoResult): String {
        var text = "Yrityksen ${company.name} "

        // let yields the clause or null, and the elvis substitutes the not-reported wording when
        // revenue is null.
        text += financialInfo.revenue?.let {"liikevaihto oli ${toUnit(it)} euroa "}
            ?: "liikevaihtoa ei ole ilmoitettu "

        financialInfo.accountingPeriod?.let {
            // Takes the third dot-separated part of the period string. A string with fewer than
            // two dots throws IndexOutOfBoundsException.
            val tilikausi = it.split(".")[2]
            text += "tilikaudella $tilikausi"
        }

        financialInfo.personnel?.let {
            // Zero personnel adds no clause. A count of exactly one uses the singular noun and any
            // other count uses the plural.
            if (it != 0) {
                text += " ja yritys työllisti ${toUnit(it.toLong())} "
                text += if (it == 1) "henkilön" else "henkilöä"
            }
        }
        text += "."

        financialInfo.revenueChangeValue?.let {
            // A zero change is skipped. Otherwise the sign picks the verb and toPercent prints the
            // value with its sign, so -0.12 gives "-12 %".
            if (it != 0f) {
                text += " Liikevaihto "
                text += if (it > 0) "kasvoi" else "väheni"
                text += " ${toPercent(it)}."
            }
        }

        financialInfo.profit?.let { profit ->
            if (profit == 0L) {
                text += " Liiketoiminnan tulos oli 0 euroa ja "
            } else {
                text += " Liiketoiminnan "
                text += if (profit > 0) "voitto" else "tappio"
                text += " oli ${toUnit(profit)} euroa ja "
            }
        }

        financialInfo.margin?.let {
            text += "liikevoittoprosentti oli ${toPercent(it)}."
        }

        financialInfo.equity?.let {
            text += " Yhtiön omavaraisuusaste oli ${toPercent(it)}."
        }

        financialInfo.financialYearResult?.let {
            text += " Tilikauden tulos oli ${toUnit(it)} euroa."
        }

        return text
    }

    /**
     * Scales a fraction by 100 and rounds to the nearest integer, with ties going upward: 0.1234
     * gives "12 %".
     */
    private fun toPercent(value: Float): String {
        return "${(value * 100).roundToInt()} %"
    }

    /**
     * Groups digits with a space and adds no currency sign: 1234567 gives "1 234 567".
     */
    private fun toUnit(value: Long): String {
        val formatSymbols = DecimalFormatSymbols.getInstance()
        formatSymbols.groupingSeparator = ' '
        val decimalFormat = DecimalFormat("#,###", formatSymbols)
        return decimalFormat.format(value)
    }

    /**
     * Formats a turnover range. Low 200000 and high 400000 give "200 000 € - 400 000 €".
     */
    private fun toEuros(value: Value): String {
        val formatSymbols = DecimalFormatSymbols.getInstance()
        formatSymbols.groupingSeparator = ' '
        val decimalFormat = DecimalFormat("#,### \u20AC", formatSymbols)

        var low = 0
        var high = 0

        // If a conversion throws NumberFormatException, any value already converted is kept and
        // the rest stay 0. The failure is only logged.
        try {
            low = value.low.toInt()
            high = value.high.toInt()

        } catch (e: NumberFormatException) {
            Timber.d("Integer parser failed")
        }

        // A high bound of 0 or less, including one left at 0 by a failed conversion, is treated as
        // having no upper bound. The turnover_max resource is then filled with the formatted low
        // value.
        return if (high > 0) {
            val lowString = decimalFormat.format(low)
            val highString = decimalFormat.format(high)
            "$lowString - $highString"
        } else {
            getString(R.string.turnover_max, decimalFormat.format(low))
        }
    }
}
