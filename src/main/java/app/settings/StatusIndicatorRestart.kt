package app.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class StatusIndicatorRestart(
    final val accentColor: Long,
    final val text: String,
    final val blinking: Boolean,
    final val warning: Boolean,
    final val modifier: Modifier?,
    final val changed: Int,
    final val defaults: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Re-invokes StatusIndicator with the captured arguments, setting the lowest bit of the stored
        // changed flags first.
        StatusIndicator(accentColor, text, blinking, warning, modifier, composer, updateChangedFlags(changed or 1), defaults)
    }
}
