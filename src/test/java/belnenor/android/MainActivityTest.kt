/*
 * Robolectric tests of how MainActivity starts. With prefs.loggedIn false, it starts LoginActivity
 * and finishes itself. After logIn has stored credentials and started the local server, it shows a
 * TabLayout with exactly two tabs in a fixed order.
 */
package belnenor.android

import android.content.Intent
import belnenor.android.databinding.ActivityMainBinding
import belnenor.android.features.login.LoginActivity
import belnenor.android.ui.activity.MainActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun loggedOutUserIsSentToLogin() {
        prefs.loggedIn = false
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // setup() runs onCreate through onResume, so the redirect to login has already been
        // requested when the shadow is read.
        val started: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, started.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loggedInUserSeesTheSearchTabs() {
        // logIn sets username, password and loggedIn before the activity is built, so MainActivity
        // reads them at creation.
        logIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)!!
        assertEquals(2, tabs.tabCount)
        assertEquals("Yritykset", tabs.getTabAt(0)!!.text)
        assertEquals("Henkilöt", tabs.getTabAt(1)!!.text)
    }
}
