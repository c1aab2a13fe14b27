// Short names of androidx.compose.ui.text.style used by app/ui3/PedalUiUtils.kt resolveDefaults.
@file:JvmName("StatsBridgeG0")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package G0

import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion

/** BaselineShift (constructor BaselineShift(multiplier)). */
typealias a_2 = BaselineShift

/** BaselineShift.multiplier */
val BaselineShift.a: Float get() = multiplier

/** TextGeometricTransform.Companion statics. */
object o_2 {
    val c: TextGeometricTransform get() = TextGeometricTransform.None
}

/** TextDecoration.Companion statics. */
object j {
    val b: TextDecoration get() = TextDecoration.None
}

/** TextIndent.Companion statics. */
object p_2 {
    val c: TextIndent get() = TextIndent.None
}

/** LineBreak.Companion statics, as the packed Int the code compares. */
object e_2 {
    val b: Int get() = v0.unboxInt(LineBreak.Simple)
}

/** TextMotion.Companion statics. */
object q_2 {
    val c: TextMotion get() = TextMotion.Static
}
