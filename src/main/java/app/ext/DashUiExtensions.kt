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
 * The compiled `DrawScope.drawLine` / `drawRoundRect` `$default` calls: the colour packed, a set
 * mask bit keeps that parameter's default (drawLine: 3 strokeWidth, 4 cap, 5 pathEffect;
 * drawRoundRect: 1 topLeft, 2 size, 3 cornerRadius).
 */
object UiExtensions {
    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Offset, end: Offset, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, mask: Int) =
        scope.drawLine(
            Color(color.toULong()), start, end,
            strokeWidth = if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
            cap = if (mask and 16 != 0) Stroke.DefaultCap else when (cap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; else -> StrokeCap.Square },
            pathEffect = if (mask and 32 != 0) null else pathEffect
        )

    /** [topLeft] is a packed offset (the callers pass 0L with its default bit set). */
    @JvmStatic
    fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Size, cornerRadius: CornerRadius, mask: Int) =
        scope.drawRoundRect(
            Color(color.toULong()),
            topLeft = if (mask and 2 != 0) Offset.Zero else Offset(unpackFloat1(topLeft), unpackFloat2(topLeft)),
            size = if (mask and 4 != 0) scope.size else size,
            cornerRadius = if (mask and 8 != 0) CornerRadius.Zero else cornerRadius
        )
}
