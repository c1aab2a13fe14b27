package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui2.bitmapFromDrawable
import com.zaltetor.app.R
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.Style
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.layers.SymbolLayer
import org.maplibre.android.style.sources.GeoJsonSource

/**
 * Once the map style is loaded: adds the recorded track (a line), the route (a line, hidden until
 * a route is drawn) and the destination marker (hidden until a point is picked), then hands the
 * map and its style to the screen through the state.
 */
class StyleLoadedCallback(
    private val context: Context,
    private val map: MapLibreMap,
    private val mapStyleRef: MutableState<Any?>
) : Style.OnStyleLoaded {
    override fun onStyleLoaded(style: Style) {
        style.addSource(GeoJsonSource(TRACK_SOURCE))
        style.addLayer(LineLayer(TRACK_LAYER, TRACK_SOURCE).apply {
            setProperties(PropertyFactory.lineColor("#1E88E5"), PropertyFactory.lineWidth(4f))
        })
        style.addSource(GeoJsonSource(ROUTE_SOURCE))
        style.addLayer(LineLayer(ROUTE_LAYER, ROUTE_SOURCE).apply {
            setProperties(PropertyFactory.lineColor("#43A047"), PropertyFactory.lineWidth(5f), PropertyFactory.visibility("none"))
        })
        style.addImage(DESTINATION_ICON, bitmapFromDrawable(context, R.drawable.map_destination))
        style.addSource(GeoJsonSource(DESTINATION_SOURCE))
        style.addLayer(SymbolLayer(DESTINATION_LAYER, DESTINATION_SOURCE).apply {
            setProperties(PropertyFactory.iconImage(DESTINATION_ICON), PropertyFactory.visibility("none"))
        })
        mapStyleRef.value = MapStyleRef(map, style)
    }
}
