// Names the settings cards (SettingsContentLambda) use for material3: theme values and the
// composables they call in compiled form.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.Modifier

typealias Typography = androidx.compose.material3.Typography

/** `ColorSchemeLocal.current`: the CompositionLocal of the theme's colours. */
object ColorSchemeLocal {
    @JvmStatic val current: CompositionLocal<ColorScheme> get() = LocalColorScheme
}

/** `TypographyLocal.current`: the CompositionLocal of the theme's text styles. */
object TypographyLocal {
    @JvmStatic val current: CompositionLocal<Typography> get() = LocalTypography
}

/**
 * material3 Text with its compiled parameters; [defaults] is Text's $default mask (bit = the index
 * of the parameter in Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily,
 * letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
 * onTextLayout, style)): a parameter whose bit is set keeps Text's default. One body serves the
 * compiled Text calls: material3's bridge in StatsBridgeMaterial3.kt.
 */
fun Text(
    text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
    maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = androidx.compose.material3.Text(
    text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow,
    softWrap, maxLines, minLines, style, composer, changed, changed1, defaults,
)

/**
 * material3 RadioButton(selected, onClick, modifier, enabled, colors, interactionSource). The
 * compiled call lost its $default mask: modifier, enabled and interactionSource are placeholders
 * (null, false, null) and keep RadioButton's defaults (an enabled radio).
 */
fun RadioButton(
    selected: Boolean, onClick: (() -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: RadioButtonColors,
    interactionSource: Any?, composer: Composer, changed: Int,
) = app.bridge.JComposables.radioButton(selected, onClick, null, true, colors, null, composer, changed, 0b101100)

/**
 * material3 Slider(value, onValueChange, modifier, enabled, valueRange, steps, onValueChangeFinished,
 * colors, interactionSource). The compiled call lost its $default mask: enabled, the trailing nulls
 * and the missing interactionSource are placeholders and keep Slider's defaults (an enabled slider).
 */
fun Slider(
    value: Float, onValueChange: (Float) -> Any?, modifier: Modifier?, enabled: Boolean, valueRange: ClosedFloatingPointRange<Float>,
    steps: Int, onValueChangeFinished: (() -> Unit)?, colors: Any?, composer: Composer, changed: Int,
) {
    val defaults = (1 shl 3) or (1 shl 6) or (1 shl 7) or (1 shl 8) or (if (modifier == null) 1 shl 2 else 0)
    app.bridge.JInternals.slider(
        value, onValueChange, modifier ?: Modifier, true, valueRange, steps, null, null, null,
        composer, changed, defaults,
    )
}
