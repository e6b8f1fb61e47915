/*
 * Checks ProfileActivity after logIn. It shows the stored user name and a version with its build.
 * Logging out sets loggedIn to false and username and password to empty strings, then finishes the
 * activity. The customer service row starts a dial intent.
 */
package belnenor.android.ui.activity

import android.content.Intent
import android.widget.TextView
import belnenor.android.R
import belnenor.android.logIn
import belnenor.android.prefs
import belnenor.android.startedBy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileActivityTest {
    private lateinit var activity: ProfileActivity

    @Before
    fun open() {
        logIn()
        // The activity is built after logIn, so it reads the stored username when created.
        activity = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
    }

    @Test
    fun showsUsernameAndVersionWithBuild() {
        assertEquals("demo", activity.findViewById<TextView>(R.id.account_id)!!.text.toString())
        assertEquals("1.0 build 1", activity.findViewById<TextView>(R.id.version_text)!!.text.toString())
    }

    @Test
    fun logoutClearsCredentialsAndCloses() {
        // The logout row acts on a plain click, without any confirmation step before prefs change.
        activity.findViewById<TextView>(R.id.account_logout)!!.performClick()
        assertFalse(prefs.loggedIn)
        assertEquals("", prefs.username)
        assertEquals("", prefs.password)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun customerServiceOpensTheDialer() {
        activity.findViewById<android.view.View>(R.id.service)!!.performClick()
        val dial = startedBy(activity)!!
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The number travels as a tel: URI in the intent's data.
        assertEquals("tel:0105550100", dial.dataString)
    }
}
