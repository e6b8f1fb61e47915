/*
 * Clicks through the Compose navigation of MainActivityNew from the home screen to the profile
 * screen and back. It checks by text which screen is shown.
 */
package belnenor.android.ui.activity

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityNewTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivityNew>()

    @Test
    fun topBarHomeAndProfileNavigation() {
        rule.onNodeWithText("Navigation").assertExists()
        rule.onNodeWithText("Go to Search").assertExists()
        rule.onNodeWithText("Go to Profile").performClick()
        rule.onNodeWithText("Profile Screen").assertExists()
        rule.onNodeWithText("Go back to Home").performClick()
        rule.onNodeWithText("Go to Profile").assertExists()
        // Going back must remove the profile screen, not only show home again.
        rule.onNodeWithText("Profile Screen").assertDoesNotExist()
    }
}
