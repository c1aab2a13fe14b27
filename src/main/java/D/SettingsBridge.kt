package D

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import org.maplibre.android.maps.MapView

/**
 * The lifecycle observer of ComposeCallbackLambda kind 7 (kind 2 here): forwards the owner's
 * lifecycle to the map view held in [mapView] (MapUi's LifecycleObserverEffect).
 */
class v2_2(private val kind: Int, private val mapView: MutableState<*>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val view = mapView.value as MapView? ?: return
        when (event) {
            Lifecycle.Event.ON_CREATE -> view.onCreate(null)
            Lifecycle.Event.ON_START -> view.onStart()
            Lifecycle.Event.ON_RESUME -> view.onResume()
            Lifecycle.Event.ON_PAUSE -> view.onPause()
            Lifecycle.Event.ON_STOP -> view.onStop()
            Lifecycle.Event.ON_DESTROY -> view.onDestroy()
            else -> Unit
        }
    }
}

/** Leaving the composition (kind 2): the observer stops following the owner's lifecycle. */
class w2_2(
    private val owner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
    private val mapView: MutableState<*>,
    private val kind: Int,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
