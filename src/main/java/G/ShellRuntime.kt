// Runtime names used by app.ui.DashboardContent (short names of compose-runtime members).
// Kotlin callers: `import G.*`.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package G

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.State
import app.bridge.JComposables
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow

/** updateChangedFlags */
fun q_2.Q(flags: Int): Int = app.bridge.JInternals.updateChangedFlags(flags)
/** Flow.collectAsState(initial, context); `default` is its $default mask (bit 1: context left out) */
fun <T> q_2.t(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer, default: Int): State<T> =
    JComposables.collectAsState(flow, initial, context, composer, 0, default)
/** LaunchedEffect(key1, key2, block) */
fun q_2.e(key1: Any?, key2: Any?, block: Function2<*, *, *>, composer: Composer) = JComposables.launchedEffect(key1, key2, block, composer)
/** MutableIntState.intValue */
fun MutableIntState.h(): Int = intValue

/**
 * The remembered holder of rememberCoroutineScope's scope (the runtime's internal
 * CompositionScopedCoroutineScopeCanceller): the scope is cancelled when the holder leaves the
 * composition.
 */
class y_2(@JvmField val e: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}
    override fun onForgotten() = e.cancel()
    override fun onAbandoned() = e.cancel()
}
