package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * [StatusText] in its compiled form, as its restart block RecordEditorContent calls it: the colour
 * packed in a Long, then the composer, `$changed` and the `$default` mask (bit 2 engineOn,
 * 3 reverseMode, 4 modifier). Its restart group re-runs through RecordEditorContent.
 */
fun StatusText(
    accentColor: Long, statusText: String, engineOn: Boolean, reverseMode: Boolean, modifier: Modifier?,
    composer: Composer, changed: Int, default: Int,
) {
    val c = composer.startRestartGroup(0x7e590012)
    composableLambdaInstance(0x7e590013, true, @Composable {
        StatusText(
            Color(accentColor.toULong()), statusText,
            engineOn && (default and 4) == 0, reverseMode && (default and 8) == 0,
            if ((default and 16) != 0 || modifier == null) Modifier else modifier,
        )
    }).invoke(c, changed and 1)
    c.endRestartGroup()?.updateScope(RecordEditorContent(accentColor, statusText, engineOn, reverseMode, modifier, changed, default))
}
