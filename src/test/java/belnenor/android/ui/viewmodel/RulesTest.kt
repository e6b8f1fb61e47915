/*
 * Tests the rules behind the report and the search without a running activity: the Finnish
 * financial summary that ReportBasicFragment.getFinancialAnalysis builds from a Company and a
 * FinancialInfoResult, MainViewModel's per-type loading counter and its message queue.
 */
package belnenor.android.ui.viewmodel

import androidx.test.core.app.ApplicationProvider
import belnenor.android.R
import belnenor.android.features.basicinfo.ReportBasicFragment
import belnenor.android.model.Company
import belnenor.android.model.FinancialInfoResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the report and the search rest on. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    /**
     * Maps named arguments onto FinancialInfoResult's positional constructor (profit, margin,
     * revenue, equity, change, personnel, then period ninth and result twelfth); every other slot
     * is null.
     */
    private fun financial(
        revenue: Long? = null, revenueChange: String? = null, personnel: Int? = null, profit: Long? = null,
        margin: Float? = null, equity: Float? = null, result: Long? = null, period: String? = null,
    ) = FinancialInfoResult(profit, margin, revenue, equity, revenueChange, personnel, null, null, period, null, null, result, null)

    @Test
    fun financialAnalysisJoinsTheKnownFigures() {
        val text = ReportBasicFragment().getFinancialAnalysis(
            Company("1234567-8", "Mallifirma Oy"),
            financial(1234567, "0.12", 15, 150000, 0.12f, 0.45f, 100000, "31.12.2023"))
        // Worked figures: revenue 1234567 becomes "1 234 567", change "0.12" and margin 0.12f both
        // become 12 %, equity 0.45f becomes 45 %, and period "31.12.2023" keeps only its year.
        assertEquals("Yrityksen Mallifirma Oy liikevaihto oli 1 234 567 euroa tilikaudella 2023 ja yritys työllisti 15 henkilöä." +
            " Liikevaihto kasvoi 12 %. Liiketoiminnan voitto oli 150 000 euroa ja liikevoittoprosentti oli 12 %." +
            " Yhtiön omavaraisuusaste oli 45 %. Tilikauden tulos oli 100 000 euroa.", text)
    }

    @Test
    fun financialAnalysisOfALossWithoutRevenue() {
        val text = ReportBasicFragment().getFinancialAnalysis(
            Company("2345678-9", "Talopesu Oy"), financial(revenueChange = "-0.2", personnel = 1, profit = -5000))
        for (part in listOf("liikevaihtoa ei ole ilmoitettu", "työllisti 1 henkilön.", "Liikevaihto väheni", "Liiketoiminnan tappio oli")) {
            assertTrue(text, part in text)
        }
        // Without revenue or period the text names no period, a negative change reads as a fall, a
        // negative profit as a loss, and one employee takes the singular form.
        assertFalse(text, "tilikaudella" in text)
    }

    @Test
    fun loadingCountsPerTypeAndNeverBelowZero() {
        val model = MainViewModel(ApplicationProvider.getApplicationContext())
        model.startLoading(CustomViewModel.LOADING_RISK)
        model.startLoading(CustomViewModel.LOADING_RISK)
        // Two starts and one stop leave the risk count at 1, so it still loads while the basic
        // type does not, and isLoading without a type reports any loading.
        model.stopLoading(CustomViewModel.LOADING_RISK)
        assertTrue(model.isLoading(CustomViewModel.LOADING_RISK))
        assertFalse(model.isLoading(CustomViewModel.LOADING_BASIC))
        assertTrue(model.isLoading())
        model.stopLoading(CustomViewModel.LOADING_RISK)
        // An extra stop leaves the count at zero, not minus one, so the next single start counts
        // as loading again.
        model.stopLoading(CustomViewModel.LOADING_RISK)
        assertFalse(model.isLoading())
        model.startLoading(CustomViewModel.LOADING_RISK)
        assertTrue(model.isLoading())
    }

    @Test
    fun messagesComeOutInArrivalOrder() {
        val model = MainViewModel(ApplicationProvider.getApplicationContext())
        model.addMessage(R.string.search_failed)
        model.addMessage(R.string.no_results)
        assertEquals(R.string.search_failed, model.getMessage())
        assertEquals(R.string.no_results, model.getMessage())
        // An empty queue gives 0.
        assertEquals(0, model.getMessage())
    }
}
