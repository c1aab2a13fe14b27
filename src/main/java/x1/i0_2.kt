/*
 * Exposes the dashboard composable as a static call that takes an explicit Composer and runs the
 * content inside a composable lambda.
 */
package x1

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

/** `x1.i0_2` = app/settings/BikeDashboard.kt: `a` is DashboardContent (the shell's screen mode 1). */
object i0_2 {
    @JvmStatic
    fun a(batteryLevel: Int, engineOn: Boolean, reserveLevel: Int, modifier: Modifier?, composer: Composer, changed: Int) =
        composableLambdaInstance(0x0da5b001, true, @Composable {
            // A null modifier falls back to the empty Modifier, so the content always receives a
            // usable one.
            app.settings.DashboardContent(batteryLevel, engineOn, reserveLevel, modifier ?: Modifier)
        }).invoke(composer, changed and 1)
}
