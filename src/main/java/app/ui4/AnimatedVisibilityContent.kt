package app.ui4

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.ui5.TextButtonLabel
import app.ui5.ScreenState

internal class AnimatedVisibilityContent private constructor(
    private val kind: Int,
    private val firstState: Any?,
    private val secondState: Any?,
    private val thirdState: Any?,
    private val fourthState: Any?
) {
    /**
     * The parameter order differs from the stored order: the caller's second argument becomes
     * fourthState, read as the amount in kind 0.
     */
    constructor(
        firstState: MutableState<*>,
        fourthState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>
    ) : this(0, firstState, secondState, thirdState, fourthState)

    /**
     * itemProvider is stored first and prefetchState second, matching the reads in kind 1.
     */
    constructor(
        prefetchState: s2.e_2?,
        modifier: Modifier,
        measurePolicy: Function2<*, *, *>,
        itemProvider: MutableState<*>
    ) : this(1, itemProvider, prefetchState, modifier, measurePolicy)

    constructor(
        cursorBrush: SolidColor,
        textFieldState: x.f0_2,
        value: TextFieldValue,
        offsetMapping: OffsetMapping
    ) : this(2, cursorBrush, textFieldState, value, offsetMapping)

    @Composable
    operator fun invoke(p1: Any?): Any? {
        // kind comes from the constructor used: 0 for the screen list, 1 for the subcompose
        // layout, 2 for the text cursor modifier.
        return when (kind) {
            0 -> {
                val f = firstState as MutableState<Any?>
                val i = fourthState as State<Any?>
                val g = secondState as MutableState<Boolean?>
                val h = thirdState as State<Any?>
                // Screen list beside a dimmed area that closes the panel when tapped.
                Row(modifier = Modifier.fillMaxSize()) {
                    val screen = f.value as ScreenState?
                    val amount = (i.value as Number).toInt()
                    // remember has no keys, so this keeps the f and g of the first composition.
                    val onSelect = remember { ValueSetterLambda(f, g, 0) }
                    TextButtonLabel(screen, amount, onSelect, h.value as Boolean?, null)
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .background(Color.Black.copy(alpha = 0.4f))
                            .clickable(onClick = remember { { g.value = false } })
                    )
                }
                Unit
            }
            1 -> {
                // p1 must be a SaveableStateHolder here, or the cast throws.
                val saveableStateHolder = p1 as SaveableStateHolder
                val prefetchState = secondState as s2.e_2?
                val itemProvider = firstState as MutableState<*>
                // Only the first holder and provider are captured; later arguments do not rebuild
                // the factory.
                val itemContentFactory = remember { t.n_2(saveableStateHolder) { itemProvider.value } }
                val subcomposeLayoutState = remember { SubcomposeLayoutState(A0.K_2(itemContentFactory)) }
                // Prefetching is wired only when a prefetch state was given.
                if (prefetchState != null) {
                    s.o_2.c(prefetchState, itemContentFactory, subcomposeLayoutState)
                }
                val modifier = thirdState as Modifier
                val measurePolicy = fourthState as Function2<*, *, *>
                SubcomposeLayout(
                    subcomposeLayoutState,
                    modifier,
                    remember(itemContentFactory, measurePolicy) { D.z_2(itemContentFactory, 12, measurePolicy) }
                )
                Unit
            }
            else -> {
                val textFieldState = secondState as x.f0_2
                val cursorBrush = firstState as SolidColor
                val modifier = p1 as Modifier
                val value = thirdState as TextFieldValue
                val selection = value.selection
                val cursorAlpha = remember { n.d_2.a(1f) }
                // The cursor is only drawn when the brush has a color.
                val brushSpecified = cursorBrush.value != Color.Unspecified
                // A cursor needs all three: the field check passes, the selection is collapsed to
                // a point, and the brush has a color.
                if (textFieldState.b() && selection.collapsed && brushSpecified) {
                    // Text and selection are the effect keys, so editing or moving the cursor
                    // restarts the effect.
                    LaunchedEffect(value.annotatedString, selection, x.T_2(cursorAlpha, null, 1))
                    androidx.compose.ui.draw.a_2.c(
                        modifier,
                        c.b_2(cursorAlpha, fourthState as OffsetMapping, value, textFieldState, cursorBrush, 2)
                    )
                } else {
                    Modifier
                }
            }
        }
    }
}
