// Composer and runtime names used by app/ui3/AppScreens.kt (short names of androidx.compose.runtime
// members) that G/Composer.kt and G/Runtime.kt do not hold.
@file:JvmName("StatusBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package G

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.State
import androidx.compose.runtime.createCompositionCoroutineScope
import app.bridge.JComposables
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

fun o_2.d(value: Int): Boolean = changed(value)

/** `G.q_2.u(flow, composer)` = `flow.collectAsState()`. */
fun <T> q_2.u(flow: StateFlow<T>, composer: Composer): State<T> = app.bridge.JComposables.collectAsState(flow, composer)
/** `G.q_2.w(composer)` = `createCompositionCoroutineScope(EmptyCoroutineContext, composer)` (rememberCoroutineScope). */
fun q_2.w(composer: Composer): CoroutineScope = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
/** `G.q_2.d(composer, block, key)` = `LaunchedEffect(key, block)`; block is a compiled suspend lambda. */
fun q_2.d(composer: Composer, block: Any, key: Any?) = app.bridge.JComposables.launchedEffect(key, block as Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>, Any?>, composer)
/** `G.q_2.a(provided, content, composer, changed)` = `CompositionLocalProvider(provided, content)`. */
fun q_2.a(provided: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) =
    JComposables.provide(provided, content, composer, changed)

typealias m0_2 = ProvidableCompositionLocal<Any?>
/** `local.a(value)` = `local provides value`. */
fun m0_2.a(value: Any?): ProvidedValue<Any?> = provides(value)
