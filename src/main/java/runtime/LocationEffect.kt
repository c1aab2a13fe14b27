/*
 * Adapts a LaunchedEffect block to pollRoute. The constructor captures the composition's states
 * erased to Any?, and invoke casts each back to its typed form before running pollRoute in the
 * effect's coroutine. The work lasts as long as pollRoute suspends, and it is cancelled with the
 * effect.
 */
package runtime

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.data.RouteInfo
import app.route.pollRoute
import app.settings.MapStyleRef
import app.tracking.state.LocationState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.geometry.LatLng

/**
 * MapUi's LaunchedEffect keyed on whether a destination is set: re-routes as the rider moves
 * (RouteLoader.pollRoute) towards the destination.
 */
@Suppress("UNCHECKED_CAST")
class LocationEffect(
    private val context: Context,
    private val destination: MutableState<Any?>,
    private val mapStyleRef: MutableState<Any?>,
    private val routeInfo: MutableState<Any?>,
    private val tripState: State<Any?>,
    private val routeOrigin: MutableState<Any?>,
    private val lastFetchMillis: MutableState<Any?>,
    completion: Continuation<*>?,
    arity: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used; pollRoute runs in the effect's own coroutine, so leaving the
     * composition or changing the effect's key cancels it. Each unchecked cast holds only if the
     * state stores the named type; for example, lastFetchMillis must hold a Long, not null.
     */
    override suspend fun invoke(scope: CoroutineScope) = pollRoute(
        context,
        routeInfo as MutableState<RouteInfo?>,
        destination as MutableState<LatLng?>,
        tripState as State<LocationState>,
        mapStyleRef as State<MapStyleRef?>,
        lastFetchMillis as MutableState<Long>,
        routeOrigin as MutableState<LatLng?>
    )
}
