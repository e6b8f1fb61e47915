package belnenor.android.ui.composable

import android.view.MotionEvent

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.motionEventSpy

import belnenor.android.model.MapData

import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState

/**
 * Composable Google Map.
 */

private const val ZOOM_LEVEL = 14.5F

@Composable
fun ComposableMap(
    data: MapData,
    columnScrollingEnabled: (Boolean) -> Unit
) {
    // The initializer runs only on first composition; the effect below moves the camera to each
    // later data.position, such as the loaded one.
    val cameraPositionState: CameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(data.position, ZOOM_LEVEL)
    }
    LaunchedEffect(data.position) {
        cameraPositionState.position = CameraPosition.fromLatLngZoom(data.position, ZOOM_LEVEL)
    }
    if (data.loaded) {
        GoogleMap(
            modifier = Modifier
                .fillMaxSize()
                .motionEventSpy {
                    // Pressing on the map turns off scrolling of the enclosing column so drags pan
                    // the map, and lifting or a cancelled touch turns it back on.
                    when (it.action) {
                        MotionEvent.ACTION_DOWN -> columnScrollingEnabled.invoke(false)
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> columnScrollingEnabled.invoke(true)
                    }
                },
            cameraPositionState = cameraPositionState
        ) {
            Marker(
                state = MarkerState(position = data.position),
                title = data.title,
            )
        }
    }
}
