package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * [StatusIndicator] in its compiled form, as its restart block StatusIndicatorRestart calls it: the
 * colour packed in a Long, then the composer, `$changed` and the `$default` mask (bit 2 blinking,
 * 3 warning, 4 modifier). Its restart group re-runs through StatusIndicatorRestart.
 */
fun StatusIndicator(
    accentColor: Long, statusText: String, blinking: Boolean, warning: Boolean, modifier: Modifier?,
    composer: Composer, changed: Int, default: Int,
) {
    val c = composer.startRestartGroup(0x7e590012)
    composableLambdaInstance(0x7e590013, true, @Composable {
        StatusIndicator(
            Color(accentColor.toULong()), statusText,
            blinking && (default and 4) == 0, warning && (default and 8) == 0,
            if ((default and 16) != 0 || modifier == null) Modifier else modifier,
        )
    }).invoke(c, changed and 1)
    c.endRestartGroup()?.updateScope(StatusIndicatorRestart(accentColor, statusText, blinking, warning, modifier, changed, default))
}
