/*
 * Passes a remembered ResetStateLambda click handler and a label to D.L_2.k. The kind picks both:
 * kind 0 resets the ride session, kind 1 and any other kind clear a dialog pair.
 */
package app.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.settings.ListButtonLabels
import app.settings.SettingsButtonLabels

internal class ComposableSlotLambda(
    private val firstState: MutableState<Boolean?>,
    private val secondState: MutableState<Boolean?>,
    private val kind: Int
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Reset kind 2 resets the ride session, then sets both states to null.
                val onClick = remember { ResetStateLambda(firstState, secondState, 2) }
                D.L_2.k(onClick, null, true, null, null, null, null, RideSummaryButtonLabels.discardLabel)
            }
            1 -> {
                // Reset kind 4 sets the first state to false and the second to null.
                val onClick = remember { ResetStateLambda(firstState, secondState, 4) }
                D.L_2.k(onClick, null, true, null, null, null, null, SettingsButtonLabels.dismissLabel)
            }
            else -> {
                // Reset kind 7 falls into the else branch of ResetStateLambda, which gives the
                // same values as kind 4.
                val onClick = remember { ResetStateLambda(firstState, secondState, 7) }
                D.L_2.k(onClick, null, true, null, null, null, null, ListButtonLabels.dismissLabel)
            }
        }
    }
}
