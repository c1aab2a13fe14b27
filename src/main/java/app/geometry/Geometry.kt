// Bridge: ui-geometry's Offset accessors as the decompiled code calls them.
package app.geometry

import androidx.compose.ui.geometry.Offset

object OffsetOps {
    @JvmStatic fun x(offset: Offset): Float = offset.x
    @JvmStatic fun y(offset: Offset): Float = offset.y
    val zero: Offset = Offset.Zero
}
