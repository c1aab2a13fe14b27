package app.ui5

import app.route.Composer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui.layout.RowScope
import app.ui3.getLocalizedString
import com.zaltetor.app.R
import kotlin.jvm.internal.Lambda

/**
 * Label of a TextButton; its text depends on [isActive] and [isPending].
 */
class TextButtonLabel(
    @JvmField val isActive: Boolean,
    @JvmField val isPending: Boolean
) : Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
    // p3 describes the row's scope, not this label: only its force bit goes on, so that a new label
    // composes with its own flags.
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) = (content as (Composer, Int) -> Unit).invoke(p2, p3 and 1)

    private val content: @Composable () -> Unit = { Content() }

    @Composable
    private fun Content() {
        val stringId = when {
            // Pending counts as active, so the label shows the active text until both flags are
            // false.
            isActive || isPending -> R.string.active_btn
            else -> R.string.download_btn
        }
        Text(
            text = getLocalizedString(stringId),
        )
    }
}
