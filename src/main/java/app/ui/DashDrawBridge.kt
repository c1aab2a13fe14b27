package app.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

// DrawScope calls in the compiled forms that ArcProgressDrawer and ProgressRingDraw use (colours
// as packed numbers); those reached through the objects A0.F_2, Y.t_2 and app.ext.UiExtensions are
// extensions of them.

/** `Dp.toPx()` of a dp value. */
fun DrawScope.toPx(dp: Float): Float = dp.dp.toPx()

/** `drawArc` without the centre (useCenter = false), from a packed colour. */
fun DrawScope.drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Offset, size: Size, style: Stroke) =
    drawArc(Color(color.toULong()), startAngle, sweepAngle, false, topLeft, size, style = style)

/** `A0.F_2.t`: the compiled `drawCircle` `$default` call (packed colour and centre; a set mask bit
 *  keeps that parameter's default: 1 radius, 2 centre, 4 style). */
fun A0.F_2.t(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, mask: Int) = scope.drawCircle(
    Color(color.toULong()),
    radius = if (mask and 2 != 0) scope.size.minDimension / 2f else radius,
    center = if (mask and 4 != 0) scope.center else Offset(unpackFloat1(center), unpackFloat2(center)),
    style = if (mask and 16 != 0 || style == null) Fill else style
)

/** `Y.t_2.e`: Color.Transparent, packed. */
val Y.t_2.e: Long get() = Color.Transparent.value.toLong()

/** `UiExtensions.drawLine`: the compiled `drawLine` `$default` call (packed colour; a set mask bit
 *  keeps that parameter's default: 3 strokeWidth, 4 cap, 5 pathEffect). */
fun app.ext.UiExtensions.drawLine(scope: DrawScope, color: Long, start: Offset, end: Offset, strokeWidth: Float, cap: Int, pathEffect: PathEffect?, mask: Int) =
    scope.drawLine(
        Color(color.toULong()), start, end,
        strokeWidth = if (mask and 8 != 0) Stroke.HairlineWidth else strokeWidth,
        cap = if (mask and 16 != 0) Stroke.DefaultCap else when (cap) { 0 -> StrokeCap.Butt; 1 -> StrokeCap.Round; else -> StrokeCap.Square },
        pathEffect = if (mask and 32 != 0) null else pathEffect
    )

/** `UiExtensions.drawRoundRect`: the compiled `drawRoundRect` `$default` call (packed colour and
 *  top-left; a set mask bit keeps that parameter's default: 1 topLeft, 2 size, 3 cornerRadius). */
fun app.ext.UiExtensions.drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Size, cornerRadius: CornerRadius, mask: Int) =
    scope.drawRoundRect(
        Color(color.toULong()),
        topLeft = if (mask and 2 != 0) Offset.Zero else Offset(unpackFloat1(topLeft), unpackFloat2(topLeft)),
        size = if (mask and 4 != 0) scope.size else size,
        cornerRadius = if (mask and 8 != 0) CornerRadius.Zero else cornerRadius
    )
