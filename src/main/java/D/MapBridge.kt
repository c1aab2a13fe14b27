// Bridge: short names of material3 as app/settings/MapScreenContent.kt and RouteListLambda.kt
// call them, joined to androidx.compose.material3. Composable adapters call the real composable
// inside a composable lambda; `$default` bits are read by the real parameter index (bit set = the
// caller left that parameter to its default).
@file:JvmName("MapBridgeD")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package D

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import bridge.erasedCast
import bridge.given

/** material3 Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight, overflow, softWrap, maxLines, minLines, style). */
object u2_2 {
    /**
     * Forwards every argument positionally to material3 Text, together with the composer, both
     * changed words and the default mask, so Text decides from the mask which arguments take their
     * defaults. Only the colour is converted here, from its packed Long bits back into a Color.
     */
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) = Text(
        text, modifier, Color(color.toULong()), fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default
    )
}

/** A colour given packed (Long) or as a Color. */
private fun packed(color: Any): Long = if (color is Color) color.value.toLong() else color as Long

/** material3 Typography; its styles under their field letters (constructor order). */
typealias y2_2 = Typography
/**
 * Each single-letter getter returns one Typography style. i, l and m give titleSmall, bodySmall
 * and labelLarge, which are the styles the callers read.
 */
val Typography.i: TextStyle get() = titleSmall
val Typography.l: TextStyle get() = bodySmall
val Typography.m: TextStyle get() = labelLarge

/** LocalTypography */
object z2_2 {
    /**
     * This is the same local that L_2.p consumes from the composer; it is exposed as a field for
     * callers that want the local itself.
     */
    @JvmField val a: CompositionLocal<Typography> = androidx.compose.material3.LocalTypography
}

/** LocalColorScheme */
object H_2 {
    /**
     * This is the local that L_2.n consumes. The c and f factories below build values of the
     * scheme it provides.
     */
    @JvmField val a: CompositionLocal<ColorScheme> = androidx.compose.material3.LocalColorScheme

    /** darkColorScheme with the 13 colours the theme sets (the rest default) */
    @JvmStatic fun c(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, secondary: Long,
        onSecondary: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long,
        surfaceVariant: Long, onSurfaceVariant: Long, outline: Long,
    ): ColorScheme = androidx.compose.material3.darkColorScheme(
        primary = color(primary), onPrimary = color(onPrimary), primaryContainer = color(primaryContainer),
        onPrimaryContainer = color(onPrimaryContainer), secondary = color(secondary), onSecondary = color(onSecondary),
        background = color(background), onBackground = color(onBackground), surface = color(surface),
        onSurface = color(onSurface), surfaceVariant = color(surfaceVariant), onSurfaceVariant = color(onSurfaceVariant),
        outline = color(outline),
    )

    /** lightColorScheme$default; the mask (-67625072) marks the same 13 colours as given. */
    @JvmStatic fun f(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, secondary: Long,
        onSecondary: Long, background: Long, onBackground: Long, surface: Long, onSurface: Long,
        surfaceVariant: Long, onSurfaceVariant: Long, outline: Long, mask: Int,
    ): ColorScheme = androidx.compose.material3.lightColorScheme(
        primary = color(primary), onPrimary = color(onPrimary), primaryContainer = color(primaryContainer),
        onPrimaryContainer = color(onPrimaryContainer), secondary = color(secondary), onSecondary = color(onSecondary),
        background = color(background), onBackground = color(onBackground), surface = color(surface),
        onSurface = color(onSurface), surfaceVariant = color(surfaceVariant), onSurfaceVariant = color(onSurfaceVariant),
        outline = color(outline),
    )

    /**
     * Reinterprets a packed Long as the ULong bits of a Color, the exact inverse of the
     * ColorScheme getters below. A colour read through a getter and passed back into c or f
     * therefore comes back unchanged.
     */
    private fun color(packed: Long) = Color(packed.toULong())
}

/** material3 ColorScheme; its colours under their field letters (constructor order), packed as Long. */
typealias F_2 = ColorScheme
/**
 * Each getter turns the colour's ULong bits into a Long bit for bit. A colour whose top bit is set
 * comes out as a negative Long, and that is still a valid packed colour.
 */
val ColorScheme.a: Long get() = primary.value.toLong()
val ColorScheme.b: Long get() = onPrimary.value.toLong()
val ColorScheme.q: Long get() = onSurface.value.toLong()
val ColorScheme.r: Long get() = surfaceVariant.value.toLong()
val ColorScheme.s: Long get() = onSurfaceVariant.value.toLong()
val ColorScheme.w: Long get() = error.value.toLong()
val ColorScheme.x: Long get() = onError.value.toLong()

/**
 * These adapters give material3 Button, Card, card colours, the theme locals, MaterialTheme and
 * TextButton the argument shapes their callers use. The composable ones run the real composable
 * inside a keyed composable lambda on the caller's composer.
 */
