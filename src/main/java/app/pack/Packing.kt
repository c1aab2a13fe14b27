// Bridge: ui-geometry's Offset(x, y) as the code calls it.
package app.pack

import androidx.compose.ui.geometry.Offset

object OffsetPacking {
    @JvmStatic fun offset(x: Float, y: Float): Offset = Offset(x, y)
}
