package app.ui5

import app.route.Composer
import app.ui3.showProgress
import app.data.DownloadProgress
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

/**
 * Content lambda that shows the progress of [state] with [onAction].
 */
class ParamContentLambda(
    /**
     * Parameter for the content lambda.
     */
    @JvmField val state: DownloadProgress,
    @JvmField val onAction: () -> Unit,
    @JvmField val flags: Int,
    @JvmField val variant: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Every variant makes the same showProgress call, so the value of variant does not change
        // the output.
        when (variant) {
            0 -> {
                showProgress(
                    state,
                    onAction, p1, updateChangedFlags(flags or 1)
                )
            }

            else -> {
                showProgress(
                    state,
                    onAction, p1, updateChangedFlags(flags or 1)
                )
            }
        }
    }
}
