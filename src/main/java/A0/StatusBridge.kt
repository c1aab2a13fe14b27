// A0 names used by app/ui3/AppScreens.kt that A0/Outline.kt and A0/StatsBridge.kt do not hold:
// drawRect with its mask (on F_2) and the Saver factory K_2.
@file:JvmName("StatusBridge")
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package A0

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill

/**
 * `DrawScope.drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode)` with its $default
 * mask. The outline passes 0 for the blend mode, so a call that leaves bit 6 clear draws with
 * blend mode 0, `BlendMode.Clear`.
 */
fun F_2.z(scope: DrawScope, color: Long, topLeft: Long, size: Long, default: Int) {
    val origin = if (default and 2 == 0) Offset(topLeft) else Offset.Zero
    val rectSize = if (default and 4 == 0) Size(size) else
        Size(scope.size.width - origin.x, scope.size.height - origin.y)
    scope.drawRect(
        Color(color.toULong()), origin, rectSize, 1f, Fill, null,
        if (default and 64 == 0) BlendMode.Clear else DrawScope.DefaultBlendMode
    )
}

/** `A0.K_2(save, 3, restore)` = `Saver(save, restore)` (3: the index of this shape in the merged class). */
fun K_2(save: Any, kind: Int, restore: Any): Saver<Any?, Any> {
    val saveBlock = save as Function2<SaverScope, Any?, Any?>
    val restoreBlock = restore as Function1<Any, Any?>
    return Saver({ value -> saveBlock(this, value) }, { restored -> restoreBlock(restored) })
}
