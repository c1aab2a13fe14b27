// ui-unit's IntOffset: `i_2(packed)` boxes a packed offset; `c` is IntOffset.Zero.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package H0

import androidx.compose.ui.unit.IntOffset

object i_2 {
    val c: IntOffset = IntOffset.Zero
    operator fun invoke(packed: Long): IntOffset = IntOffset(packed)
}
