/*
 * Re-runs showProgress with the stored progress and onDismiss when the composer restarts the call;
 * it uses the saved flags and ignores the incoming p2.
 */
package app.ui5

import app.route.Composer
import app.ui3.showProgress
import app.data.DownloadProgress
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda of showProgress: shows [progress] again with [onDismiss].
 */
class ShowProgressRestart(
    /**
     * The download progress the dialog shows.
     */
    @JvmField val progress: DownloadProgress,
    @JvmField val onDismiss: () -> Unit,
    @JvmField val flags: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        when (variant) {
            0 -> {
                // Setting bit 1 forces the call to run instead of skipping, and updateChangedFlags
                // adjusts the saved flags for a restarted call.
                showProgress(
                    progress,
                    onDismiss, p1, updateChangedFlags(flags or 1)
                )
            }

            else -> {
                showProgress(
                    progress,
                    onDismiss, p1, updateChangedFlags(flags or 1)
                )
            }
        }
    }
}
