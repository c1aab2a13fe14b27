package app.settings

import android.content.Context
import androidx.compose.runtime.MutableState
import app.data.MapStyleFetcher
import java.io.File
import org.maplibre.android.maps.MapLibreMap
import org.maplibre.android.maps.OnMapReadyCallback

/**
 * The four states are handed to the style and gesture listeners, so those listeners and the caller
 * share them.
 */
class RouteMapReadyCallback(
    private val context: Context,
    private val mapStyleRef: MutableState<Any?>,
    private val destination: MutableState<Any?>,
    private val routeInfo: MutableState<Any?>,
    private val followMode: MutableState<Any?>
) : OnMapReadyCallback {
    override fun onMapReady(map: MapLibreMap) {
        map.uiSettings.isAttributionEnabled = false
        map.uiSettings.isLogoEnabled = false

        // Load style.json from local cache if available, else fetch OpenFreeMap
        val cached = File(context.cacheDir, "map_style.json")
        val url = if (cached.exists()) "file://${cached.absolutePath}"
                  else MapStyleFetcher.styleUrl
        map.setStyle(url, StyleLoadedCallback(context, map, mapStyleRef))

        // Download the style in the background for the next launch if not cached
        if (!cached.exists()) Thread(StyleDownloader(cached)).start()

        // A long press receives the destination, route and style states; a plain click only
        // followMode.
        map.addOnMapLongClickListener(MapLongClickListener(destination, routeInfo, mapStyleRef))
        map.addOnMapClickListener(MapClickListener(followMode))
    }
}
