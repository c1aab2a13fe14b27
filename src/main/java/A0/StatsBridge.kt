// Short names of androidx.compose.ui.text.font used by app/ui3/PedalUiUtils.kt resolveDefaults.
@file:JvmName("StatsBridgeA0")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package A0

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** FontStyle (constructor FontStyle(value)). */
typealias t_2 = FontStyle

/** FontStyle.value */
val FontStyle.a: Int get() = value

/** FontSynthesis(value) (an internal constructor in the library). */
fun u_2(value: Int): FontSynthesis = FontSynthesis(value)

/** FontSynthesis.value */
val FontSynthesis.a: Int get() = value

/** FontFamily.Companion statics. */
object k_2 {
    val e: FontFamily get() = FontFamily.Default
}

/** FontWeight.Companion statics. */
object x_2 {
    @JvmField val i: FontWeight = FontWeight.Normal
    @JvmField val j: FontWeight = FontWeight.Medium
    @JvmField val k: FontWeight = FontWeight.SemiBold
    @JvmField val l: FontWeight = FontWeight.Bold
}
