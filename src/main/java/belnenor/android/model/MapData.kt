/*
 * Titled map position, where loaded defaults to true when omitted.
 */
package belnenor.android.model

import com.google.android.gms.maps.model.LatLng

data class MapData(val title: String, val position: LatLng, val loaded: Boolean = true)
