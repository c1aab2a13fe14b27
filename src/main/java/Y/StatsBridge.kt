// Short names of androidx.compose.ui.graphics used by app/ui3/PedalUiUtils.kt (the handle-image cache types,
// Color.Unspecified, Shadow.None).
@file:JvmName("StatsBridgeY")
package Y

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow

/** The cached handle bitmap: ImageBitmap (the code types it as its Android class, AndroidImageBitmap, internal). */
typealias f_2 = androidx.compose.ui.graphics.ImageBitmap

/** The canvas over that bitmap: Canvas (the code types it as its Android class, AndroidCanvas, internal). */
typealias d_2 = androidx.compose.ui.graphics.Canvas

/** Color.Companion statics. */
object t_2 {
    val f: Color get() = Color.Unspecified

    /** Color.copy(alpha) on a packed colour. */
    @JvmStatic fun b(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()
}

/** Shadow.Companion statics. */
object I_2 {
    val d: Shadow get() = Shadow.None
}
