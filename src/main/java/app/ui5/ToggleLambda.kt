package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.ui3.PedalUiUtils

class ToggleLambda(
    val state: ToggleOption,
    val flags: Int,
    val onChange: (Any?) -> Any?,
    val enabled: Boolean,
    val modifier: Modifier,
    changedFlags: Int
) : (Composer, Int) -> Unit {
    /**
     * Forwards to PedalUiUtils.toggle with fixed flags. The changed argument and changedFlags are
     * not used.
     */
    override fun invoke(composer: Composer, changed: Int) {
        PedalUiUtils.toggle(state, flags, onChange, enabled, modifier, composer, updateChangedFlags(385))
    }
}
