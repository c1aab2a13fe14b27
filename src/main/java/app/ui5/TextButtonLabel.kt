package app.ui5

import app.route.Composer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.layout.RowScope
import app.ui3.getLocalizedString
import com.zaltetor.app.R
import kotlin.jvm.internal.Lambda

/**
 * Label of the download dialog's confirm button; its text depends on [isCompleted] and [isError].
 */
class TextButtonLabel(
    @JvmField val isCompleted: Boolean,
    @JvmField val isError: Boolean
) : Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
    // p3 describes the row's scope, not this label: only its force bit goes on, so that a new label
    // composes with its own flags.
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) = (content as (Composer, Int) -> Unit).invoke(p2, p3 and 1)

    private val content: @Composable () -> Unit = { Content() }

    @Composable
    private fun Content() {
        val stringId = when {
            // A finished or a failed download shows OK; a running one shows Download.
            isCompleted || isError -> R.string.active_btn
            else -> R.string.download_btn
        }
        Text(
            text = getLocalizedString(stringId),
        )
    }
}
