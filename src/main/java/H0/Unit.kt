// Bridge: short names of ui-unit types and members (package H0).
package H0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

typealias b_2 = Density

/** Density.toPx(Dp), the Dp passed as its raw Float. */
fun Density.s(dp: Float): Float = Dp(dp).toPx()
