// Bridge (map screen): R8 names of foundation-layout (Arrangement, Box/Column measure policies,
// RowScope) as app/settings/RouteDetailsContent.kt and RouteListLambda.kt use them.
package r

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import app.bridge.MapInternals

typealias Q_2 = RowScope

object h_2 {
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
}

object m_2 {
    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) */
    @JvmStatic fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        MapInternals.boxMeasurePolicy(alignment, propagateMinConstraints, composer)
}

object r_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer): MeasurePolicy =
        androidx.compose.foundation.layout.columnMeasurePolicy(arrangement, alignment, composer)
}
