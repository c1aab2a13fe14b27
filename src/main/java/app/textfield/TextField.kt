// Bridge: foundation's text-field minimum size pieces (private or internal there) under the invented names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.textfield

import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/** textFieldMinSize's cache (foundation's private TextFieldSize): the inputs and the size of one line of default text. */
class TextSizeCache {
    var layoutDirection: LayoutDirection? = null
    var density: Density? = null
    var fontFamilyResolver: FontFamily.Resolver? = null
    var style: TextStyle? = null
    var typeface: Any? = null
    /** packed IntSize: width in the high 32 bits, height in the low 32 */
    var size: Long = 0L
}

object TextSizes {
    /** computeSizeForDefaultText(style, density, fontFamilyResolver), packed */
    @JvmStatic fun compute(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): Long {
        val size = computeSizeForDefaultText(style, density, fontFamilyResolver)
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xFFFFFFFFL)
    }
}
