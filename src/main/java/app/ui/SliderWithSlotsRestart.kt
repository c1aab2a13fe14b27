/*
 * Restart callback for the Slider overload that takes thumb and track content. It stores every
 * argument, including two changed flag words, so the composer can call that overload again with
 * the same values.
 */
package app.ui

import androidx.compose.material3.SliderColors
import app.interaction.InteractionSource
import app.lambda.ComposableLambda
import app.range.ValueRange
import app.route.Composer
import app.route.ComposerSetters
import app.ui2.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Lambda di ricomposizione: richiama [Slider] con i parametri salvati.
 */
class SliderWithSlotsRestart(
    val value: Float,
    val onValueChange: (Float) -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val colors: SliderColors,
    val interactionSource: InteractionSource,
    val steps: Int,
    val thumb: ComposableLambda,
    val track: ComposableLambda,
    val valueRange: ValueRange,
    val changed: Int,
    val changed1: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, p1: Int) {
        // Only the first flag word gets its lowest bit set; the second goes through
        // updateChangedFlags as stored. The Int argument of invoke is not read.
        val flags = ComposerSetters.updateChangedFlags(changed or 1)
        val flags1 = ComposerSetters.updateChangedFlags(changed1)
        Slider(value, onValueChange, modifier, enabled, colors, interactionSource, steps, thumb, track, valueRange, composer, flags, flags1)
    }
}
