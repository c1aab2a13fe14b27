// `s.o_2` = app/ui2/MapUiKt.kt's class: `b` is MapUi, the shell's screen mode 0 (app.ui.DashboardContent).
@file:JvmName("ShellBridgeS")
package s

import androidx.compose.runtime.Composer
import app.ui2.MapUi

object o_2 {
    /** MapUi(showPanel, dimRoute), in its compiled form. */
    @JvmStatic fun b(showPanel: Boolean, dimRoute: Boolean, composer: Composer, changed: Int) = MapUi(showPanel, dimRoute, composer, changed)
}
