package g0

import androidx.compose.ui.util.packFloats

/** `Size(width, height)` as its packed number (e). */
object c_2 {
    @JvmStatic fun e(width: Float, height: Float): Long = packFloats(width, height)
}
