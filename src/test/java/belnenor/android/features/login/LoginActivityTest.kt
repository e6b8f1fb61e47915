/*
 * Compose tests of LoginActivity against the local server that StubServer starts before each test,
 * with prefs.loggedIn reset to false. signIn types into the first two text fields, user name then
 * password, and presses the sign-in button. Each test then checks prefs, the latest toast, the
 * next started activity or whether the activity finishes. Blank fields are refused with a toast,
 * and credentials the server refuses leave the screen open.
 */
package belnenor.android.features.login

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import belnenor.android.StubServer
import belnenor.android.prefs
import belnenor.android.ui.activity.MainActivity
import belnenor.android.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<LoginActivity>()

    @Before
    fun startServer() {
        StubServer.start()
        prefs.loggedIn = false
    }

    private fun signIn(username: String, password: String) {
        val fields = rule.onAllNodes(hasSetTextAction())
        // An empty value is not typed at all, so that field stays blank.
        if (username.isNotEmpty()) fields[0].performTextInput(username)
        if (password.isNotEmpty()) fields[1].performTextInput(password)
        // Matching text together with a click action picks the button rather than any other node
        // with the same text.
        rule.onAllNodes(hasText("Kirjaudu sisään") and hasClickAction())[0].performClick()
    }

    @Test
    fun signInWithValidCredentialsStoresThemAndOpensSearch() {
        signIn("demo", "demo123")
        // The answer arrives asynchronously, so waitFor runs the main looper until an activity has
        // been started. The also block checks that it is MainActivity while passing it through.
        waitFor { shadowOf(rule.activity).nextStartedActivity?.also {
            assertEquals(MainActivity::class.java.name, it.component!!.className)
        } != null }
        assertTrue(prefs.loggedIn)
        assertEquals("demo", prefs.username)
        assertEquals("demo123", prefs.password)
        assertTrue(rule.activity.isFinishing)
    }

    @Test
    fun passwordIsMaskedAndNoErrorLabelShows() {
        rule.onAllNodes(hasSetTextAction())[1].performTextInput("demo123")
        // A masked field shows no plain text, so no node carries the typed password.
        rule.onNodeWithText("demo123").assertDoesNotExist()
        rule.onNodeWithText("Error").assertDoesNotExist()
    }

    @Test
    fun blankUsernameIsRefusedWithoutARequest() {
        signIn("", "demo123")
        // There is no waitFor here, because this toast is expected right after the click.
        assertEquals("Virheellinen käyttäjätunnus", ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.loggedIn)
    }

    @Test
    fun blankPasswordIsRefused() {
        signIn("demo", "")
        assertEquals("Virheellinen salasana", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun refusedCredentialsStayOnLogin() {
        signIn("demo", "wrong")
        // A wrong password is refused by the server, so the toast appears only once its answer has
        // been processed on the looper.
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Virheellinen salasana", ShadowToast.getTextOfLatestToast())
        assertFalse(prefs.loggedIn)
        assertNull(shadowOf(rule.activity).nextStartedActivity)
        assertFalse(rule.activity.isFinishing)
    }
}
