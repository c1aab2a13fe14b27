// `s0.f_2.c` (f_2 = app/ui3/TripScreenKt.kt): MiniSpeedOverlay, which app.ui.DashboardContent's last
// mode (a restart lambda) composes again. An extension of the object f_2; DashboardContent imports it.
@file:JvmName("ShellBridgeS0")
package s0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import panels.LayoutPanels

/** MiniSpeedOverlay(modifier, isWide), in its compiled form. */
fun f_2.c(modifier: Modifier, isWide: Boolean, composer: Composer, changed: Int) =
    LayoutPanels.sidePanel(modifier, isWide, composer, changed)
