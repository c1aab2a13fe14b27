// Non-composable overload of material3 Icon(imageVector, ...) with the compiled tail
// (composer, $changed, $default), for files that call the real name in its lowered form
// (app/ui5/SplitViewIconLambda.kt). An explicit import of the name picks up this overload too.
@file:JvmName("StatusBridgeIconKt")
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, default: Int) {
    composableLambdaInstance(0x57a70050, true, @Composable {
        Icon(
            imageVector, contentDescription,
            if (default and 4 == 0) modifier else Modifier,
            if (default and 8 == 0) tint else LocalContentColor.current
        )
    }).invoke(composer, changed and 1)
}
