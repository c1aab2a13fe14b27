/*
 * Places two stored placeables inside a PlacementScope, the first at (x, y) and then the second at
 * (x1, y1). placeRelative mirrors x in right-to-left layouts.
 */
package app.ui

import androidx.compose.ui.layout.Placeable.PlacementScope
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
) : Lambda<Unit>(1), (PlacementScope) -> Unit {

    override fun invoke(placementScope: PlacementScope) {
        val x = this.x
        val y = this.y
        with(placementScope) { placeable.placeRelative(x, y) }
        val x1 = this.x1
        val y1 = this.y1
        with(placementScope) { placeable1.placeRelative(x1, y1) }
    }
}
