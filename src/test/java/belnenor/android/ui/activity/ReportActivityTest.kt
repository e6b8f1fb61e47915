/*
 * Robolectric and Compose tests of ReportActivity and its ReportViewModel against the local server
 * that logIn starts. A report opens from a company, a person or a businessId extra. openLoaded
 * waits until the view model holds the company and has stopped loading, then selects a tab: basic
 * data (0), risk analysis (1) or persons in charge (2). Views are read by id and Compose nodes by
 * text. Billing of the risk analysis is checked both in the server's log and through App.isBilled.
 */
package belnenor.android.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import belnenor.android.App
import belnenor.android.R
import belnenor.android.StubServer
import belnenor.android.features.basicinfo.ReportBasicFragment
import belnenor.android.launch
import belnenor.android.logIn
import belnenor.android.model.Company
import belnenor.android.model.Person
import belnenor.android.model.StaticItem
import belnenor.android.model.Value
import belnenor.android.startedBy
import belnenor.android.ui.viewmodel.ReportViewModel
import belnenor.android.waitFor
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class ReportActivityTest {
    /**
     * An empty compose rule lets each test launch its own activity with its own intent while still
     * finding the nodes that activity composes.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * open sets this on each launch, and the text and visibility helpers read from it.
     */
    private lateinit var activity: ReportActivity

    @Before
    fun reset() {
        logIn()
        // Clearing App.billed keeps a company billed in an earlier test from counting as billed
        // already.
        App.billed.clear()
    }

    private fun open(extra: Intent.() -> Unit): ReportViewModel {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ReportActivity::class.java).apply(extra)
        activity = launch(intent)
        // The provider is owned by the same activity, so it returns the view model the activity
        // already uses.
        return ViewModelProvider(activity)[ReportViewModel::class.java]
    }

    private fun openLoaded(businessId: String, tab: Int = 0): ReportViewModel {
        val report = open { putExtra("businessId", businessId) }
        // Waiting on isLoading as well as on the company lets later reads, such as
        // financialInfoData, find their data.
        waitFor { report.companyData.value != null && !report.isLoading() }
        // The tab is selected only after loading, and rule.waitForIdle then settles the
        // composition of the chosen page.
        if (tab > 0) (activity.findViewById<TabLayout>(R.id.tabs)!!).getTabAt(tab)!!.select()
        rule.waitForIdle()
        return report
    }

    private fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()
    private fun visibility(id: Int) = activity.findViewById<View>(id)!!.visibility

    // Where a report opens from

    @Test
    fun companyExtraShowsItAtOnceAndLoadsTheRest() {
        val company = Company("1234567-8", "Mallifirma Oy")
        // A company extra lands in companyData at once, before any answer. Risk analysis and
        // persons in charge are still fetched from the server.
        val report = open { putExtra("company", company) }
        assertEquals(company, report.companyData.value)
        waitFor { report.riskAnalysisData.value != null && report.personsInChargeData.value != null }
        assertEquals(2, report.getRiskAnalysis()!!.riskLevel!!.value)
    }

    @Test
    fun personExtraOpensThePersonsTabWithThatPerson() {
        val person = Person("Testi Tero", "1.1.1970", null, null)
        val report = open { putExtra("person", person) }
        // A person extra selects page 2 of the view pager and makes that person the only entry of
        // personsInChargeData.
        assertEquals(2, activity.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager)!!.currentItem)
        assertEquals(listOf(person), report.personsInChargeData.value)
        rule.onNodeWithText("Testi Tero").assertExists()
    }

    @Test
    fun businessIdLoadsEverythingAndNoExtraCloses() {
        val report = openLoaded("1234567-8")
        assertEquals("Mallifirma Oy", report.companyData.value!!.name)
        assertEquals(1234567L, report.financialInfoData.value!!.revenue)
        assertTrue(activity.isFinishing.not())
        // A ReportActivity built without any extra finishes during create.
        assertTrue(Robolectric.buildActivity(ReportActivity::class.java).create().get().isFinishing)
    }

    // Basic data

    @Test
    fun basicRowsShowFormattedValuesAndChanges() {
        openLoaded("1234567-8")
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ReportBasicFragment>().single()
        val report = ViewModelProvider(activity)[ReportViewModel::class.java]
        // getBasicList is called directly, with an empty click handler, to check row titles and
        // their order apart from the layout.
        val rows = fragment.getBasicList(report.companyData.value, report.financialInfoData.value) {}
        assertEquals(listOf("Y-tunnus", "Osoite", "Puhelin", "Kotisivu", "Toimiala", "Aloittanut", "Henkilöstöluokka",
            "Liikevaihtoluokka", "Liikevaihto", "Liiketulos", "Liikevoittoprosentti", "Tilikauden tulos", "Omavaraisuusaste",
            "Henkilöstö"), rows.map { it.title })
        // The node checks look for values as formatted on screen, such as thousands separated by
        // spaces and percentages with a sign.
        rule.onNodeWithText("Mallifirma Oy").assertExists()
        rule.onNodeWithText("Mannerheimintie 1, 00100, Helsinki").assertExists()
        rule.onNodeWithText("Ohjelmistojen suunnittelu (62010)").assertExists()
        rule.onNodeWithText("1 000 000 € - 2 000 000 €").assertExists()
        rule.onNodeWithText("1 234 567 €").assertExists()
        rule.onNodeWithText("+12 %").assertExists()
        rule.onNodeWithText("-5 %").assertExists()

        rule.onNodeWithText("0105550123").performClick()
        startedBy(activity)!!.let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:0105550123", it.dataString)
        }
        rule.onNodeWithText("www.mallifirma.example").performClick()
        startedBy(activity)!!.let {
            assertEquals(Intent.ACTION_VIEW, it.action)
            assertEquals("http://www.mallifirma.example", it.dataString)
        }
    }

    @Test
    fun basicSectionCollapsesAndExpands() {
        openLoaded("1234567-8")
        // Scrolling first brings each toggle into view before it is clicked.
        rule.onNodeWithText("Näytä vähemmän").performScrollTo().performClick()
        // Collapsed, the section drops the row titled Aloittanut.
        rule.onNodeWithText("Aloittanut").assertDoesNotExist()
        rule.onNodeWithText("Näytä lisää").performScrollTo().performClick()
        rule.onNodeWithText("Aloittanut").assertExists()
    }

    @Test
    fun missingValuesShowDashesAndTurnoverRanges() {
        openLoaded("2345678-9")
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<ReportBasicFragment>().single()
        val company = ViewModelProvider(activity)[ReportViewModel::class.java].companyData.value!!
        // Financial info is null, so only company rows are built. A missing phone or homepage
        // shows as "-".
        val rows = fragment.getBasicList(company, null) {}
        assertTrue(StaticItem("Puhelin", "-") in rows)
        assertTrue(StaticItem("Kotisivu", "-") in rows)
        // Builds rows for a copy of the company with another turnover Value and returns the text
        // of its Liikevaihtoluokka row.
        fun turnover(value: Value) = fragment.getBasicList(company.copy(turnover = value), null) {}.single { it.title == "Liikevaihtoluokka" }.content
        // With high "0" and low "200000" only the lower bound shows, as "yli 200 000 €". With both
        // "?" the lower bound shows as 0.
        assertEquals("yli 200 000 €", turnover(Value(high = "0", low = "200000")))
        assertEquals("yli 0 €", turnover(Value(high = "?", low = "?")))
    }

    // Risk analysis

    @Test
    fun riskTabShowsPaymentDefaultsGaugeAndDistribution() {
        openLoaded("1234567-8", tab = 1)
        // The risk page's views exist only once the page has been created, so the test waits for
        // payment_defaults to appear.
        waitFor(stepMs = 50) { activity.findViewById<View>(R.id.payment_defaults) != null }
        assertEquals("7 maksuhäiriötä", text(R.id.payment_defaults))
        assertEquals("Yhteensä 12 345 €", text(R.id.payment_defaults_total))
        val list = activity.findViewById<RecyclerView>(R.id.payment_defaults_list)!!
        // Seven defaults show five rows collapsed. The toggle switches to all seven, relabels
        // itself and switches back.
        assertEquals(5, list.adapter!!.itemCount)
        activity.findViewById<View>(R.id.toggle_payment_defaults_list)!!.performClick()
        assertEquals(7, list.adapter!!.itemCount)
        assertEquals("Näytä vähemmän", text(R.id.toggle_payment_defaults_list))
        activity.findViewById<View>(R.id.toggle_payment_defaults_list)!!.performClick()
        assertEquals(5, list.adapter!!.itemCount)

        assertEquals("Riskiluokka 2: matala riski", text(R.id.risk_factor_caption))
        assertEquals(View.VISIBLE, visibility(R.id.gauge))
        assertEquals(View.GONE, visibility(R.id.unavailable_title))
        // Each distribution text reads "class: percent %".
        assertEquals("1: 10 %", text(R.id.risk_class_text_1))
        assertEquals("3: 40 %", text(R.id.risk_class_text_3))
        // At level 2 the summary names both the share in higher classes and the share in lower
        // ones.
        assertEquals("Riskiluokka 2. Toimialan yrityksistä 70 % on korkeammassa ja 10 % matalammassa riskiluokassa.",
            text(R.id.risk_class_text))
    }

    @Test
    fun anotherCompanyInTheSameReportDropsThePreviousTotalAmountsAndToggle() {
        val report = openLoaded("1234567-8", tab = 1)
        waitFor(stepMs = 50) { activity.findViewById<View>(R.id.payment_defaults) != null }
        activity.findViewById<View>(R.id.toggle_payment_defaults_list)!!.performClick()
        // fetchAll loads another company into the same view model while the list is expanded. Its
        // two defaults then show neither toggle nor total.
        report.fetchAll("3456789-0")
        waitFor(stepMs = 50) { text(R.id.payment_defaults) == "2 maksuhäiriötä" }
        assertEquals(View.GONE, visibility(R.id.toggle_payment_defaults_list))
        assertEquals(View.GONE, visibility(R.id.payment_defaults_total))
        val list = activity.findViewById<RecyclerView>(R.id.payment_defaults_list)!!
        waitFor(stepMs = 50) { list.childCount == 2 }
        // This company's second default has no amount, so the row shows an empty text.
        assertEquals("", list.getChildAt(1).findViewById<TextView>(R.id.amount)!!.text.toString())

        // Fetching the first company again starts collapsed: the toggle reads Näytä lisää and
        // expands to all seven rows.
        report.fetchAll("1234567-8")
        waitFor(stepMs = 50) { text(R.id.payment_defaults) == "7 maksuhäiriötä" }
        assertEquals("Näytä lisää", text(R.id.toggle_payment_defaults_list))
        activity.findViewById<View>(R.id.toggle_payment_defaults_list)!!.performClick()
        assertEquals(7, list.adapter!!.itemCount)
    }

    @Test
    fun riskSummaryForTheHighestAndLowestLevel() {
        openLoaded("3456789-0", tab = 1)
        waitFor(stepMs = 50) { activity.findViewById<View>(R.id.risk_class_text) != null }
        // At level 5 the summary names only the share in lower classes, and at level 1 only the
        // share in higher ones.
        assertEquals("Riskiluokka 5. Toimialan yrityksistä 90 % on matalammassa riskiluokassa.", text(R.id.risk_class_text))
        // openLoaded launches a new activity and replaces activity, so later reads use the new
        // screen.
        openLoaded("5678901-2", tab = 1)
        waitFor(stepMs = 50) { activity.findViewById<View>(R.id.risk_class_text) != null }
        assertEquals("Riskiluokka 1. Toimialan yrityksistä 70 % on korkeammassa riskiluokassa.", text(R.id.risk_class_text))
    }

    @Test
    fun withoutRiskLevelOrDefaultsTheUnavailableTextsShow() {
        // The server's data for this company has neither a risk level nor any payment default.
        openLoaded("2345678-9", tab = 1)
        waitFor(stepMs = 50) { activity.findViewById<View>(R.id.payment_defaults) != null }
        assertEquals("Ei maksuhäiriöitä", text(R.id.payment_defaults))
        assertEquals(View.GONE, visibility(R.id.payment_defaults_total))
        assertEquals(View.VISIBLE, visibility(R.id.unavailable_title))
        assertEquals(View.VISIBLE, visibility(R.id.unavailable_text))
        assertEquals(View.GONE, visibility(R.id.gauge))
        assertEquals(View.GONE, visibility(R.id.risk_distribution_title))
    }

    @Test
    fun riskAnalysisIsBilledOncePerCompany() {
        // The server's log grows over the whole run, so only events after this count are compared.
        val before = StubServer.billing().size
        openLoaded("1234567-8", tab = 1)
        // the view timer runs out, the page is left and shown again: still one event
        waitFor(stepMs = 500) { StubServer.billing().size > before }
        // Leaving the page and showing it again restarts its view, which must not bill a second
        // time.
        activity.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(0)!!.select()
        activity.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(1)!!.select()
        // Ten turns of 500 ms, 5 s of looper time, plus real sleeps leave room for any second
        // billing request to reach the log.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            Thread.sleep(50)
        }
        // A log entry is product, businessId and user, here logIn's default user.
        assertEquals(listOf("riskanalysis 1234567-8 demo"), StubServer.billing().drop(before))
        assertTrue(App.isBilled("riskanalysis", "1234567-8"))
    }

    // Persons in charge

    @Test
    fun personsTabListsPersonsRolesAndOpensAPerson() {
        openLoaded("1234567-8", tab = 2)
        rule.onAllNodesWithText("Testi Tero")[0].assertExists()
        // The list scrolls, and scrolling to a section composes it before its text is checked.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("PROKURISTI"))
        rule.onNodeWithText("Prokuristi kirjoittaa toiminimen yhdessä hallituksen jäsenen kanssa.").assertExists()
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("VASTUUHENKILÖT"))
        // The click starts PersonActivity with the Person as a Serializable extra under the key
        // person.
        rule.onAllNodesWithText("Testi Tero")[0].performClick()
        val person = startedBy(activity)!!
        assertEquals(PersonActivity::class.java.name, person.component!!.className)
        assertEquals("Testi Tero", (person.getSerializableExtra("person") as Person).name)
    }

    @Test
    fun personsTabWithoutDataShowsTheEmptyText() {
        openLoaded("2345678-9", tab = 2)
        rule.onNodeWithText("Tietoja ei ole saatavilla").assertExists()
        // Without data the section heading is not composed at all.
        assertNull(rule.onAllNodesWithText("VASTUUHENKILÖT").fetchSemanticsNodes().firstOrNull())
    }
}
