/*
 * Holds three one-argument draw callbacks chosen by kind, where color and state mean something
 * different for each kind. Kind 0 draws the content with a rectangle cut out of the clip; its long
 * field is a size, and state supplies a start padding. Kind 1 draws a 270-degree track, then a
 * progress arc whose sweep scales with a float state. Any other kind calls A0.F_2.t with half the
 * draw width and either color or Y.t_2.e, chosen by a boolean state.
 */
package app.ui

import a0.*
import n0.*
import r.*

class ProgressRingDraw(
    @JvmField val kind: Int,
    @JvmField val color: Long,
    @JvmField val state: Any?
) : kotlin.jvm.internal.m_2<Any?>(1), X1.c_2<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val drawScope = arg as n0.E_2
                // In this mode the long value is a size.
                val size = this.color
                val width = X.f_2.d(size)
                val zeroInset = 0.0f
                // A zero or negative width skips the cutout, and the content is drawn unclipped.
                if (width > 0.0f) {
                    val gapPx = drawScope.s(D.X0_2.a)
                    val canvasScope = drawScope.e
                    val startPadding = drawScope.s((state as r.J_2).c(drawScope.layoutDirection)) - gapPx
                    val two = 2f
                    // Example: start padding 16 px and gap 4 give startPadding 12, so width 40
                    // gives cutoutEnd 8 + 40 + 12 = 60; when the map does not give 1, cutoutStart
                    // is 12, or 0 if startPadding were negative.
                    var cutoutEnd = gapPx * two + (width + startPadding)
                    val layoutDirection: H0.l_2 = drawScope.layoutDirection
                    val directionMap = D.V0_2.`$SwitchMap$H0$l_2`
                    val cutoutStart: Float
                    when (directionMap[layoutDirection.ordinal]) {
                        1 -> cutoutStart = X.f_2.d(canvasScope.f.y()) - cutoutEnd
                        else -> cutoutStart = if (startPadding < 0.0f) 0.0f else startPadding
                    }
                    when (directionMap[drawScope.layoutDirection.ordinal]) {
                        // When the map gives 1, both ends are mirrored against X.f_2.d of the
                        // canvas size: with 300 and the example values, the start is 300 - 60 =
                        // 240 and the end is 300 - 12 = 288.
                        1 -> cutoutEnd = X.f_2.d(canvasScope.f.y()) - (if (!(startPadding < 0.0f)) startPadding else zeroInset)
                        else -> {}
                    }
                    val height = X.f_2.b(size)
                    val drawContext: androidx.compose.ui.graphics.drawscope.DrawContext = canvasScope.f
                    val previousSize = drawContext.y()
                    drawContext.x().m()
                    // Clip the gap out while the content is drawn, then restore.
                    drawContext.transform.clipRect(cutoutStart, -height / two, cutoutEnd, height / two, androidx.compose.ui.graphics.ClipOp.Difference)
                    drawScope.a()
                    drawContext.x().i()
                    drawContext.E(previousSize)
                } else {
                    drawScope.a()
                }
                K1.m_2.a
            }
            1 -> {
                val drawScope = arg as a0.d_2
                val strokeWidth = drawScope.s(14f)
                // The arc box is shrunk by the stroke width and offset by half of it. For a 200 by
                // 200 area with stroke W, it is 200 - W square at (W/2, W/2).
                val arcSize = g0.c_2.e(X.f_2.d(drawScope.e()) - strokeWidth, X.f_2.b(drawScope.e()) - strokeWidth)
                val halfStroke = strokeWidth / 2.0f
                val topLeft = x2.l_2.d(halfStroke, halfStroke)
                // Background track over 270 degrees
                drawScope.u(y1.a_2.z, 135.0f, 270.0f, topLeft, arcSize, a0.h_2(strokeWidth, 0.0f, 1, 0, 26))
                val progressState = state as G.P0_2
                // Values at or below 0.001 draw no progress arc; 0.5 sweeps 135 of the track's 270
                // degrees, and 1.0 fills it exactly.
                if ((progressState.value as Number).toFloat() > 0.001f) {
                    val sweep = (progressState.value as Number).toFloat() * 270.0f
                    val stroke = a0.h_2(strokeWidth, 0.0f, 1, 0, 26)
                    drawScope.u(this.color, 135.0f, sweep, topLeft, arcSize, stroke)
                }
                K1.m_2.a
            }
            else -> {
                val drawScope = arg as a0.d_2
                A0.F_2.t(drawScope, if ((state as G.Y_2).value as Boolean) this.color else Y.t_2.e,
                    X.f_2.d(drawScope.e()) / 2.0f, 0L, null, 124)
                K1.m_2.a
            }
        }
    }
}
