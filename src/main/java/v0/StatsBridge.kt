// Short names of androidx.compose.ui.text used by app/ui3/PedalUiUtils.kt resolveDefaults: SpanStyle
// (`v0.t_2`) and ParagraphStyle (`v0.o_2`) with their members by field order, the library's default
// values and the default-foreground supplier.
@file:JvmName("StatsBridgeV0")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package v0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.PlatformSpanStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The Int inside an Int-backed value class (TextAlign, TextDirection, LineBreak, Hyphens ...). */
fun unboxInt(value: Any): Int = value.javaClass.getMethod("unbox-impl").invoke(value) as Int

/** An Int-backed value class from its Int (the library's box-impl). */
inline fun <reified T : Any> boxInt(value: Int): T =
    T::class.java.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, value) as T

// SpanStyle members, in the order of its internal constructor.
internal val SpanStyle.a: TextForegroundStyle get() = textForegroundStyle
/**
 * The letters after a follow the same order as t_2's parameters, so a caller can read a style
 * member by member and pass the values back to t_2 in that order to build a copy with one member
 * changed.
 */
val SpanStyle.b: TextUnit get() = fontSize
/**
 * A null here and in the other nullable members means the style leaves the member unset; the
 * TextUnit and Color members use Unspecified values for that case instead of null.
 */
val SpanStyle.c: FontWeight? get() = fontWeight
val SpanStyle.d: FontStyle? get() = fontStyle
val SpanStyle.e: FontSynthesis? get() = fontSynthesis
val SpanStyle.f: FontFamily? get() = fontFamily
val SpanStyle.g: String? get() = fontFeatureSettings
/**
 * An unset letter spacing reads as TextUnit.Unspecified, which is not the same as the 0 sp default
 * in v_2.b.
 */
val SpanStyle.h: TextUnit get() = letterSpacing
val SpanStyle.i: BaselineShift? get() = baselineShift
val SpanStyle.j: TextGeometricTransform? get() = textGeometricTransform
val SpanStyle.k: LocaleList? get() = localeList
/**
 * An unset background reads as Color.Unspecified, while the default that v_2.c supplies is
 * Color.Transparent.
 */
val SpanStyle.l: Color get() = background
val SpanStyle.m_3: TextDecoration? get() = textDecoration
val SpanStyle.n: Shadow? get() = shadow
val SpanStyle.o: PlatformSpanStyle? get() = platformStyle
/**
 * The draw style is the last member, matching t_2's last parameter.
 */
val SpanStyle.p: DrawStyle? get() = drawStyle

/** TextForegroundStyle.takeOrElse */
internal fun TextForegroundStyle.e(other: () -> TextForegroundStyle): TextForegroundStyle = takeOrElse(other)

/** SpanStyle's internal constructor (foreground style first). */
internal fun t_2(
    textForegroundStyle: TextForegroundStyle,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?,
    fontFeatureSettings: String?,
    letterSpacing: TextUnit,
    baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?,
    localeList: LocaleList?,
    background: Color,
    textDecoration: TextDecoration?,
    shadow: Shadow?,
    platformStyle: PlatformSpanStyle?,
    drawStyle: DrawStyle?
): SpanStyle = SpanStyle(
    textForegroundStyle, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings,
    letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow,
    platformStyle, drawStyle
)

/** The library's default-foreground supplier of resolveSpanStyleDefaults (its own lambda singleton). */
internal object u_2 {
    // The cast to a function type cannot be checked at run time because of generic erasure, hence
    // the suppression. The library's singleton is taken from its static INSTANCE field, with
    // access forced open. If that class or field is missing, the first access to u_2 fails while
    // the object initialises.
    @Suppress("UNCHECKED_CAST")
    val e: () -> TextForegroundStyle = Class.forName("androidx.compose.ui.text.SpanStyleKt\$resolveSpanStyleDefaults\$1")
        .getDeclaredField("INSTANCE").apply { isAccessible = true }.get(null) as () -> TextForegroundStyle
}

/** ui-text's span defaults (private there): DefaultFontSize, DefaultLetterSpacing, DefaultBackgroundColor. */
object v_2 {
    /**
     * These are getters rather than stored fields, so each read builds the value again: 14 sp font
     * size, 0 sp letter spacing and a transparent background.
     */
    val a: TextUnit get() = 14.sp
    val b: TextUnit get() = 0.sp
    val c: Color get() = Color.Transparent
}

/** ui-text's DefaultLineHeight (private there). */
object p_2 {
    /**
     * The default line height is Unspecified rather than a number of sp, so a paragraph with no
     * line height set matches this value.
     */
    val a: TextUnit get() = TextUnit.Unspecified
}

// ParagraphStyle members, value classes as the Ints the code compares.
val ParagraphStyle.a: Int get() = unboxInt(textAlign)
/**
 * Each read looks up unbox-impl by reflection again, so callers compare plain Ints instead of
 * value-class instances.
 */
val ParagraphStyle.b: Int get() = unboxInt(textDirection)
/**
 * The line height stays a TextUnit, so o_2 takes it back unchanged.
 */
val ParagraphStyle.c: TextUnit get() = lineHeight
val ParagraphStyle.d: TextIndent? get() = textIndent
val ParagraphStyle.e: PlatformParagraphStyle? get() = platformStyle
val ParagraphStyle.f: LineHeightStyle? get() = lineHeightStyle
/**
 * Line break and hyphens are unboxed the same way, and o_2 boxes them again with box-impl.
 */
val ParagraphStyle.g: Int get() = unboxInt(lineBreak)
val ParagraphStyle.h: Int get() = unboxInt(hyphens)
/**
 * The text motion is an object, not an Int-backed value, so it is passed through without unboxing.
 */
val ParagraphStyle.i: TextMotion? get() = textMotion

/** ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion). */
fun o_2(
    textAlign: Int,
    textDirection: Int,
    lineHeight: TextUnit,
    textIndent: TextIndent?,
    platformStyle: PlatformParagraphStyle?,
    lineHeightStyle: LineHeightStyle?,
    lineBreak: Int,
    hyphens: Int,
    textMotion: TextMotion?
): ParagraphStyle = ParagraphStyle(
    boxInt<TextAlign>(textAlign), boxInt<TextDirection>(textDirection), lineHeight, textIndent, platformStyle,
    lineHeightStyle, boxInt<LineBreak>(lineBreak), boxInt<Hyphens>(hyphens), textMotion
)
