package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui3.SideMenuCalls

class SideMenuRestart(
    val current: ScreenState?,
    val warningCount: Int,
    val onChange: (Any?) -> Any?,
    val dimmed: Boolean,
    val modifier: Modifier,
    changedFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * Forwards to SideMenuCalls.menu with fixed flags. The changed argument and changedFlags are
     * not used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        SideMenuCalls.menu(current, warningCount, onChange, dimmed, modifier, composer, updateChangedFlags(385))
    }
}
