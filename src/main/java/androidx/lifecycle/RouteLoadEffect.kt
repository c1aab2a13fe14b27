package androidx.lifecycle

import androidx.compose.runtime.MutableState
import app.settings.MapStyleRef
import app.settings.drawTrack
import app.tracking.state.RoutePoint
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * MapUi's LaunchedEffect keyed on the map style: once a style is loaded (or reloaded), the ride's
 * recorded track goes into it.
 */
class RouteLoadEffect(
    private val points: List<*>,
    private val mapStyleRef: MutableState<Any?>,
    completion: Continuation<*>?,
    arity: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val ref = mapStyleRef.value as MapStyleRef? ?: return
        drawTrack(ref, points as List<RoutePoint>)
    }
}
