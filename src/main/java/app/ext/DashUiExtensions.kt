package app.ext

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

/**
 * The compiled `DrawScope.drawLine` / `drawRoundRect` `$default` calls: colours, offsets, sizes and
 * corner radii as packed numbers; a set mask bit keeps that parameter's default.
 */
object UiExtensions {
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, mask: Int) =
        scope.drawLine(
            Color(color.toULong()), offset(start), offset(end),
            strokeWidth = if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
            cap = if (mask and 16 != 0) Stroke.DefaultCap else when (cap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; else -> StrokeCap.Square },
            pathEffect = if (mask and 32 != 0) null else pathEffect
        )

    fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, mask: Int) =
        scope.drawRoundRect(
            Color(color.toULong()),
            topLeft = if (mask and 2 != 0) Offset.Zero else offset(topLeft),
            size = if (mask and 4 != 0) scope.size else Size(unpackFloat1(size), unpackFloat2(size)),
            cornerRadius = if (mask and 8 != 0) CornerRadius.Zero else CornerRadius(unpackFloat1(cornerRadius), unpackFloat2(cornerRadius))
        )

    private fun offset(packed: Long) = Offset(unpackFloat1(packed), unpackFloat2(packed))
}
