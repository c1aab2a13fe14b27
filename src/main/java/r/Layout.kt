// Bridge: short names of foundation-layout's measure policies (package r).
package r

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object m_2 {
    /** rememberBoxMeasurePolicy(alignment, propagateMinConstraints) */
    @JvmStatic
    fun c(alignment: Alignment, propagateMinConstraints: Boolean, composer: Composer): MeasurePolicy =
        app.bridge.JInternals.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, 0)
}
