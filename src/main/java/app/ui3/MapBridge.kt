// Names MapUiKt uses for its restart and the progress dialog's dismiss action.
package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui2.MapUi

/** Restart of MapUi. */
class MapScreenRestart(private val changed: Int, private val showPanel: Boolean, private val dimRoute: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) = MapUi(showPanel, dimRoute, composer, updateChangedFlags(changed or 1))
}

object ProgressLambdas {
    /** The progress dialog's dismiss: resets the download progress. */
    @JvmField val dismiss: () -> Unit = app.settings.ResetDownloadProgress
}
