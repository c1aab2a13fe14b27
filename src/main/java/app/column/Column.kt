// Bridge: foundation-layout and foundation pieces under the invented names in app.column.
package app.column

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.onFocusedBoundsChanged
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy

object Arrangement {
    @JvmField val top: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
}

object ColumnMeasure {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment), the internal composable with its composer */
    @JvmStatic fun measurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        columnMeasurePolicy(arrangement, alignment, composer)
}

/** Modifier.onFocusedBoundsChanged's modifier (foundation's focused-bounds observer). */
typealias CallbackModifier = Modifier

@OptIn(ExperimentalFoundationApi::class)
fun CallbackModifier(onPositioned: (Any?) -> Unit): CallbackModifier = Modifier.onFocusedBoundsChanged { onPositioned(it) }
