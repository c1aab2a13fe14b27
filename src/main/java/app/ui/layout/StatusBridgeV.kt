// `app.ui.layout.V_2` names used by app/ui3/AppScreens.kt: the modifier materializer of a Layout and
// LayoutCoordinates.boundsInWindow().
@file:JvmName("StatusBridgeV")
package app.ui.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.modifierMaterializerOf

object V_2 {
    @JvmStatic fun h(modifier: Modifier): Function3<Any?, Composer, Int, Unit> = modifierMaterializerOf(modifier)
    @JvmStatic fun e(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()
}
