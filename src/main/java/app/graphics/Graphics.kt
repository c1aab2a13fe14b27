// Bridge: ui-graphics types under the names the code uses.
package app.graphics

typealias AndroidPath = androidx.compose.ui.graphics.AndroidPath
typealias Shape = androidx.compose.ui.graphics.Shape

object Colors {
    /** Color(0xAARRGGBB) */
    @JvmStatic fun fromArgb(argb: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(argb)
}
