/*
 * Restart callback that calls decorations.containerBox again with the stored enabled state,
 * interaction source, colours, shape and both border thicknesses.
 */
package app.ui

import app.graphics.Shape
import app.interaction.InteractionSource
import app.route.Composer
import app.route.ComposerSetters
import kotlin.jvm.internal.Lambda

/**
 * Lambda di ricomposizione: ridisegna il contenitore del campo con i parametri salvati.
 */
class SearchFieldLambda(
    val decorations: FieldDecorations,
    val enabled: Boolean,
    val interactionSource: InteractionSource,
    val colors: FieldColors,
    val shape: Shape,
    val focusedThickness: Float,
    val unfocusedThickness: Float,
    changed: Int,
    val changed1: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, p1: Int) {
        // The first flag word comes from a fixed constant passed through updateChangedFlags, while
        // changed1 is passed on as stored. The p1 passed to invoke is not read.
        val flags = ComposerSetters.updateChangedFlags(12582913)
        val changed1 = this.changed1
        decorations.containerBox(enabled, interactionSource, colors, shape, focusedThickness, unfocusedThickness, composer, flags, changed1)
    }
}
