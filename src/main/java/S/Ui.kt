// Bridge: short names of compose-ui's Modifier and Alignment (package S).
package S

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias o_2 = Modifier

/** Modifier.then */
fun Modifier.i(other: Modifier): Modifier = then(other)

object b_2 {
    @JvmField val e: Alignment = Alignment.TopStart
    @JvmField val l: Alignment.Vertical = Alignment.Top
    @JvmField val o: Alignment.Horizontal = Alignment.Start
}
