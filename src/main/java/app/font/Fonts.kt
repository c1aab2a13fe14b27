// Bridge: ui-text font types and a foundation scroll-semantics block under the invented names in app.font.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.font

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.semantics.verticalScrollAxisRange
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

typealias FontFamilyResolver = FontFamily.Resolver
typealias FontLoader = FontFamily.Resolver
typealias FontWeight = androidx.compose.ui.text.font.FontWeight

val androidx.compose.ui.text.font.FontWeight.Companion.normal: FontWeight get() = FontWeight.Normal
val androidx.compose.ui.text.font.FontWeight.Companion.bold: FontWeight get() = FontWeight.Bold

/** FontFamily.Resolver.resolve with the style and synthesis as their raw values. */
fun FontFamily.Resolver.resolve(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int) =
    resolve(fontFamily, fontWeight, FontStyle(fontStyle), FontSynthesis(fontSynthesis))

object ComposeKeys {
    /** the compound-key-hash update of a node */
    @JvmStatic fun <T> updateKeyHash(hash: Int, composer: Composer, value: Int, setter: T.(Int) -> Unit) =
        app.ext.UiExtensions.updateCompositeKeyHash(hash, composer, value, setter)
}

/**
 * merged lambda; kind 21 (the only one the code builds) is the semantics block of a vertical
 * Modifier.scroll: a traversal group with its scroll range, and scrollBy animating the state in [scope].
 */
class ScrollActionLambda(val state: ScrollState, val kind: Int, val scope: CoroutineScope) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.isTraversalGroup = true
        receiver.verticalScrollAxisRange = ScrollAxisRange(
            value = { state.value.toFloat() },
            maxValue = { state.maxValue.toFloat() },
            reverseScrolling = false
        )
        receiver.scrollBy { _, y ->
            scope.launch { state.animateScrollBy(y) }
            true
        }
    }
}
