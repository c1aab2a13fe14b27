// Bridge: LocalLayoutDirection as MapUiKt names it.
package platform

import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.unit.LayoutDirection

object CompositionLocals {
    @JvmField val LocalLayoutDirection: CompositionLocal<LayoutDirection> = androidx.compose.ui.platform.LocalLayoutDirection
}
