// `r.j`: the restart lambda of showSettingsScreen (app/ui3/AppScreens.kt).
@file:JvmName("StatusBridge")
package r

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui3.showSettingsScreen

/** Restart lambda (kind 6): composes showSettingsScreen again with the same modifier. */
class j(private val modifier: Modifier, private val changed: Int, private val kind: Int) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, force: Int): Any? {
        showSettingsScreen(modifier, composer, updateChangedFlags(changed or 1))
        return Unit
    }
}
