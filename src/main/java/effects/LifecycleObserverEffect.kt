package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner

/**
 * MapUi's DisposableEffect (kind 7): forwards the lifecycle of the owner to the MapView held in
 * the state (create, start, resume, pause, stop, destroy) and stops when the effect leaves.
 */
class LifecycleObserverEffect(
    private val owner: LifecycleOwner,
    private val kind: Int,
    private val mapViewState: MutableState<Any?>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = D.v2_2(2, mapViewState)
        owner.lifecycle.addObserver(observer)
        return scope.onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
