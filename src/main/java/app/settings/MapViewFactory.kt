package app.settings

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import org.maplibre.android.maps.MapView

/**
 * The AndroidView factory of the map: creates the MapView, keeps it in the state (the lifecycle
 * effect drives it from there) and sets the map up once it is ready (RouteMapReadyCallback).
 */
class MapViewFactory(
    private val lifecycleOwner: LifecycleOwner,
    private val mapViewState: MutableState<Any?>,
    private val mapStyleRef: MutableState<Any?>,
    private val destination: MutableState<Any?>,
    private val routeInfo: MutableState<Any?>,
    private val followMode: MutableState<Any?>
) : (Context) -> View {
    override fun invoke(context: Context): View {
        val mapView = MapView(context)
        mapViewState.value = mapView
        mapView.getMapAsync(RouteMapReadyCallback(context, mapStyleRef, destination, routeInfo, followMode))
        return mapView
    }
}
