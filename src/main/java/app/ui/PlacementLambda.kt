package app.ui

import app.ui.layout.MeasureScope
import app.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

/**
 * Posiziona due [Placeable] alle coordinate salvate.
 */
class PlacementLambda(
    val placeable: Placeable,
    val x: Int,
    val y: Int,
    val placeable1: Placeable,
    val x1: Int,
    val y1: Int
) : Lambda<Unit>(1), (MeasureScope) -> Unit {

    /**
     * Places the first placeable and then the second, each at its saved offset, relative to layout
     * direction.
     */
    override fun invoke(measureScope: MeasureScope) {
        val x = this.x
        val y = this.y
        with(measureScope) { placeable.placeRelative(x, y) }
        val x1 = this.x1
        val y1 = this.y1
        with(measureScope) { placeable1.placeRelative(x1, y1) }
    }
}
