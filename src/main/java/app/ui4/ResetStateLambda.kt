package app.ui4

import androidx.compose.runtime.MutableState
import app.settings.SettingsOptions
import app.tracking.state.RideTracker

/**
 * kind picks the reset: 0 starts a session, 2 resets it first, 5 toggles the dialog, and any other
 * unlisted value falls to the else branch.
 */
internal class ResetStateLambda(
    private val dialogState: MutableState<Boolean?>,
    private val visibleState: MutableState<Boolean?>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                dialogState.value = null
                visibleState.value = false
                RideTracker.startSession()
            }
            1 -> {
                dialogState.value = null
                visibleState.value = null
            }
            6, 4, 3 -> {
                dialogState.value = false
                visibleState.value = null
            }
            2 -> {
                app.tracking.state.RideTracker.resetSession()
                dialogState.value = null
                visibleState.value = null
            }
            5 -> {
                // dialogState must be non-null here, because `!!` throws otherwise.
                dialogState.value = !dialogState.value!!
                // visibleState is set only when the dialog opens; closing leaves it as it was.
                if (dialogState.value == true) {
                    visibleState.value = true
                }
            }
            else -> {
                SettingsOptions.list
                dialogState.value = false
                visibleState.value = null
            }
        }
    }
}
