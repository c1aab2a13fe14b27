@file:JvmName("DashBridgeTextKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.material3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

/**
 * The compiled `Text(...)` call with its condensed arguments (ButtonLabelLambda): colour and text
 * units as packed numbers, then composer, `$changed`, `$changed1` and the `$default` mask, whose
 * bits are the real Text's parameter positions (1 modifier, 2 color, 3 fontSize, 5 fontWeight,
 * 6 fontFamily, 7 letterSpacing, 8 textDecoration, 10 lineHeight, 11 overflow, 12 softWrap,
 * 13 maxLines, 14 minLines, 16 style); a set bit keeps that parameter's default. It hands on to
 * the Text bridge of StatsBridgeMaterial3.kt (colour as a Color, font size as its packed Long).
 */
fun Text(
    text: String, modifier: Modifier?, color: Long, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int
) = Text(
    text, modifier, Color(color.toULong()), fontSize.packedValue, fontWeight, fontFamily, letterSpacing, textDecoration,
    lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default
)
