package belnenor.android

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import belnenor.android.features.firebase.ATFirebaseMessagingService
import belnenor.android.ui.activity.MainActivityNew
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import belnenor.android.ui.activity.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): the host's part of running the app. It starts the backend stand-in,
 * launches the launcher activity MainActivity as a logged-out user, follows the app to the login,
 * signs in with a user of the stand-in's data and reaches the search screen; there it searches,
 * opens a report on each tab, a person page, receives a push message and shows the navigation
 * screen, printing what it sees and writing a screenshot of each screen to target/screens/.
 * Not a test: surefire's default names leave it out.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val rule = createEmptyComposeRule()

    /** Launches the activity that [from] started last and returns it once it is resumed. */
    private fun follow(from: Activity): Activity {
        val intent: Intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        var next: Activity? = null
        ActivityScenario.launch<Activity>(intent).onActivity { next = it }
        rule.waitForIdle()
        return next!!
    }

    private fun show(activity: Activity, name: String) {
        rule.waitForIdle()
        println("screen $name: ${activity.javaClass.simpleName} -> ${screenshot(activity.window.decorView, name)}")
    }

    @Test
    fun start() {
        StubServer.start()
        prefs.loggedIn = false
        var main: Activity? = null
        ActivityScenario.launch(MainActivity::class.java).onActivity { main = it }
        val login = follow(main!!)
        show(login, "login")

        rule.onAllNodes(hasSetTextAction())[0].performTextInput("demo")
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("demo123")
        rule.onAllNodes(hasText("Kirjaudu sisään") and hasClickAction())[0].performClick()
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val search = follow(login)
        println("signed in as ${prefs.username}: logged in = ${prefs.loggedIn}")
        show(search, "search")

        // A name from the stand-in's data lists company and person rows
        search.findViewById<EditText>(R.id.search)!!.setText("oy")
        val companies = search.findViewById<RecyclerView>(R.id.company_list)!!
        waitFor(stepMs = 100) { companies.childCount > 0 }
        println("company rows: " + (0 until companies.childCount).map { companies.getChildAt(it).findViewById<TextView>(R.id.title)!!.text })
        show(search, "search-companies")
        search.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(1)!!.select()
        search.findViewById<EditText>(R.id.search)!!.setText("e")
        waitFor(stepMs = 100) { search.findViewById<RecyclerView>(R.id.person_list)?.childCount ?: 0 > 0 }
        val persons = search.findViewById<RecyclerView>(R.id.person_list)!!
        println("person rows: " + (0 until persons.childCount).map { persons.getChildAt(it).findViewById<TextView>(R.id.title)!!.text })
        show(search, "search-persons")

        // A company's report on each tab, and its billing event
        search.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(0)!!.select()
        search.findViewById<EditText>(R.id.search)!!.setText("malli")
        val row = { (0 until companies.childCount).map { companies.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.title)!!.text == "Mallifirma Oy" } }
        waitFor(stepMs = 100) { row() != null }
        row()!!.performClick()
        val report = follow(search)
        val tabs = report.findViewById<TabLayout>(R.id.tabs)!!
        waitFor(stepMs = 100) { rule.onAllNodes(hasText("Y-tunnus")).fetchSemanticsNodes().isNotEmpty() }
        show(report, "report-basic")
        tabs.getTabAt(1)!!.select()
        waitFor(stepMs = 500) { StubServer.billing().isNotEmpty() }
        show(report, "report-risk")
        println("billing events at the stand-in: ${StubServer.billing()}")
        tabs.getTabAt(2)!!.select()
        waitFor(stepMs = 100) { rule.onAllNodes(hasText("Testi Tero")).fetchSemanticsNodes().isNotEmpty() }
        show(report, "report-persons")

        // The person page of a person in charge
        rule.onAllNodes(hasText("Testi Tero"))[0].performClick()
        show(follow(report), "person")

        // The push server's part, a message about a followed company
        val service = Robolectric.buildService(ATFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("company", """{"title": "Mallifirma Oy", "businessId": "1234567-8"}""")
        }))
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        shadowOf(manager).allNotifications.forEach {
            val opens = shadowOf(it.contentIntent).savedIntents.last()
            println("notification: ${it.extras.getString(Notification.EXTRA_TITLE)} / ${it.extras.getString(Notification.EXTRA_TEXT)}" +
                " opens ${opens.component!!.shortClassName} businessId=${opens.getStringExtra("businessId")}")
        }

        // The navigation screen
        var navigation: Activity? = null
        ActivityScenario.launch(MainActivityNew::class.java).onActivity { navigation = it }
        show(navigation!!, "navigation")
    }
}
