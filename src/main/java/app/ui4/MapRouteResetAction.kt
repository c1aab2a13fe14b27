/*
 * No-argument action with two modes, each chosen by its constructor. Kind 0 launches a coroutine
 * in the given scope that builds a RideSaver from the activity, the summary and two states, then
 * runs runSessionSave. Kind 1 clears three states to null and sets the time state to 0L. It then
 * hides the destination and route layers of the current map style. The last three fields hold
 * different types per kind and are cast on use.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.route.RideSaver
import app.settings.MapStyleRef
import app.tracking.state.SessionSummary
import com.zaltetor.app.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.maplibre.android.style.layers.LineLayer
import org.maplibre.android.style.layers.PropertyFactory
import org.maplibre.android.style.layers.SymbolLayer

internal class MapRouteResetAction private constructor(
    private val kind: Int,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val scopeOrThirdState: Any?,
    private val activityOrTimeState: Any?,
    private val summaryOrMapState: Any?
) : () -> Unit {
    /**
     * This constructor builds the clearing mode (kind 1).
     */
    constructor(
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        thirdState: MutableState<Any?>,
        timeState: MutableState<Any?>,
        mapState: MutableState<Any?>
    ) : this(1, firstState, secondState, thirdState, timeState, mapState)

    /**
     * This constructor builds the save mode (kind 0), with scope, activity and summary put into
     * the three shared slots.
     */
    constructor(
        scope: CoroutineScope,
        activity: MainActivity,
        summary: SessionSummary,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>
    ) : this(0, firstState, secondState, scope, activity, summary)

    override fun invoke() {
        when (kind) {
            0 -> {
                val scope = scopeOrThirdState as CoroutineScope
                // invoke returns at once; the save runs later in the scope and stops if the scope
                // is cancelled.
                scope.launch {
                    RideSaver(
                        activityOrTimeState as MainActivity,
                        summaryOrMapState as SessionSummary,
                        firstState as MutableState<Long?>,
                        secondState as MutableState<SessionSummary?>
                    ).runSessionSave()
                }
            }
            else -> {
                // The states are cleared before the map is touched, so a missing style still
                // leaves them reset.
                firstState.value = null
                secondState.value = null
                (scopeOrThirdState as MutableState<Any?>).value = null
                (activityOrTimeState as MutableState<Any?>).value = 0L
                // Hide the destination marker and the route line.
                val mapState = summaryOrMapState as MutableState<Any?>
                val mapStyle = mapState.value as MapStyleRef?
                if (mapStyle != null) {
                    // A null style skips the change, and getLayerAs gives null for a missing
                    // layer, which ?. also skips.
                    val symLayer = mapStyle.style.getLayerAs<SymbolLayer>("destination-layer")
                    symLayer?.setProperties(PropertyFactory.visibility("none"))
                }
                // The map state is read again for the route layer.
                val mapStyle2 = mapState.value as MapStyleRef?
                if (mapStyle2 != null) {
                    val lineLayer = mapStyle2.style.getLayerAs<LineLayer>("route-layer")
                    lineLayer?.setProperties(PropertyFactory.visibility("none"))
                }
            }
        }
    }
}
