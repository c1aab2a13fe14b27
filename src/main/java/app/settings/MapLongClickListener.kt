package app.settings

import androidx.compose.runtime.MutableState
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.PropertyFactory

/**
 * A long press picks the destination: it is stored and marked on the map, and a route to an
 * earlier destination is dropped (its line hidden) so the Route button asks for a new one.
 */
class MapLongClickListener(
    private val destination: MutableState<Any?>,
    private val routeInfo: MutableState<Any?>,
    private val mapStyleRef: MutableState<Any?>
) : MapLibreMap.OnMapLongClickListener {
    override fun onMapLongClick(point: LatLng): Boolean {
        destination.value = point
        routeInfo.value = null
        val style = (mapStyleRef.value as MapStyleRef?)?.style
        if (style != null) {
            showDestination(style, point)
            style.getLayerAs<LineLayer>(ROUTE_LAYER)?.setProperties(PropertyFactory.visibility("none"))
        }
        return true
    }
}
