/*
 * When running is false, sets the visible state to true once and returns. Otherwise it flips the
 * state every 500 ms until the coroutine is cancelled. Every value of kind takes the same path.
 */
package app.ui5

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class BlinkToggleCoroutine(
    val running: Boolean,
    val visible: MutableState<Boolean>,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0, 1 -> {
                if (!running) {
                    visible.value = true
                } else {
                    // The loop never exits by itself. It stops only when the coroutine is
                    // cancelled, and delay is the suspension point where that cancellation takes
                    // effect.
                    while (true) {
                        visible.value = !visible.value
                        delay(500)
                    }
                }
            }
            else -> {
                if (!running) {
                    visible.value = true
                } else {
                    while (true) {
                        visible.value = !visible.value
                        delay(500)
                    }
                }
            }
        }
    }
}
