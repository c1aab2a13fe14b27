package app.ui

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2

// DrawScope calls in the compiled form ArcProgressDrawer uses: dp values and colours, offsets and
// sizes as their packed numbers.

/** `Dp.toPx()` of a dp value. */
fun DrawScope.toPx(dp: Float): Float = dp.dp.toPx()

/** `drawArc` without the centre (useCenter = false), from packed colour, top-left and size. */
fun DrawScope.drawArc(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: Stroke) =
    drawArc(
        Color(color.toULong()), startAngle, sweepAngle, false,
        Offset(unpackFloat1(topLeft), unpackFloat2(topLeft)), Size(unpackFloat1(size), unpackFloat2(size)),
        style = style
    )
