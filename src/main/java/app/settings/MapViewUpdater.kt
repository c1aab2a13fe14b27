package app.settings

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.tracking.state.LocationState
import app.tracking.state.RoutePoint
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng

/** Street-level zoom the map takes when it starts following the rider. */
const val FOLLOW_ZOOM = 16.0

/**
 * The AndroidView update of the map: draws the recorded track and, with a fix and follow mode on,
 * keeps the rider in the centre. While zoomOnFix is set the camera also zooms to street level
 * (then the flag clears); MapUi sets it again after a trip reset.
 */
@Suppress("UNCHECKED_CAST")
class MapViewUpdater(
    private val mapStyleRef: MutableState<Any?>,
    private val points: List<*>,
    private val tripState: State<Any?>,
    private val followMode: MutableState<Any?>,
    private val zoomOnFix: MutableState<Any?>
) : (View) -> Unit {
    override fun invoke(view: View) {
        val ref = mapStyleRef.value as MapStyleRef? ?: return
        drawTrack(ref, points as List<RoutePoint>)
        val state = tripState.value as LocationState
        if (!state.hasFix || !(followMode.value as Boolean)) return
        val position = LatLng(state.latitude, state.longitude)
        if (zoomOnFix.value as Boolean) {
            ref.map?.moveCamera(CameraUpdateFactory.newLatLngZoom(position, FOLLOW_ZOOM))
            zoomOnFix.value = false
        } else {
            ref.map?.moveCamera(CameraUpdateFactory.newLatLng(position))
        }
    }
}
