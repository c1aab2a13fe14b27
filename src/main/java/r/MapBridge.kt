// Bridge: short names of foundation-layout (Arrangement, Box/Column measure policies,
// RowScope) as app/settings/MapScreenContent.kt and RouteListLambda.kt use them.
package r

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

typealias Q_2 = RowScope

object h_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
}

object r_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment, composer)
}
