package app.ui

import app.interaction.InteractionSource
import app.lambda.ComposableLambda
import app.range.ValueRange
import app.route.Composer
import app.route.ComposerSetters
import app.ui2.Modifier
import kotlin.jvm.internal.Lambda

/**
 * Lambda di ricomposizione: richiama [DropDownIndicator] con i parametri salvati.
 */
class IndicatorLambda(
    val width: Float,
    val content: (Float) -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val containerColor: TrackColors,
    val interactionSource: InteractionSource,
    val tonalElevation: Int,
    val leadingIcon: ComposableLambda,
    val trailingIcon: ComposableLambda,
    val shape: ValueRange,
    val changed: Int,
    val changed1: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Only the first flag word gets bit 0 set; changed1 is passed through updateChangedFlags
     * unchanged.
     */
    override fun invoke(composer: Composer, p1: Int) {
        val flags = ComposerSetters.updateChangedFlags(changed or 1)
        val flags1 = ComposerSetters.updateChangedFlags(changed1)
        DropDownIndicator(width, content, modifier, enabled, containerColor, interactionSource, tonalElevation, leadingIcon, trailingIcon, shape, composer, flags, flags1)
    }
}
