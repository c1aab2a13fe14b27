// material3 composables called by app/ui3/AppScreens.kt with their compiled (condensed) argument
// lists, besides those in D/MapBridge.kt (Text, Card, colour scheme and typography). `$default`
// mask bits are read by the index of the parameter in the REAL lowered signature; a set bit means
// "use the library default" whatever placeholder the caller passed.
@file:JvmName("StatusAdapters")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
package D

import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties
import bridge.erasedCast
import bridge.given

private fun color(value: Long) = Color(value.toULong())

/** material3 `Icon(painter, contentDescription, modifier, tint)`, every argument given. */
object x0_2 {
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) =
        a(painter, contentDescription, modifier, color(tint), composer, changed)

    /** The same with the tint as a Color (`Y.t_2.f`, Color.Unspecified: no tint). */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int) {
        composableLambdaInstance(0x57a70002, true, @Composable {
            Icon(painter, contentDescription, modifier, tint)
        }).invoke(composer, changed and 1)
    }
}

/**
 * material3 clickable `Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation,
 * shadowElevation, border, interactionSource, content)`; the condensed call leaves out
 * interactionSource (9), content is index 10. (X1_2 itself is in D/Material3.kt.)
 */
fun X1_2.b(
    onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Long, contentColor: Long,
    tonalElevation: Float, shadowElevation: Float, border: BorderStroke?, content: Any,
    composer: Composer, changed: Int, default: Int
) {
    val body: @Composable () -> Unit = content.erasedCast()
    composableLambdaInstance(0x57a70003, true, @Composable {
        val surfaceColor = if (given(default, 4)) color(color) else androidx.compose.material3.MaterialTheme.colorScheme.surface
        Surface(
            onClick = { onClick() },
            modifier = if (given(default, 1) && modifier != null) modifier else Modifier,
            enabled = if (given(default, 2)) enabled else true,
            shape = if (given(default, 3) && shape != null) shape else androidx.compose.ui.graphics.RectangleShape,
            color = surfaceColor,
            contentColor = if (given(default, 5)) color(contentColor) else contentColorFor(surfaceColor),
            tonalElevation = if (given(default, 6)) Dp(tonalElevation) else Dp(0f),
            shadowElevation = if (given(default, 7)) Dp(shadowElevation) else Dp(0f),
            border = if (given(default, 8)) border else null,
            content = body,
        )
    }).invoke(composer, changed and 1)
}

/**
 * material3 `AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, icon, title, text,
 * shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
 * properties)`; the condensed call leaves out icon (4).
 */
object q_2 {
    @JvmStatic
    fun a(
        onDismissRequest: () -> Any?, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?,
        text: Any?, shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long,
        textContentColor: Long, tonalElevation: Float, properties: DialogProperties?,
        composer: Composer, changed: Int, default: Int
    ) {
        val confirm: @Composable () -> Unit = confirmButton.erasedCast()
        val dismiss: (@Composable () -> Unit)? = if (given(default, 3)) dismissButton?.erasedCast() else null
        val titleContent: (@Composable () -> Unit)? = if (given(default, 5)) title?.erasedCast() else null
        val textContent: (@Composable () -> Unit)? = if (given(default, 6)) text?.erasedCast() else null
        composableLambdaInstance(0x57a70004, true, @Composable {
            AlertDialog(
                onDismissRequest = { onDismissRequest() },
                confirmButton = confirm,
                modifier = if (given(default, 2) && modifier != null) modifier else Modifier,
                dismissButton = dismiss,
                icon = null,
                title = titleContent,
                text = textContent,
                shape = if (given(default, 7) && shape != null) shape else AlertDialogDefaults.shape,
                containerColor = if (given(default, 8)) color(containerColor) else AlertDialogDefaults.containerColor,
                iconContentColor = if (given(default, 9)) color(iconContentColor) else AlertDialogDefaults.iconContentColor,
                titleContentColor = if (given(default, 10)) color(titleContentColor) else AlertDialogDefaults.titleContentColor,
                textContentColor = if (given(default, 11)) color(textContentColor) else AlertDialogDefaults.textContentColor,
                tonalElevation = if (given(default, 12)) Dp(tonalElevation) else AlertDialogDefaults.TonalElevation,
                properties = if (given(default, 13) && properties != null) properties else DialogProperties(),
            )
        }).invoke(composer, changed and 1)
    }
}

/** ColorScheme field `p` = surface, packed (the other letters are in D/MapBridge.kt). */
val ColorScheme.p: Long get() = surface.value.toLong()
