// The dashboard's own lambdas (merged groups of package s1) used by app.ui.DashboardContent: dialog
// texts, burn-in dimming, the menu button's icon and the side menu's pieces.
package s1

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.res.stringResource
import app.ui4.AnimatedVisibilityContent
import app.ui4.ComposableSlotLambda
import app.ui4.NegateIntFunction
import app.ui4.ResetStateLambda
import bridge.compose.composeIn
import bridge.erasedCast
import bridge.scoped
import com.zaltetor.app.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/** Burn-in protection: the screen dims after this long without a touch. */
const val DIM_AFTER_MILLIS = 30_000L

/** Dialog slots without captures: the bike dialog's confirm slot (a, empty: choosing a bike starts the ride) and titles. */
object c_2 {
    @JvmField val a: ComposableLambda = composableLambdaInstance(-1138264311, false, @Composable {})
    @JvmField val c: ComposableLambda = composableLambdaInstance(-1138264312, false, @Composable { Text(stringResource(R.string.choose_bike)) })
    @JvmField val f: ComposableLambda = composableLambdaInstance(-1138264313, false, @Composable { Text(stringResource(R.string.ride_summary_title)) })
}

/**
 * The dimming effect (LaunchedEffect, keyed on dimmingActive and the ride's active flag): while
 * dimming is active the screen dims [DIM_AFTER_MILLIS] after the last interaction; otherwise it
 * stays bright.
 */
@Suppress("UNUSED_PARAMETER")
fun g_2(
    dimmingActive: Boolean, rideState: State<Any?>, dimmedState: MutableState<Any?>, lastInteractionState: MutableState<Any?>,
    completion: Continuation<*>?,
): suspend CoroutineScope.() -> Unit = {
    if (!dimmingActive) {
        dimmedState.value = false
    } else {
        snapshotFlow { lastInteractionState.value }.collectLatest {
            delay(DIM_AFTER_MILLIS)
            dimmedState.value = true
        }
    }
}

/** The touch handler (pointerInput): while dimming is active, every touch counts as interaction and undims. */
@Suppress("UNUSED_PARAMETER")
fun g_2(
    dimmingActive: Boolean, lastInteractionState: MutableState<Any?>, dimmedState: MutableState<Any?>, completion: Continuation<*>?,
): suspend PointerInputScope.() -> Unit = {
    if (dimmingActive) {
        awaitPointerEventScope {
            while (true) {
                awaitPointerEvent(PointerEventPass.Initial)
                lastInteractionState.value = System.currentTimeMillis()
                dimmedState.value = false
            }
        }
    }
}

/** The menu button's icon: Menu, or Close while the side menu is open. */
@Suppress("UNUSED_PARAMETER")
fun h_2(menuExpandedState: State<Any?>, kind: Int): Function3<Any?, Composer, Int, Unit> = scoped {
    if (menuExpandedState.value == true) {
        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.septenary_icon_desc))
    } else {
        Icon(Icons.Filled.Menu, contentDescription = stringResource(R.string.open_menu))
    }
}

/** ResetStateLambda on two states (kind 1 clears both). */
fun i_2(first: MutableState<Any?>, second: MutableState<Any?>, kind: Int): () -> Unit =
    ResetStateLambda(first.erasedCast(), second.erasedCast(), kind)

/** The side menu's slide offsets. */
object j {
    @JvmField val f: (Int) -> Int = NegateIntFunction.negateInt
    @JvmField val g: (Int) -> Int = NegateIntFunction.negateIntAlt
}

/** The side menu (AnimatedVisibilityContent kind 0) as AnimatedVisibility's content. */
fun l_2(
    modeState: MutableState<Any?>, warningCountState: State<Any?>, menuExpandedState: MutableState<Any?>,
    dimmedState: MutableState<Any?>,
): Function3<Any?, Composer, Int, Unit> {
    val content = AnimatedVisibilityContent(modeState, warningCountState.erasedCast(), menuExpandedState, dimmedState)
    return scoped { scope -> content(scope) }
}

/** ComposableSlotLambda (kind 0: the ride summary's Discard button) as a dialog slot. */
fun n_2(first: MutableState<Any?>, second: MutableState<Any?>, kind: Int): @Composable () -> Unit {
    val content = ComposableSlotLambda(first.erasedCast(), second.erasedCast(), kind)
    return { content() }
}

/** ThemeWrapperContent as a content slot; kind 1 is the download dialog's confirm button (onClick, completed, error). */
fun o_2(onClick: Any?, flagA: Boolean, flagB: Boolean, kind: Int): (Composer, Int) -> Unit = { composer, changed ->
    composeIn(composer, changed, 0x7e5a0001) { app.ui4.ThemeWrapperContent(onClick, flagA, flagB, kind).invoke() }
}
