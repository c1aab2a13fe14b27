// `s0.f_2.c` (f_2 = app/ui3/TripScreenKt.kt): MiniSpeedOverlay, which app.ui.DashboardContent's last
// mode (a restart lambda) composes again. An extension of main's object f_2; DashboardContent imports it.
@file:JvmName("ShellBridgeS0")
package s0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.ui3.MiniSpeedOverlay

/** MiniSpeedOverlay(modifier, isWide), in its compiled form. */
fun f_2.c(modifier: Modifier, isWide: Boolean, composer: Composer, changed: Int) =
    composableLambdaInstance(0x5e110001, true, @Composable {
        MiniSpeedOverlay(modifier, isWide)
    }).invoke(composer, changed and 1)
