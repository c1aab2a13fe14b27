/*
 * Restart callback that holds every argument of one Slider call, so the composer can call Slider
 * again with the same values when this scope recomposes.
 */
package app.ui

import androidx.compose.material3.SliderColors
import app.interaction.InteractionSource
import app.range.ValueRange
import app.route.Composer
import app.route.ComposerSetters
import app.ui2.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Lambda di ricomposizione: richiama [Slider] con i parametri salvati.
 */
class SliderRestart(
    val value: Float,
    val onValueChange: (Float) -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val valueRange: ValueRange,
    val steps: Int,
    val colors: SliderColors,
    val interactionSource: InteractionSource,
    val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        // The stored changed gets its lowest bit set before updateChangedFlags, and the Int passed
        // to invoke is not read.
        val flags = ComposerSetters.updateChangedFlags(changed or 1)
        Slider(value, onValueChange, modifier, enabled, valueRange, steps, colors, interactionSource, composer, flags)
    }
}
