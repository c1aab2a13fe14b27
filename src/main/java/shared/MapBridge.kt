// Bridge: outlines of the Layout inline and drawing/text types, as MapUiKt calls them.
package shared

import androidx.compose.runtime.Composer
import bridge.erasedCast

typealias DrawContext = androidx.compose.ui.graphics.drawscope.DrawContext
typealias DrawTransform = androidx.compose.ui.graphics.drawscope.DrawTransform
typealias FontWeight = androidx.compose.ui.text.font.FontWeight

object ComposeHelpers {
    /** Ends the current group (a node when `isNode`), starts the replaceable group `key` and reads its remembered value. */
    @JvmStatic fun nextGroupValue(key: Int, composer: Composer, isNode: Boolean): Any? = A0.F_2.C(key, composer, isNode)

    /** Layout's `set(compositeKeyHash, SetCompositeKeyHash)` */
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Any?) = A0.F_2.O(hash, composer, value, setter.erasedCast())

    /** Layout's materialized modifier, then the content group `key` */
    @JvmStatic fun applyMaterialized(updaterComposer: Composer, materializer: Any?, composer: Composer, changed: Int, key: Int) =
        A0.F_2.Q(composer, materializer.erasedCast(), updaterComposer, changed, key)
}
