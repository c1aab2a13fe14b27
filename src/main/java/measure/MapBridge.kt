// Bridge: modifier materializer and onSizeChanged as MapUiKt calls them.
@file:Suppress("UNCHECKED_CAST")
package measure

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.IntSize

typealias SubcomposeLayoutState = androidx.compose.ui.layout.SubcomposeLayoutState

object LayoutModifiers {
    /** modifierMaterializerOf(modifier) */
    @JvmStatic fun materializerOf(modifier: Modifier): Function3<Any?, Composer, Int, Unit> =
        androidx.compose.ui.layout.modifierMaterializerOf(modifier)

    /** Modifier.onSizeChanged(onSizeChanged): the callback gets the IntSize (boxed). */
    @JvmStatic fun onSizeChanged(modifier: Modifier, onSizeChanged: (Any?) -> Unit): Modifier =
        modifier.onSizeChanged(onSizeChanged as (IntSize) -> Unit)
}
