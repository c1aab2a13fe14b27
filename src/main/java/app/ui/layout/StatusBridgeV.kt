// `app.ui.layout.V_2.e(coordinates)` = LayoutCoordinates.boundsInWindow(), as app/ui3/AppScreens.kt
// calls it (V_2 itself is in LayoutBridge.kt).
@file:JvmName("StatusBridgeV")
package app.ui.layout

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow

fun V_2.e(coordinates: LayoutCoordinates): Rect = coordinates.boundsInWindow()
