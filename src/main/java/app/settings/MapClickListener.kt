package app.settings

import androidx.compose.runtime.MutableState
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap

/** A tap on the map stops following the rider, so the map stays where the rider looks. */
class MapClickListener(private val followMode: MutableState<Any?>) : MapLibreMap.OnMapClickListener {
    override fun onMapClick(point: LatLng): Boolean {
        followMode.value = false
        return false
    }
}
