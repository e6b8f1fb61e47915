package belnenor.android.ui.composable

import android.widget.FrameLayout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.ViewCompat
import androidx.fragment.app.FragmentManager

import belnenor.android.features.basicinfo.FocusableMapFragment

@Composable
fun WrappedComposableMap(fragmentManager: FragmentManager, modifier: Modifier = Modifier) {
    // The tag lets update find an already added fragment, so repeated update calls never add a
    // second map fragment to this container.
    val tag = "ComposableMapFragment"
    // The container gets a generated view id because the fragment transaction attaches by id.
    AndroidView(
        factory = { context ->
            // Creates view
            val mapContainer = FrameLayout(context)
            mapContainer.id = ViewCompat.generateViewId()
            mapContainer
        },
        modifier = modifier,
        update = {
            // Adds Fragment when its parent has been created. A fragment restored after recreation
            // still names the old container's id, so it gives way to a new one in this container.
            val fragment = fragmentManager.findFragmentByTag(tag)
            if (fragment == null || fragment.id != it.id)
                fragmentManager.beginTransaction()
                    .apply { if (fragment != null) remove(fragment) }
                    .add(it.id, FocusableMapFragment(), tag)
                    .commit()
        }
    )
}
