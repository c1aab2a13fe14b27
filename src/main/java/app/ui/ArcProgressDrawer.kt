/*
 * Draws one of three progress indicators into a DrawScope, chosen by arg: 0 draws a horizontal
 * line whose thickness comes from progress, 1 draws a 270° gauge arc over a track, and any other
 * value draws a rounded linear bar over a track. All geometry is recomputed from drawScope.size on
 * each invoke, so the drawer keeps no state beyond its three constructor values.
 */
package app.ui

import app.ext.UiExtensions
import app.geometry.SizeOps
import app.math.GeometryMath
import app.pack.OffsetPacking
import app.theme.Palette
import app.ui.draw.DrawScope
import app.ui.draw.Stroke
import kotlin.jvm.internal.Lambda

/**
 * Disegno su Canvas; [arg] sceglie la forma.
 */
class ArcProgressDrawer(
    val progress: Float,
    val color: Long,
    val arg: Int
) : Lambda<Unit>(1), (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        when (arg) {
            0 -> {
                 // Horizontal line across the full width, as thick as [progress]
                val thickness = progress
                val strokeWidth = drawScope.toPx(thickness)
                // strokeWidth and halfBase convert the same thickness, and halfBase / 2 centres
                // the line half a stroke below the top, so the stroke's top edge sits at y = 0; a
                // 4 px stroke is drawn along y = 2 px.
                val halfBase = drawScope.toPx(thickness)
                val divisor = 2f
                val start = OffsetPacking.offset(0.0f, halfBase / divisor)
                // The end point repeats the same half-stroke y, so both ends match and the line
                // stays horizontal across the full width.
                val end = OffsetPacking.offset(SizeOps.width(drawScope.size), drawScope.toPx(thickness) / divisor)
                UiExtensions.drawLine(drawScope, color, start, end, strokeWidth, 0, null, 496)
            }
            1 -> {
                 // 270° arc gauge
                var stroke = Math.min(SizeOps.width(drawScope.size), SizeOps.height(drawScope.size)) * 0.08f
                // The stroke is 8% of the shorter side, clamped to 4..12: 100×200 gives 8, 40×40
                // gives 3.2 raised to 4, and 300×300 gives 24 cut to 12.
                stroke = GeometryMath.coerceIn(stroke, 4.0f, 12.0f)
                // Removing one stroke width keeps the centred stroke inside the area, with half a
                // stroke on each side; 100×200 with stroke 8 gives arcSize 92.
                var arcSize = Math.min(SizeOps.width(drawScope.size), SizeOps.height(drawScope.size)) - stroke
                // The floor of 1 keeps the square positive when the area is tiny or empty.
                if (arcSize < 1.0f) arcSize = 1.0f
                val size = GeometryMath.size(arcSize, arcSize)
                // Centres the square in the area: for 100×200 with arcSize 92, topLeft is (4, 54).
                val topLeft = OffsetPacking.offset(
                    (SizeOps.width(drawScope.size) - arcSize) / 2.0f,
                    (SizeOps.height(drawScope.size) - arcSize) / 2.0f
                )
                // The track spans the full 270° from 135° and is drawn first, so the progress arc
                // paints over it with the same stroke.
                drawScope.drawArc(Palette.trackColor, 135.0f, 270.0f, topLeft, size, Stroke(stroke, 0.0f, 1, 0, 26))
                val fraction = progress
                // At or below 0.001 no progress arc is drawn; above it the sweep is fraction ×
                // 270, so 0.5 sweeps 135°.
                if (fraction > 0.001f) {
                    val progressStroke = Stroke(stroke, 0.0f, 1, 0, 26)
                    drawScope.drawArc(color, 135.0f, fraction * 270.0f, topLeft, size, progressStroke)
                }
            }
            else -> {
                 // Linear progress bar
                val width = SizeOps.width(drawScope.size)
                val height = SizeOps.height(drawScope.size)
                // A radius of 3 is converted to pixels once and shared by the track and the bar.
                val radius = drawScope.toPx(3f)
                val trackColor = Palette.trackColor
                val corner = GeometryMath.cornerRadius(radius, radius)
                UiExtensions.drawRoundRect(drawScope, trackColor, 0L, GeometryMath.size(width, height), corner, 242)
                val fraction = progress
                // The bar uses a 0.01 threshold, where the arc uses 0.001; above it the bar is
                // width × fraction wide from the left edge, so 0.25 of a 200 px area is 50 px.
                if (fraction > 0.01f) {
                    val progressCorner = GeometryMath.cornerRadius(radius, radius)
                    val progressSize = GeometryMath.size(width * fraction, height)
                    UiExtensions.drawRoundRect(drawScope, color, 0L, progressSize, progressCorner, 242)
                }
            }
        }
    }
}
