// foundation-layout's row measure policy, as app.ui.DashboardContent calls it.
package r

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

/** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
object P_2 {
    /**
     * Passes 0 as the changed flags, so the call carries no stability information about
     * arrangement or alignment; the returned policy is what the row's Layout measures with.
     */
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer): MeasurePolicy =
        app.bridge.JInternals.rowMeasurePolicy(arrangement, alignment, composer, 0)
}
