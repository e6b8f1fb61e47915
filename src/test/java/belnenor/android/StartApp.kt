package belnenor.android

import android.app.Activity
import android.content.Intent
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
 * signs in with a user of the stand-in's data and reaches the search screen, writing a screenshot
 * of each screen to target/screens/. Not a test: surefire's default names leave it out.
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
    }
}
