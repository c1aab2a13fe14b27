// Bridge: layout-weight modifiers and the group-closing outline as MapUiKt calls them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package modifiers

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LayoutHelpers {
    /** ColumnScope.weight(fraction): that share of the column's height */
    @JvmStatic fun heightFraction(fraction: Float): Modifier = with(ColumnScopeInstance) { Modifier.weight(fraction) }

    /** RowScope.weight(fraction): that share of the row's width */
    @JvmStatic fun widthFraction(fraction: Float): Modifier = with(RowScopeInstance) { Modifier.weight(fraction) }

    /** Each argument, in order, ends a node (true) or a replaceable group (false). */
    @JvmStatic fun closeGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        m.c_2.t(composer, first, second, third, fourth)
}
