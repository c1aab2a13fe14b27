// Bridge: ui-text's Color.modulate(alpha) as MapUiKt calls it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package colorutil

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.modulate

object ColorAlpha {
    @JvmStatic fun modulate(color: Color, alpha: Float): Color = color.modulate(alpha)
}
