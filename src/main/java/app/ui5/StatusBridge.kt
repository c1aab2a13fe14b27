// Names under which app/ui3/AppScreens.kt calls app.ui5 classes.
@file:JvmName("StatusBridge")
@file:Suppress("UNCHECKED_CAST")
package app.ui5

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

/** `i_2(isCompleted, isError, onDismiss)`: the progress dialog's dismiss request. */
typealias i_2 = ConditionalInvokeAction

/** `h_2(progress, onDismiss, changed, kind)`: showProgress's restart lambda. */
typealias h_2 = ShowProgressRestart

/** `t_2(flag, visibleState, null, kind)`: the blink/pulse effect (the compiled form's continuation is null). */
fun t_2(running: Boolean, visible: MutableState<Any?>, continuation: Continuation<*>?, kind: Int): BlinkToggleCoroutine =
    BlinkToggleCoroutine(running, visible as MutableState<Boolean>, kind)
