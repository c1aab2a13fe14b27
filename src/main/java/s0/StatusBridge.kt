// `s0` = app.ui3: `s0.d_2` is the class of AppScreens.kt, as the shell (app/ui/DashboardContent.kt)
// calls it.
@file:JvmName("StatusBridge")
package s0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui3.showSettingsScreen
import app.ui3.showStatusPanel

/**
 * Both methods turn a null modifier into the empty Modifier before calling, so compiled-form
 * callers may pass null for the default. The composer and changed flags go through untouched, so
 * g's arguments must keep showStatusPanel's exact order.
 */
object d_2 {
    /** showSettingsScreen. */
    @JvmStatic fun f(modifier: Modifier?, composer: Composer, changed: Int) =
        showSettingsScreen(modifier ?: Modifier, composer, changed)

    /** showStatusPanel. */
    @JvmStatic fun g(
        batteryLevel: Int, isCharging: Boolean, onStart: () -> Any?, onStop: () -> Any?, isSplitView: Boolean,
        onSplitViewToggle: () -> Any?, isDimmed: Boolean, modifier: Modifier?, composer: Composer, changed: Int
    ) = showStatusPanel(batteryLevel, isCharging, onStart, onStop, isSplitView, onSplitViewToggle, isDimmed, modifier ?: Modifier, composer, changed)
}
