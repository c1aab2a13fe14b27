package app.math

import androidx.compose.ui.util.packFloats

/** `coerceIn`, and `Size(w, h)` / `CornerRadius(x, y)` as their packed numbers. */
object GeometryMath {
    fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    fun size(width: Float, height: Float): Long = packFloats(width, height)
    fun cornerRadius(x: Float, y: Float): Long = packFloats(x, y)
}
