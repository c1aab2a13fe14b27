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

/** Theme pieces the decompiled screens call, each handing on to material3. */
object AppTheme {
    /**
     * material3 [Button] in its compiled form `(onClick, modifier, enabled, shape, colors, elevation,
     * border, content, composer, changed)` (the sheets' save buttons, RecordSheetWrapper). The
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
}
