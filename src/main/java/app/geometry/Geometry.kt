// Bridge: ui-geometry's Offset accessors as the code calls them.
package app.geometry

import androidx.compose.ui.geometry.Offset

object OffsetOps {
    @JvmStatic fun x(offset: Offset): Float = offset.x
    @JvmStatic fun y(offset: Offset): Float = offset.y
    val zero: Offset = Offset.Zero
}

object IntSizes {
    /** IntSize(width, height)'s packed value: width in the high 32 bits, height in the low 32. */
    @JvmStatic fun pack(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
}
