// Bridge (map screen): Color.copy(alpha) on a packed colour, as RouteDetailsContent calls it.
package Y

import androidx.compose.ui.graphics.Color

object t_2 {
    @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}
