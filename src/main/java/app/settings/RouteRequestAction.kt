package app.settings

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.data.RouteInfo
import app.route.fetchRouteOnce
import app.tracking.state.LocationState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.maplibre.android.geometry.LatLng

/**
 * The Route button: without a routing key it opens the "key needed" dialog; with one it asks for
 * a route from the rider to the destination and draws it (RouteLoader.fetchRouteOnce).
 */
@Suppress("UNCHECKED_CAST")
class RouteRequestAction(
    private val apiKey: String,
    private val scope: CoroutineScope,
    private val keyDialog: MutableState<Any?>,
    private val destination: MutableState<Any?>,
    private val tripState: State<Any?>,
    private val routeInfo: MutableState<Any?>,
    private val routeOrigin: MutableState<Any?>,
    private val lastFetchMillis: MutableState<Any?>,
    private val mapStyleRef: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        if (apiKey.isBlank()) {
            keyDialog.value = true
            return
        }
        val target = destination.value as LatLng? ?: return
        scope.launch {
            fetchRouteOnce(
                apiKey,
                target,
                tripState as State<LocationState>,
                mapStyleRef as State<MapStyleRef?>,
                routeInfo as MutableState<RouteInfo?>,
                routeOrigin as MutableState<LatLng?>,
                lastFetchMillis as MutableState<Long>
            )
        }
    }
}
