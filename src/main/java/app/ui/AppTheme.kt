@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.LocalTypography
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.ui.graphics.Color

/** Theme pieces the screens call in compiled form, each handing on to material3. */
object AppTheme {
    /**
     * material3 [Button] in its compiled form `(onClick, modifier, enabled, shape, colors, elevation,
     * border, content, composer, changed)` (the sheets' save buttons, SheetSaveButton). The
     * callers' `$default` mask was dropped with their defaulted arguments: the zero values they pass
     * (null, false) stand for the defaults, so a null takes the default and the button is enabled.
     */
    @JvmStatic
    fun ModalSheet(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        border: BorderStroke?,
        content: @Composable RowScope.() -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composableLambdaInstance(0x7e590001, true, @Composable {
            Button(
                onClick = onClick,
                modifier = modifier ?: Modifier,
                shape = shape ?: ButtonDefaults.shape,
                colors = colors ?: ButtonDefaults.buttonColors(),
                elevation = elevation ?: ButtonDefaults.buttonElevation(),
                border = border,
                content = content,
            )
        }).invoke(composer, changed and 1)
    }

    /** MaterialTheme.colorScheme. */
    @JvmStatic
    fun colors(composer: Composer): ColorScheme = composer.consume(LocalColorScheme)

    /** MaterialTheme.typography. */
    @JvmStatic
    fun typography(composer: Composer): Typography = composer.consume(LocalTypography)

    /** RadioButtonDefaults.colors(selectedColor). */
    @JvmStatic
    fun radioButtonColors(selectedColor: Color, composer: Composer): RadioButtonColors =
        composeValue(composer) { RadioButtonDefaults.colors(selectedColor = selectedColor) }

    /** CardDefaults.cardColors(containerColor). */
    @JvmStatic
    fun cardColors(containerColor: Color, composer: Composer): CardColors =
        composeValue(composer) { CardDefaults.cardColors(containerColor = containerColor) }

    /**
     * material3 Card(modifier, shape, colors, elevation, border, content). The compiled call lost its
     * $default mask: the null after the colours is a placeholder, so elevation and border keep
     * Card's defaults.
     */
    @JvmStatic
    fun Card(modifier: Modifier, shape: Shape, colors: CardColors, elevation: Any?, content: Any, composer: Composer, changed: Int) =
        app.bridge.JComposables.card(modifier, shape, colors, null, null, content, composer, changed, 0b11000)

    /** material3 Button with its compiled parameters ($default = Button's mask). */
    @JvmStatic
    fun Button(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = app.bridge.JComposables.button(
        onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null,
        content, composer, changed, defaults or (1 shl 8),
    )

    /** The value a composable computes, read from non-composable code that holds the composer. */
    private fun <T> composeValue(composer: Composer, compute: @Composable () -> T): T {
        var value: Any? = null
        val block: @Composable () -> Unit = { value = compute() }
        (block as (Composer, Int) -> Unit).invoke(composer, 0)
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}
