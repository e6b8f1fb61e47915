/*
 * Robolectric tests drive MainActivity's search screen against StubServer. Before each test the
 * user is logged in and Paper's default book is emptied; each test then builds a fresh
 * MainActivity through start, types into the search field, presses keys or tabs, and checks the
 * company and person RecyclerView rows, the no-results and help views, toasts, the intent the
 * activity started and the Compose favorites list reached through the compose rule. Answers arrive
 * asynchronously, so every check that depends on one first waits for a condition through waitFor.
 */
package belnenor.android.ui.fragment

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import belnenor.android.R
import belnenor.android.StubServer
import belnenor.android.features.favorite.FavoriteRepository
import belnenor.android.features.login.LoginActivity
import belnenor.android.logIn
import belnenor.android.model.Person
import belnenor.android.prefs
import belnenor.android.startedBy
import belnenor.android.ui.activity.MainActivity
import belnenor.android.ui.activity.ReportActivity
import belnenor.android.waitFor
import com.google.android.material.tabs.TabLayout
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * The empty compose rule launches nothing itself; the activity comes from Robolectric in
     * start, and the rule is used only to find and click the Compose favorites nodes.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var activity: MainActivity

    @Before
    fun open() {
        logIn()
        // Emptying Paper's default book means nothing stored there by an earlier test is seen.
        Paper.book().destroy()
    }

    /**
     * Kept out of the Before method so a test can change prefs or store favorites before the
     * activity exists, as the unauthorized and favorites tests do.
     */
    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
    }

    /**
     * A missing id fails the test with a NullPointerException instead of returning null.
     */
    private fun view(id: Int): View = activity.findViewById(id)!!

    private fun rows(list: Int, count: Int): List<View> {
        // Both counts are checked because getChildAt sees only laid-out children: with count 5,
        // the adapter must hold 5 items and the recycler must have attached 5 rows before they are
        // read in child order.
        waitFor(stepMs = 50) { activity.findViewById<RecyclerView>(list)?.let { it.adapter!!.itemCount == count && it.childCount == count } == true }
        val recycler = view(list) as RecyclerView
        return (0 until count).map { recycler.getChildAt(it) }
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id)!!

    @Test
    fun typedTextSearchesCompaniesAfterThePauseWithAliasAndStatus() {
        start()
        (view(R.id.search) as EditText).setText("oy")
        assertEquals(View.VISIBLE, view(R.id.search_clear).visibility)
        // Checked straight after setText: the list is still empty because typed text is searched
        // only after a pause, which the wait in rows lets pass.
        assertEquals(0, (view(R.id.company_list) as RecyclerView).adapter!!.itemCount)
        val rows = rows(R.id.company_list, 5)
        // Keyed by title because the row order is not asserted; a duplicate title would keep only
        // the last row.
        val byTitle = rows.associateBy { text(it, R.id.title).text.toString() }
        assertEquals("1234567-8", text(byTitle.getValue("Mallifirma Oy"), R.id.subtitle).text.toString())
        assertEquals(View.GONE, text(byTitle.getValue("Mallifirma Oy"), R.id.title_extra).visibility)
        // A company with an alias shows the alias and the business id joined by a comma.
        assertEquals("Aputoiminimi, 2345678-9", text(byTitle.getValue("Pesupalvelu Kiilto"), R.id.subtitle).text.toString())
        assertEquals("Lopettanut", text(byTitle.getValue("Vanha Konepaja Oy"), R.id.title_extra).text.toString())
        // A company with an end status is drawn in red, an active one in black.
        assertEquals(activity.getColor(R.color.red), text(byTitle.getValue("Vanha Konepaja Oy"), R.id.title).currentTextColor)
        assertEquals(activity.getColor(R.color.black), text(byTitle.getValue("Mallifirma Oy"), R.id.title).currentTextColor)
        assertEquals("Sulautunut", text(byTitle.getValue("Sulautunut Oy"), R.id.title_extra).text.toString())
        assertEquals("Jakautunut", text(byTitle.getValue("Jakautunut Oy"), R.id.title_extra).text.toString())
        assertEquals(View.GONE, view(R.id.no_results).visibility)

        byTitle.getValue("Mallifirma Oy").performClick()
        val report = startedBy(activity)!!
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        // A row from the company list passes the whole Company as a serializable extra.
        assertEquals("1234567-8", (report.getSerializableExtra("company") as belnenor.android.model.Company).businessId)
    }

    @Test
    fun searchKeySearchesAtOnceAndClearEmptiesTheField() {
        start()
        val search = view(R.id.search) as EditText
        search.setText("kiilto")
        // The search key starts the search without the typing pause.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        // no time passes: the search key does not wait for the pause
        val recycler = view(R.id.company_list) as RecyclerView
        waitFor { recycler.adapter!!.itemCount == 1 }

        view(R.id.search_clear).performClick()
        assertEquals("", search.text.toString())
        assertEquals(View.GONE, view(R.id.search_clear).visibility)
        waitFor { recycler.adapter!!.itemCount == 0 }

        // an answer that arrives after the clear leaves the list empty
        search.setText("oy")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        view(R.id.search_clear).performClick()
        // Waiting for loading to end lets the late answer arrive before the list is checked, so an
        // empty list shows it was dropped.
        waitFor(stepMs = 50) { !activity.main.isLoading() }
        assertEquals(0, recycler.adapter!!.itemCount)
    }

    @Test
    fun noMatchesShowsNoResultsAndHelp() {
        start()
        (view(R.id.search) as EditText).setText("zzz")
        // The request is awaited first because isLoading is already false before the paused search
        // has even started.
        waitFor(stepMs = 100) { StubServer.log.readText().contains("name=zzz") }
        waitFor(stepMs = 50) { !activity.main.isLoading() }
        assertEquals(View.VISIBLE, view(R.id.no_results).visibility)
        assertEquals(View.VISIBLE, view(R.id.help_text).visibility)
    }

    @Test
    fun failedRequestShowsSearchFailed() {
        start()
        // With the server stopped the request fails; the finally block restarts it so later tests
        // still have a server even when an assertion here fails.
        StubServer.stop()
        try {
            (view(R.id.search) as EditText).setText("malli")
            waitFor(stepMs = 100) { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("Haku epäonnistui", ShadowToast.getTextOfLatestToast())
        } finally {
            StubServer.start()
        }
    }

    @Test
    fun unauthorizedAnswerLogsOutAndOpensLogin() {
        // Set before start so the activity's first request goes out with the changed password.
        prefs.password = "changed"
        start()
        (view(R.id.search) as EditText).setText("malli")
        waitFor(stepMs = 100) { !prefs.loggedIn }
        assertEquals("", prefs.username)
        assertEquals(LoginActivity::class.java.name, startedBy(activity)!!.component!!.className)
        // An unauthorized answer clears the login and username, opens LoginActivity and finishes
        // MainActivity.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun personsTabListsPersonsWithTheirFirstConnection() {
        start()
        (view(R.id.tabs) as TabLayout).getTabAt(1)!!.select()
        (view(R.id.search) as EditText).setText("testi")
        val row = rows(R.id.person_list, 1)[0]
        assertEquals("Testi Tero", text(row, R.id.title).text.toString())
        assertEquals("Mallifirma Oy", text(row, R.id.subtitle).text.toString())
        assertEquals("1234567-8", text(row, R.id.subtitle_extra).text.toString())

        row.performClick()
        val report = startedBy(activity)!!
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        assertEquals("Testi Tero", (report.getSerializableExtra("person") as Person).name)

        // the same row, now showing a person without connections, shows no company
        (view(R.id.search) as EditText).setText("kysel")
        // The recycler reuses the same row view for the new result, so the wait watches its title
        // instead of calling rows again.
        waitFor(stepMs = 50) { text(row, R.id.title).text.toString() == "Kyselijä Maija" }
        assertEquals(View.GONE, text(row, R.id.subtitle).visibility)
    }

    @Test
    fun favoritesAreListedOpenTheirReportAndTheStarRemovesOne() {
        // Stored before start so the first screen already lists both favorites.
        FavoriteRepository().toggleFavorite("Mallifirma Oy", "1234567-8")
        FavoriteRepository().toggleFavorite("Talopesu Oy", "2345678-9")
        start()
        rule.onNodeWithText("SUOSIKIT").assertExists()
        rule.onNodeWithText("Talopesu Oy").performClick()
        val report = startedBy(activity)!!
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        // A favorite opens the report with the business id as a string extra, not with a
        // serialized Company as the search rows do.
        assertEquals("2345678-9", report.getStringExtra("businessId"))

        // The first star belongs to Mallifirma Oy, as the checks below show; removing it updates
        // both the list and the repository.
        rule.onAllNodesWithContentDescription("Favorite")[0].performClick()
        rule.onNodeWithText("Mallifirma Oy").assertDoesNotExist()
        rule.onNodeWithText("Talopesu Oy").assertExists()
        assertFalse(FavoriteRepository().isFavorite("1234567-8"))
    }
}
