// Bridge: foundation-layout's PaddingValues, Arrangement.Start and rowMeasurePolicy under the names
// MenuComponents uses.
package app.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias PaddingValues = androidx.compose.foundation.layout.PaddingValues

object Arrangements {
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
}

object RowPolicies {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment), the internal composable with its composer */
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        androidx.compose.foundation.layout.rowMeasurePolicy(arrangement, alignment, composer)
}
