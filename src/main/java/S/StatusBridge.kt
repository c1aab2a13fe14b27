// `S` = androidx.compose.ui: Modifier, its companion, alignments and Modifier.composed, as
// app/ui3/AppScreens.kt names them.
@file:JvmName("StatusBridge")
@file:Suppress("UNCHECKED_CAST")
package S

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import bridge.erasedCast

typealias o_2 = Modifier

/** `S.l_2.a` = the empty `Modifier`. */
object l_2 { @JvmField val a: Modifier = Modifier }

object b_2 {
    @JvmField val e: Alignment = Alignment.TopStart
    @JvmField val m: Alignment.Vertical = Alignment.CenterVertically
}

/** `S.a_2.b(modifier, factory)` = `modifier.composed(factory = factory)`. */
object a_2 {
    @JvmStatic fun b(modifier: Modifier, factory: Any): Modifier {
        val block: @Composable Modifier.() -> Modifier = factory.erasedCast()
        return modifier.composed(factory = block)
    }
}
