// Stand-in for maps-compose (not served by the registry): GoogleMap shows play-services-maps'
// MapView at the camera position, and Marker puts a marker on that map once it is ready.
package com.google.maps.android.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class CameraPositionState(position: CameraPosition = CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), 0f)) {
    /**
     * Setting this moves the map, but unlike maps-compose the user's pans and zooms never write
     * back into it.
     */
    var position by mutableStateOf(position)
}

@Composable
fun rememberCameraPositionState(init: CameraPositionState.() -> Unit = {}): CameraPositionState =
    remember { CameraPositionState().apply(init) }

class MarkerState(position: LatLng = LatLng(0.0, 0.0)) {
    var position by mutableStateOf(position)
}

private val LocalMap = compositionLocalOf<com.google.android.gms.maps.GoogleMap?> { null }

@Composable
fun GoogleMap(
    modifier: Modifier = Modifier,
    cameraPositionState: CameraPositionState = rememberCameraPositionState(),
    content: @Composable () -> Unit = {},
) {
    var map by remember { mutableStateOf<com.google.android.gms.maps.GoogleMap?>(null) }
    AndroidView(
        factory = { context ->
            MapView(context).apply {
                // Created and resumed once and destroyed on release; unlike maps-compose, pause
                // and stop from the host lifecycle never reach the MapView.
                onCreate(null)
                onResume()
                getMapAsync { map = it }
            }
        },
        modifier = modifier,
        onRelease = { it.onDestroy() },
    )
    LaunchedEffect(map, cameraPositionState.position) {
        map?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPositionState.position))
    }
    CompositionLocalProvider(LocalMap provides map, content = content)
}

@Composable
fun Marker(state: MarkerState = remember { MarkerState() }, title: String? = null) {
    val map = LocalMap.current ?: return
    DisposableEffect(map, state.position, title) {
        val marker = map.addMarker(MarkerOptions().position(state.position).title(title))
        onDispose { marker?.remove() }
    }
}
