/*
 * Composable content for the side menu. For kind 0 it fills the screen with a row holding the menu
 * and a translucent black box. The menu gets the current screen, a warning count, a dimmed flag
 * and a remembered ValueSetterLambda. That lambda stores the chosen screen and sets the expanded
 * flag to false. Tapping the box also sets the expanded flag to false.
 */
package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.ui3.SideMenuCalls
import app.ui5.ScreenState

internal class AnimatedVisibilityContent private constructor(
    private val kind: Int,
    private val firstState: Any?,
    private val secondState: Any?,
    private val thirdState: Any?,
    private val fourthState: Any?
) {
    /**
     * Arguments arrive as first, fourth, second, third and are reordered into the fields, with
     * kind fixed at 0.
     */
    constructor(
        firstState: MutableState<*>,
        fourthState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>
    ) : this(0, firstState, secondState, thirdState, fourthState)

    @Composable
    operator fun invoke(p1: Any?): Any? {
        // Kind 0 is the side menu; no other kind is built.
        return when (kind) {
            0 -> {
                // The fields are untyped, so each is cast to the type it holds for kind 0; a
                // mismatched argument throws here.
                val screenState = firstState as MutableState<Any?>
                val warningCountState = fourthState as State<Any?>
                val menuExpandedState = secondState as MutableState<Boolean?>
                val dimmedState = thirdState as State<Any?>
                // Screen list beside a dimmed area that closes the panel when tapped.
                Row(modifier = Modifier.fillMaxSize()) {
                    // A null screen is passed through, but a null or non-numeric count makes the
                    // cast throw; a count such as 3.7 becomes 3.
                    val screen = screenState.value as ScreenState?
                    val amount = (warningCountState.value as Number).toInt()
                    // remember has no keys, so this keeps the states of the first composition.
                    val onSelect = remember { ValueSetterLambda(screenState, menuExpandedState, 0) }
                    SideMenuCalls.menu(screen, amount, onSelect, dimmedState.value as Boolean?, null, currentComposer, 0)
                    // weight(1f) gives the box all the width the menu leaves free.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .background(Color.Black.copy(alpha = 0.4f))
                            .clickable(onClick = remember { { menuExpandedState.value = false } })
                    )
                }
                // Kind 0 returns Unit.
                Unit
            }
            else -> Unit
        }
    }
}
