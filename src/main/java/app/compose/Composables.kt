// Bridge: composables and text helpers the code calls through holders of their own.
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.LayoutDirection

object Composables {
    /** ui-text's resolveDefaults(style, layoutDirection) */
    @JvmStatic fun resolveDefaults(style: TextStyle, direction: LayoutDirection): TextStyle =
        androidx.compose.ui.text.resolveDefaults(style, direction)

    /** The app's line chart (app.ui3.LineChart) in compiled form. */
    @JvmStatic fun chart(entries: List<*>, color: Color, modifier: Modifier, composer: Composer, changed: Int) =
        app.ui3.LineChart(entries, color, modifier, composer, changed)
}

object Resources {
    /** stringResource(id) in compiled form */
    @JvmStatic fun stringResource(id: Int, composer: Composer): String = app.bridge.JComposables.stringResource(id, composer, 0)
}
