// Bridge: material3 pieces under the names the app.ui code gives them.
package app.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SliderColors
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import app.bridge.JInternals

typealias FieldDecorations = OutlinedTextFieldDefaults
typealias FieldColors = TextFieldColors

/**
 * material3 Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished,
 * colors, interactionSource) as the app.ui code calls it: without onValueChangeFinished, a null
 * colors/interactionSource meaning "the default".
 */
fun Slider(value: Float, onValueChange: (Float) -> Unit, modifier: Modifier, enabled: Boolean,
           valueRange: ClosedFloatingPointRange<Float>, steps: Int, colors: SliderColors?,
           interactionSource: MutableInteractionSource?, composer: Composer, changed: Int) {
    // the caller's slots 6, 7 (colors, interactionSource) are the real function's 7, 8
    val realChanged = (changed and 0x7FFFF) or ((changed and 0x1F80000) shl 3)
    val default = (1 shl 6) or (if (colors == null) 1 shl 7 else 0) or (if (interactionSource == null) 1 shl 8 else 0)
    JInternals.slider(value, onValueChange, modifier, enabled, valueRange, steps, null, colors, interactionSource,
        composer, realChanged, default)
}

/**
 * material3's Slider with thumb and track slots (value, onValueChange, modifier, enabled,
 * onValueChangeFinished, colors, interactionSource, steps, thumb, track, valueRange), as its restart
 * lambda calls it (onValueChangeFinished dropped: null, its default).
 */
fun Slider(value: Float, onValueChange: (Float) -> Unit, modifier: Modifier, enabled: Boolean,
           colors: SliderColors, interactionSource: MutableInteractionSource, steps: Int,
           thumb: ComposableLambda, track: ComposableLambda, valueRange: ClosedFloatingPointRange<Float>,
           composer: Composer, changed: Int, changed1: Int) {
    JInternals.sliderWithSlots(value, onValueChange, modifier, enabled, null, colors, interactionSource, steps,
        thumb, track, valueRange, composer, changed, changed1, 0)
}

/**
 * OutlinedTextFieldDefaults.ContainerBox(enabled, isError, interactionSource, colors, shape,
 * focusedBorderThickness, unfocusedBorderThickness) as its restart lambda calls it: isError is not
 * kept there (false); [default] is the $default word (bit 3 colors, 4 shape, 5/6 the thicknesses).
 */
@OptIn(ExperimentalMaterial3Api::class)
fun OutlinedTextFieldDefaults.containerBox(enabled: Boolean, interactionSource: MutableInteractionSource,
                                           colors: TextFieldColors, shape: Shape, focusedThickness: Float,
                                           unfocusedThickness: Float, composer: Composer, changed: Int, default: Int) {
    composableLambdaInstance(0x7e570101, true, @Composable {
        ContainerBox(
            enabled = enabled,
            isError = false,
            interactionSource = interactionSource,
            colors = if (default and (1 shl 3) != 0) colors() else colors,
            shape = if (default and (1 shl 4) != 0) OutlinedTextFieldDefaults.shape else shape,
            focusedBorderThickness = if (default and (1 shl 5) != 0) OutlinedTextFieldDefaults.FocusedBorderThickness else Dp(focusedThickness),
            unfocusedBorderThickness = if (default and (1 shl 6) != 0) OutlinedTextFieldDefaults.UnfocusedBorderThickness else Dp(unfocusedThickness)
        )
    }).invoke(composer, changed and 1)
}
