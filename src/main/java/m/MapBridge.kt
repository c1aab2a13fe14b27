// Bridge: the outline that closes the groups of a Layout inline: each argument,
// in order, ends a node (true) or a replaceable group (false).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package m

import androidx.compose.runtime.Composer

object c_2 {
    @JvmStatic fun t(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        app.compose.LayoutHelpers.endNode(composer, first, second, third, fourth)

    /** ColumnScope weight */
    @JvmStatic fun w(weight: Float): androidx.compose.ui.Modifier =
        with(androidx.compose.foundation.layout.ColumnScopeInstance) { androidx.compose.ui.Modifier.weight(weight) }

    /** RowScope weight */
    @JvmStatic fun x(weight: Float): androidx.compose.ui.Modifier =
        with(androidx.compose.foundation.layout.RowScopeInstance) { androidx.compose.ui.Modifier.weight(weight) }
}
