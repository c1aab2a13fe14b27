// Bridge: Color constants and copy(alpha) as MapUiKt calls them.
package graphics

import androidx.compose.ui.graphics.Color

object ColorUtils {
    val UNSPECIFIED: Color = Color.Unspecified
    @JvmStatic fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)
}
