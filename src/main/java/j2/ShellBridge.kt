package j2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The job MainActivity launches in its lifecycle scope at create (kind 1 of a merged suspend-lambda
 * group, no captures). It does nothing: every startup task is done elsewhere (odometer and gauge
 * maximum by onCreate, weather by LocationService on each fix, thermal status by the listener
 * onStart registers).
 */
@Suppress("UNUSED_PARAMETER")
fun p_2(arity: Int, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {}
