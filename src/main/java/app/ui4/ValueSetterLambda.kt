/*
 * Stores the selected value in the target state, then sets the visibility state to false. Kind 0
 * needs a ScreenState and any other kind a String; a wrong type throws at the cast.
 */
package app.ui4

import androidx.compose.runtime.MutableState
import app.ui5.ScreenState

internal class ValueSetterLambda(
    private val target: MutableState<Any?>,
    private val visibleState: MutableState<Boolean?>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                target.value = p1 as ScreenState
                visibleState.value = false
            }
            else -> {
                target.value = p1 as String
                visibleState.value = false
            }
        }
    }
}
