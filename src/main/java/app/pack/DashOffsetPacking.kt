package app.pack

import androidx.compose.ui.util.packFloats

/** `Offset(x, y)` as its packed number. */
object OffsetPacking {
    fun offset(x: Float, y: Float): Long = packFloats(x, y)
}
