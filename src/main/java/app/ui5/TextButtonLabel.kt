package app.ui5

import app.route.Composer
import app.ui.Text
import app.ui.layout.RowScope
import app.ui3.getLocalizedString
import kotlin.jvm.internal.Lambda

/**
 * Label of a TextButton; its text depends on [isActive] and [isPending].
 */
class TextButtonLabel(
    @JvmField val isActive: Boolean,
    @JvmField val isPending: Boolean
) : Lambda<Unit>(3),
    Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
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
