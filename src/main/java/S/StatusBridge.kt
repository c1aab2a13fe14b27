// `S` = androidx.compose.ui names used by app/ui3/AppScreens.kt that S/Ui.kt and S/MapBridge.kt do
// not hold: Alignment.CenterVertically and Modifier.composed.
@file:JvmName("StatusBridge")
@file:Suppress("UNCHECKED_CAST")
package S

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import bridge.erasedCast

/** `S.b_2.m` = `Alignment.CenterVertically`. */
val b_2.m: Alignment.Vertical get() = Alignment.CenterVertically

/** `S.a_2.b(modifier, factory)` = `modifier.composed(factory = factory)`. */
object a_2 {
    @JvmStatic fun b(modifier: Modifier, factory: Any): Modifier {
        val block: @Composable Modifier.() -> Modifier = factory.erasedCast()
        return modifier.composed(factory = block)
    }
}
