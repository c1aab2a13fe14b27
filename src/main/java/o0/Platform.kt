// Bridge: short names of compose-ui platform composition locals (package o0).
package o0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

object i0_2 {
    @JvmField val e: ProvidableCompositionLocal<Density> = LocalDensity
}
