package a0

import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.packFloats
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import app.ui.drawArc

// DrawScope, Stroke, DrawContext and Canvas under their compiled names (ProgressRingDraw); sizes and
// offsets as packed numbers.
typealias d_2 = androidx.compose.ui.graphics.drawscope.DrawScope
typealias h_2 = androidx.compose.ui.graphics.drawscope.Stroke

/** The compiled `Stroke(width, miter, cap, join, mask)` call. */
fun h_2(width: Float, miter: Float, cap: Int, join: Int, mask: Int): h_2 = app.ui.draw.Stroke(width, miter, cap, join, mask)

/** `Dp.toPx()` of a dp value. */
fun d_2.s(dp: Float): Float = dp.dp.toPx()
/** `size`, packed. */
fun d_2.e(): Long = packFloats(size.width, size.height)
/** `drawArc` without the centre, from packed colour, top-left and size. */
fun d_2.u(color: Long, startAngle: Float, sweepAngle: Float, topLeft: Long, size: Long, style: h_2) =
    drawArc(color, startAngle, sweepAngle, Offset(unpackFloat1(topLeft), unpackFloat2(topLeft)), Size(unpackFloat1(size), unpackFloat2(size)), style)
/** `drawContext`. */
val d_2.f: DrawContext get() = drawContext

/** `DrawContext.size` (packed), `canvas`, and the size setter. */
fun DrawContext.y(): Long = packFloats(size.width, size.height)
fun DrawContext.x(): Canvas = canvas
fun DrawContext.E(packedSize: Long) { size = Size(unpackFloat1(packedSize), unpackFloat2(packedSize)) }

/** `Canvas.save()` / `restore()`. */
fun Canvas.m() = save()
fun Canvas.i() = restore()
