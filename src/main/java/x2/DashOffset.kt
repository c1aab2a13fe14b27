package x2

import androidx.compose.ui.util.packFloats

/** `Offset(x, y)` as its packed number (d). */
object l_2 {
    @JvmStatic fun d(x: Float, y: Float): Long = packFloats(x, y)
}
