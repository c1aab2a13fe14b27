/*
 * Composable body that draws the split-view icon, padded by 6.dp and sized 16.dp. When split is
 * true it is tinted with the color scheme's primary color, otherwise with onSurface.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui5

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.icons.splitViewIcon

class SplitViewIconLambda(val split: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When the changed flags match this pattern and the composer is skipping, the previous
        // icon is kept.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val icon = splitViewIcon()
            val tint: Color
            if (split) {
                // Each branch reads the composition local inside its own group with a distinct
                // key, so toggling split swaps groups cleanly.
                composer.startReplaceableGroup(-1056317613)
                tint = composer.consume(LocalColorScheme).primary
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1056317554)
                tint = composer.consume(LocalColorScheme).onSurface
                composer.endReplaceableGroup()
            }
            Icon(icon, "Split view", Modifier.padding(6.dp).size(16.dp), tint, composer, 432, 0)
        }
    }
}