object L_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content) */
    @JvmStatic fun a(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
        composer: Composer, changed: Int, default: Int
    ) {
        // The body is wrapped in a composable lambda with its own key and run right away on the
        // caller's composer. Only bit 0 of changed is passed on. The higher bits describe the
        // adapter's parameters, and the lambda takes none of those.
        composableLambdaInstance(0x6a700002, true, @Composable {
            // Each given(default, i) checks Button's parameter i. If the mask has bit 1 set, the
            // library's Modifier is used even when a non-null modifier was passed. A null shape,
            // colours or padding also falls back to ButtonDefaults. Elevation and border pass
            // through as given, nulls included. The interactionSource slot always gets null.
            Button(
                onClick.erasedCast(),
                if (given(default, 1) && modifier != null) modifier else Modifier,
                if (given(default, 2)) enabled else true,
                if (given(default, 3) && shape != null) shape else ButtonDefaults.shape,
                if (given(default, 4) && colors != null) colors else ButtonDefaults.buttonColors(),
                if (given(default, 5)) elevation else ButtonDefaults.buttonElevation(),
                if (given(default, 6)) border else null,
                if (given(default, 7) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
                null,
                content.erasedCast<@Composable RowScope.() -> Unit>()
            )
        }).invoke(composer, changed and 1)
    }

    /** Card(modifier, shape, colors, border, content); elevation takes its default. */
    @JvmStatic fun b(modifier: Modifier, shape: Shape, colors: CardColors, border: BorderStroke?, content: Any, composer: Composer, changed: Int) {
        // Card has no default mask, so every argument is used as passed.
        composableLambdaInstance(0x6a700003, true, @Composable {
            // Elevation is always CardDefaults.cardElevation(), whatever the caller wanted.
            Card(modifier, shape, colors, CardDefaults.cardElevation(), border, content.erasedCast<@Composable ColumnScope.() -> Unit>())
        }).invoke(composer, changed and 1)
    }

    /** CardDefaults.cardColors(containerColor) */
    @JvmStatic fun l(containerColor: Long, composer: Composer): CardColors {
        // The colours are built inside a composable lambda, because cardColors must run in
        // composition, and this variable carries the result back out.
        var colors: CardColors? = null
        // A key separate from the other adapters keeps this lambda's group apart from theirs.
        composableLambdaInstance(0x6a700004, true, @Composable {
            colors = CardDefaults.cardColors(containerColor = Color(containerColor.toULong()))
        }).invoke(composer, 0)
        // The lambda runs synchronously inside invoke, so colors has been set by the time this
        // line runs. The not-null assertion relies on that order.
        return colors!!
    }

    /** MaterialTheme.colorScheme */
    @JvmStatic fun n(composer: Composer): ColorScheme = composer.consume(androidx.compose.material3.LocalColorScheme)

    /** MaterialTheme.typography */
    @JvmStatic fun p(composer: Composer): Typography = composer.consume(androidx.compose.material3.LocalTypography)

    /** MaterialTheme(colorScheme, shapes, typography, content); a null shapes takes its default. */
    @JvmStatic fun g(colorScheme: ColorScheme, shapes: androidx.compose.material3.Shapes?, typography: Typography, content: Any, composer: Composer, changed: Int) =
        app.bridge.JComposables.materialTheme(colorScheme, shapes, typography, content.erasedCast(), composer, changed, if (shapes == null) 2 else 0)

    /** TextButton(onClick, modifier, enabled, shape, colors, elevation, border, content), called from composable code. */
    @Composable
    fun k(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, content: Any,
    ) = androidx.compose.material3.TextButton(
        onClick, modifier ?: Modifier, enabled, shape ?: ButtonDefaults.textShape, colors ?: ButtonDefaults.textButtonColors(),
        elevation, border, content = content.erasedCast<@Composable RowScope.() -> Unit>(),
    )
}

/**
 * Holds ButtonDefaults and a buttonColors adapter that accepts either packed or Color arguments.
 */
object t_2 {
    /** ButtonDefaults */
    @JvmField val a: ButtonDefaults = ButtonDefaults

    /** ButtonDefaults.buttonColors(containerColor, contentColor); the disabled colours take their defaults. */
    @JvmStatic fun a(containerColor: Any, contentColor: Any, composer: Composer, default: Int): ButtonColors {
        // As in L_2.l, this variable takes the result out of the composable lambda that builds it.
        var colors: ButtonColors? = null
        // The lambda is invoked with changed 0, so it carries no change flags from the caller.
        composableLambdaInstance(0x6a700005, true, @Composable {
            // Each colour may arrive as a Color or as a packed Long. packed reduces both to the
            // same Long bits before the Color is rebuilt.
            colors = ButtonDefaults.buttonColors(
                containerColor = Color(packed(containerColor).toULong()),
                contentColor = Color(packed(contentColor).toULong())
            )
        }).invoke(composer, 0)
        // This is set by the synchronous invoke above. If that invoke did not run the body, the
        // assertion would throw here.
        return colors!!
    }
}
