package app.math

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size

/** `coerceIn`, `Size(w, h)` and `CornerRadius(x, y)` as the code calls them. */
object GeometryMath {
    @JvmStatic fun coerceIn(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    @JvmStatic fun size(width: Float, height: Float): Size = Size(width, height)
    @JvmStatic fun cornerRadius(x: Float, y: Float): CornerRadius = CornerRadius(x, y)
}
