/*
 * Checks that the fragment behind WrappedComposableMap, found under the tag ComposableMapFragment,
 * again has its view inside a parent in two cases: after a detach and attach, and after the
 * hosting activity is recreated. MapHostActivity hosts the composable as a screen of the app
 * would.
 */
package belnenor.android.features.basicinfo

import android.os.Bundle
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import belnenor.android.ui.composable.WrappedComposableMap
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Shows the wrapped map, as a screen of the app would. */
class MapHostActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { WrappedComposableMap(supportFragmentManager) }
    }
}

@RunWith(RobolectricTestRunner::class)
class FocusableMapFragmentTest {
    @Test
    fun mapViewIsCreatedAgainAfterItsViewAndItsActivityAreRecreated() {
        var host = Robolectric.buildActivity(MapHostActivity::class.java).setup()
        // Idling lets the composition run, so the fragment has been added before it is looked up
        // by tag.
        shadowOf(Looper.getMainLooper()).idle()
        val fragments = host.get().supportFragmentManager
        val fragment = fragments.findFragmentByTag("ComposableMapFragment")!!
        // Detach then attach, each with commitNow, destroys and recreates the fragment's view
        // synchronously, so the next line sees the new view.
        fragments.beginTransaction().detach(fragment).commitNow()
        fragments.beginTransaction().attach(fragment).commitNow()
        assertNotNull(fragment.view!!.parent)

        // recreate returns a new controller, so the fragment is looked up again in the new
        // activity's manager.
        host = host.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(host.get().supportFragmentManager.findFragmentByTag("ComposableMapFragment")!!.view!!.parent)
    }
}
