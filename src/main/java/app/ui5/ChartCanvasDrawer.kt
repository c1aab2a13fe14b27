/*
 * Draws a line chart into a DrawScope. Dashed horizontal grid lines with integer labels come
 * first. With two or more entries it then draws a translucent fill under the points, a stroked
 * polyline through the points revealed so far, point markers and bottom labels. With one entry it
 * draws a single dot and label, and with none only the grid. The animationProgress value drives
 * both the fill alpha and how many points are shown. Each value v maps to y = (1 - v / maxValue) *
 * chartH + topPadPx, so maxValue sits at the top of the plot and 0 at its baseline.
 */
package app.ui5

import android.graphics.DashPathEffect
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asComposePathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt

class ChartCanvasDrawer(
    val gridLevels: ArrayList<out Number>,
    val maxValue: Float,
    val gridColor: Color,
    val textMeasurer: TextMeasurer,
    val textStyle: TextStyle,
    val entries: List<Pair<String, Number>>,
    val lineColor: Color,
    val pointColor: Color,
    val animationProgress: State<Float>
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) {
        with(drawScope) {
            val leftPadPx = 32.dp.toPx()
            val bottomPadPx = 24.dp.toPx()
            val topPadPx = 8.dp.toPx()
            val rightPadPx = 8.dp.toPx()

            // The plot area is the canvas minus 32.dp on the left for grid labels, 24.dp at the
            // bottom for axis labels and 8.dp on the other sides.
            val chartW = size.width - leftPadPx - rightPadPx
            val chartH = size.height - topPadPx - bottomPadPx

            // Draw horizontal grid lines (dashed) with their value labels on the left
            for (level in gridLevels) {
                val value = level.toFloat()
                // For example, with maxValue 100, a level of 25, chartH 200 and topPadPx 8, py =
                // 0.75 * 200 + 8 = 158.
                val py = (1f - value / maxValue) * chartH + topPadPx
                drawLine(
                    color = gridColor.copy(alpha = 0.4f),
                    start = Offset(leftPadPx, py),
                    end = Offset(size.width - rightPadPx, py),
                    strokeWidth = 1f,
                    pathEffect = DashPathEffect(floatArrayOf(4.0f, 4.0f), 0f).asComposePathEffect()
                )
                // The label is truncated, so 12.7 prints "12". It is right-aligned 4.dp left of
                // the plot and vertically centered on its line.
                val label = textMeasurer.measure(value.toInt().toString(), textStyle)
                drawText(
                    label,
                    topLeft = Offset(leftPadPx - label.size.width - 4.dp.toPx(), py - label.size.height / 2f)
                )
            }

            val count = entries.size
            // Draw line graph
            if (count >= 2) {
                val lineP = Path()
                val points = entries.mapIndexed { index, entry ->
                    val value = entry.second.toFloat()
                    // count is at least 2 here, so the divisor is at least 1. Points span the plot
                    // evenly: with count 5 and chartW 400, index 2 lands at 200 + leftPadPx.
                    val divis = (count - 1).coerceAtLeast(1)
                    Offset(index * chartW / divis + leftPadPx, (1f - value / maxValue) * chartH + topPadPx)
                }

                // Fill area
                val fillP = Path()
                val baseY = topPadPx + chartH
                // The fill runs from the baseline under the first point, up through every point,
                // and back down to the baseline under the last point. The path is then closed.
                fillP.moveTo(points.first().x, baseY)
                for (point in points) {
                    fillP.lineTo(point.x, point.y)
                }
                fillP.lineTo(points.last().x, baseY)
                fillP.close()
                // The fill's alpha grows from 0 to 0.12 as progress goes from 0 to 1.
                drawPath(fillP, lineColor.copy(alpha = animationProgress.value * 0.12f))

                // Segments revealed so far by the animation
                lineP.moveTo(points.first().x, points.first().y)
                for (i in 1 until points.size) {
                    var reached = (animationProgress.value * i).roundToInt()
                    if (reached > i) {
                        reached = i
                    }
                    if (reached > 0) {
                        lineP.lineTo(points[reached - 1].x, points[reached - 1].y)
                    }
                    if (reached >= i) {
                        lineP.lineTo(points[i].x, points[i].y)
                    }
                }

                // The number of points shown is floor(progress * count), but at least 1. For
                // example, progress 0.5 with 5 entries shows 2 points. With a single visible point
                // the path has only a moveTo, so no line is stroked.
                val visibleCount = (animationProgress.value * count).toInt().coerceAtLeast(1)
                val visibleP = Path()
                for (i in 0 until minOf(visibleCount, count)) {
                    if (i == 0) {
                        visibleP.moveTo(points[i].x, points[i].y)
                    } else {
                        visibleP.lineTo(points[i].x, points[i].y)
                    }
                }
                drawPath(
                    visibleP,
                    lineColor,
                    style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round)
                )
                // Each visible point is a 3.dp disc in lineColor with a 1.5.dp pointColor center.
                for (i in 0 until minOf(visibleCount, count)) {
                    drawCircle(lineColor, 3.dp.toPx(), points[i])
                    drawCircle(pointColor, 1.5.dp.toPx(), points[i])
                }

                // Up to four evenly spaced labels along the bottom axis
                val lastIndex = count - 1
                val labelSlots = minOf(4, count) - 1
                // Integer division sets the step. With 10 entries, lastIndex is 9 and labelSlots
                // is 3, so step 3 labels indices 0, 3, 6 and 9. With 2 entries the step is 1 and
                // both are labeled.
                val labelStep = lastIndex.coerceAtLeast(1) / labelSlots.coerceAtLeast(1)
                for (i in 0 until count step labelStep.coerceAtLeast(1)) {
                    // The x position uses the same formula as the points, so each label is
                    // centered 6.dp below the baseline under its point.
                    val labelX = i * chartW / lastIndex.coerceAtLeast(1) + leftPadPx
                    val label = textMeasurer.measure(entries[i].first, textStyle)
                    drawText(label, topLeft = Offset(labelX - label.size.width / 2f, 6.dp.toPx() + baseY))
                }
            } else if (count == 1) {
                // A single entry is centered horizontally and drawn as a 4.dp dot.
                val singleX = chartW / 2f + leftPadPx
                val singleY = (1f - entries[0].second.toFloat() / maxValue) * chartH + topPadPx
                drawCircle(lineColor, 4.dp.toPx(), Offset(singleX, singleY))
                val label = textMeasurer.measure(entries[0].first, textStyle)
                drawText(
                    label,
                    topLeft = Offset(singleX - label.size.width / 2f, 6.dp.toPx() + (topPadPx + chartH))
                )
            }
        }
    }
}
