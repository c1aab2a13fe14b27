// material3 composables called in compiled form: StyledTextLambda kind 2 (Button's
// content) calls ProvideContentColorAndTextStyle (material3 1.3.1: internal.ProvideContentColorTextStyle);
// ui5/CardContentLambda calls Text and IconButton with their lowered tails.
@file:JvmName("StatsBridgeMaterial3Kt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import bridge.erasedCast

fun ProvideContentColorAndTextStyle(contentColor: Color, textStyle: TextStyle, content: ComposableLambda, composer: Composer, changed: Int) {
    val block: @Composable () -> Unit = content.erasedCast()
    composableLambdaInstance(0x57a75010, true, @Composable {
        androidx.compose.material3.internal.ProvideContentColorTextStyle(contentColor, textStyle, block)
    }).invoke(composer, changed and 1)
}

/**
 * Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration,
 * lineHeight, overflow, softWrap, maxLines, minLines, style) with its $changed words and $default
 * mask; the mask's bits are the real Text's parameter indexes (0 text ... 16 style), a set bit means
 * "not given".
 */
fun Text(
    text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int
) {
    fun given(bit: Int) = default and (1 shl bit) == 0
    composableLambdaInstance(0x57a75011, true, @Composable {
        Text(
            text = text,
            modifier = if (given(1) && modifier != null) modifier else Modifier,
            color = if (given(2)) color else Color.Unspecified,
            fontSize = if (given(3)) TextUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(5)) fontWeight else null,
            fontFamily = if (given(6)) fontFamily else null,
            letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (given(8)) textDecoration else null,
            lineHeight = if (given(10)) TextUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (given(11)) TextOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (given(12)) softWrap else true,
            maxLines = if (given(13)) maxLines else Int.MAX_VALUE,
            minLines = if (given(14)) minLines else 1,
            style = if (given(16) && style != null) style else LocalTextStyle.current
        )
    }).invoke(composer, changed and 1)
}

/**
 * IconButton(onClick, modifier, enabled, colors, interactionSource, content) in compiled form without
 * its $default mask: a null modifier or colors stands for the default.
 */
fun IconButton(
    onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?,
    interactionSource: MutableInteractionSource?, content: (Composer, Int) -> Unit, composer: Composer, changed: Int
) {
    val defaults = (if (modifier == null) 0b10 else 0) or (if (colors == null) 0b1000 else 0)
    app.bridge.JComposables.iconButton(onClick, modifier, enabled, colors, interactionSource, content, composer, changed, defaults)
}
