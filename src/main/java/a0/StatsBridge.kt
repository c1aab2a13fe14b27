// Short names of androidx.compose.ui.graphics.drawscope used by app/ui3/PedalUiUtils.kt.
@file:JvmName("StatsBridgeA0")
package a0

import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** androidx.compose.ui.graphics.drawscope.CanvasDrawScope. */
typealias b_2 = androidx.compose.ui.graphics.drawscope.CanvasDrawScope

/** The Fill draw style object. */
object g_2 {
    val a: DrawStyle get() = Fill
}
