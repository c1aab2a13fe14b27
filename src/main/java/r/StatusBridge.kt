// `r` = foundation-layout names used by app/ui3/AppScreens.kt that r/Layout.kt does not hold (Row
// measure policy, Arrangement.Start) and the restart lambda of showSettingsScreen.
@file:JvmName("StatusBridge")
package r

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.bridge.StatusCalls
import app.ui3.showSettingsScreen


/** `Arrangement.Start` (h_2 itself is in r/MapBridge.kt). */
val h_2.a: Arrangement.Horizontal get() = Arrangement.Start

/** Restart lambda #6: composes showSettingsScreen again with the same modifier. */
class j(private val modifier: Modifier, private val changed: Int, private val kind: Int) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, force: Int): Any? {
        showSettingsScreen(modifier, composer, updateChangedFlags(changed or 1))
        return Unit
    }
}
