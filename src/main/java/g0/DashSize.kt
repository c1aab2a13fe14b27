package g0

import androidx.compose.ui.util.packFloats

/** `Size(width, height)` as its packed number (e). */
object c_2 {
    @JvmStatic fun e(width: Float, height: Float): Long = packFloats(width, height)

    /** `IntOffset(x, y)` as its packed number: x in the high 32 bits, y in the low. */
    @JvmStatic fun d(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

    /** CoroutineContext.plus */
    @JvmStatic fun L(context: kotlin.coroutines.CoroutineContext, other: kotlin.coroutines.CoroutineContext) = context + other
}
