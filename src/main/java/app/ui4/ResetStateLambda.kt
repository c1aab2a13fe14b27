/*
 * Sets a pair of nullable Boolean states to values chosen by kind. Some kinds also start or reset
 * the ride session. Kinds 3, 4 and 6 and any unknown kind give first false and second null.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.settings.SettingsOptions
import app.tracking.state.RideTracker

internal class ResetStateLambda(
    private val firstState: MutableState<Boolean?>,
    private val secondState: MutableState<Boolean?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                firstState.value = null
                secondState.value = false
                // The session starts after both states are set.
                RideTracker.startSession()
            }
            1 -> {
                firstState.value = null
                secondState.value = null
            }
            6, 4, 3 -> {
                firstState.value = false
                secondState.value = null
            }
            2 -> {
                // The session is reset before the states are cleared.
                app.tracking.state.RideTracker.resetSession()
                firstState.value = null
                secondState.value = null
            }
            5 -> {
                // firstState must be non-null here, because `!!` throws otherwise.
                firstState.value = !firstState.value!!
                // secondState is set only when the dialog opens; closing leaves it as it was.
                if (firstState.value == true) {
                    // For example, false becomes true and sets the second state to true. True
                    // becomes false and leaves it unchanged.
                    secondState.value = true
                }
            }
            else -> {
                SettingsOptions.list
                firstState.value = false
                secondState.value = null
            }
        }
    }
}
