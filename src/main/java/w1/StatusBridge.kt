// Lambdas of package w1 that app/ui3/AppScreens.kt's status bar creates.
@file:JvmName("StatusBridge")
package w1

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui3.showStatusPanel

/** The split-view toggle's icon. */
typealias u_2 = app.ui5.SplitViewIconLambda

/** The download dialog's title (0) and text (1). */
typealias k_2 = app.ui5.ProgressContentLambda

/** Restart lambda of showStatusPanel. */
class v_2(
    private val batteryLevel: Int,
    private val isCharging: Boolean,
    private val onStart: () -> Any?,
    private val onStop: () -> Any?,
    private val isSplitView: Boolean,
    private val onSplitViewToggle: () -> Any?,
    private val isDimmed: Boolean,
    private val modifier: Modifier,
    private val changed: Int
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, force: Int): Any? {
        showStatusPanel(
            batteryLevel, isCharging, onStart, onStop, isSplitView, onSplitViewToggle, isDimmed, modifier,
            composer, updateChangedFlags(changed or 1)
        )
        return Unit
    }
}
