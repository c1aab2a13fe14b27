// `X` = ui-geometry names used by app/ui3/AppScreens.kt (offsets as packed values, Rect).
@file:JvmName("StatusBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package X

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

object c_2 {
    /** `Offset.Zero`. */
    @JvmField val b: Long = Offset.Zero.packedValue
    /** `Offset.x`. */
    @JvmStatic fun d(offset: Long): Float = Offset(offset).x
    /** `Offset.y`. */
    @JvmStatic fun e(offset: Long): Float = Offset(offset).y
}

typealias d_2 = Rect
val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom
