// Bridge (map screen): R8 outlines of the Layout inline (composite key hash, materialized
// modifier) and FontWeight, as app/settings/RouteDetailsContent.kt calls them.
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package A0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.font.FontWeight
import bridge.erasedCast

object F_2 {
    /** Layout's `set(compositeKeyHash, SetCompositeKeyHash)`: remember the hash and apply it to the node. */
    @JvmStatic fun O(hash: Int, composer: Composer, value: Int, setter: Any?) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as ComposeUiNode.(Int) -> Unit)
    }

    /** Layout's materialized modifier, then the content group: `materializer(SkippableUpdater(c), c, changed); c.startReplaceableGroup(key)`. */
    @JvmStatic fun Q(composer: Composer, materializer: Any?, composer2: Composer, changed: Int, key: Int) {
        materializer.erasedCast<(Any?, Composer, Int) -> Unit>().invoke(SkippableUpdater<ComposeUiNode>(composer), composer2, changed)
        composer2.startReplaceableGroup(key)
    }
}

object x_2 {
    @JvmField val l: FontWeight = FontWeight.Bold
}
