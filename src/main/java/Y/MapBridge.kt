// Bridge (map screen): Color.copy(alpha) on a packed colour, as MapScreenContent calls it (`Y.t_2.b`).
package Y

import androidx.compose.ui.graphics.Color

fun t_2.b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
