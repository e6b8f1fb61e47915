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
    // second map fragment.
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
            // Adds Fragment when its parent has been created
            if (fragmentManager.findFragmentByTag(tag) == null)
                fragmentManager.beginTransaction()
                    .add(it.id, FocusableMapFragment(), tag)
                    .commit()
        }
    )
}
