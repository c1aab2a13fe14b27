package app.map

import androidx.compose.runtime.MutableState
import app.settings.DESTINATION_LAYER
import app.settings.MapStyleRef
import app.settings.ROUTE_LAYER
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.layers.SymbolLayer

/**
 * The map panel's Clear button: what app.ui4.MapRouteResetAction's state constructor (kind 1)
 * does, which is not in the build yet: drops the destination, the route and its origin, zeroes
 * the last fetch time and hides the destination marker and the route line.
 */
class ClearRouteAction(
    private val destination: MutableState<Any?>,
    private val routeInfo: MutableState<Any?>,
    private val routeOrigin: MutableState<Any?>,
    private val lastFetchMillis: MutableState<Any?>,
    private val mapStyleRef: MutableState<Any?>
) : () -> Unit {
    override fun invoke() {
        destination.value = null
        routeInfo.value = null
        routeOrigin.value = null
        lastFetchMillis.value = 0L
        val style = (mapStyleRef.value as MapStyleRef?)?.style ?: return
        style.getLayerAs<SymbolLayer>(DESTINATION_LAYER)?.setProperties(PropertyFactory.visibility("none"))
        style.getLayerAs<LineLayer>(ROUTE_LAYER)?.setProperties(PropertyFactory.visibility("none"))
    }
}
