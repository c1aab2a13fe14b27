// A0 names used by app/ui3/AppScreens.kt: R8 outlines of composer/draw sequences (F_2), the Saver
// factory (K_2) and FontWeight constants (x_2).
@file:JvmName("StatusBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package A0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight

object F_2 {
    /** End the current replaceable group, start the next one and read its slot. */
    @JvmStatic
    fun C(key: Int, composer: Composer, isNode: Boolean): Any? {
        if (isNode) composer.endNode() else composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }

    /** Store the compound key hash and apply it to the node (the SetCompositeKeyHash step of a Layout). */
    @JvmStatic
    fun O(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** Run the modifier materializer of a Layout and open its content group. */
    @JvmStatic
    fun Q(composer: Composer, materializer: Function3<Any?, Composer, Int, Unit>, composer2: Composer, changed: Int, key: Int) {
        materializer.invoke(SkippableUpdater<ComposeUiNode>(composer), composer2, changed)
        composer2.startReplaceableGroup(key)
    }

    /**
     * `DrawScope.drawRect(color, topLeft, size, alpha, style, colorFilter, blendMode)` with its $default
     * mask. The outline passes 0 for the blend mode, so a call that leaves bit 6 clear draws with
     * blend mode 0, `BlendMode.Clear`.
     */
    @JvmStatic
    fun z(scope: DrawScope, color: Long, topLeft: Long, size: Long, default: Int) {
        val origin = if (default and 2 == 0) Offset(topLeft) else Offset.Zero
        val rectSize = if (default and 4 == 0) Size(size) else
            Size(scope.size.width - origin.x, scope.size.height - origin.y)
        scope.drawRect(
            Color(color.toULong()), origin, rectSize, 1f, Fill, null,
            if (default and 64 == 0) BlendMode.Clear else DrawScope.DefaultBlendMode
        )
    }

    /** `DrawScope.drawCircle(color, radius, center, alpha, style, colorFilter, blendMode)` with its $default mask. */
    @JvmStatic
    fun t(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle?, default: Int) {
        scope.drawCircle(
            Color(color.toULong()),
            if (default and 2 == 0) radius else scope.size.minDimension / 2f,
            if (default and 4 == 0) Offset(center) else scope.center,
            1f,
            if (default and 16 == 0 && style != null) style else Fill,
            null as ColorFilter?,
            if (default and 64 == 0) BlendMode.Clear else DrawScope.DefaultBlendMode
        )
    }
}

/** `A0.K_2(save, 3, restore)` = `Saver(save, restore)` (3: the index of this shape in the merged class). */
fun K_2(save: Any, kind: Int, restore: Any): Saver<Any?, Any> {
    val saveBlock = save as Function2<SaverScope, Any?, Any?>
    val restoreBlock = restore as Function1<Any, Any?>
    return Saver({ value -> saveBlock(this, value) }, { restored -> restoreBlock(restored) })
}

/** FontWeight constants: `i` Normal, `j` Medium. */
object x_2 {
    @JvmField val i: FontWeight = FontWeight.Normal
    @JvmField val j: FontWeight = FontWeight.Medium
}
