// Bridge: outlined composer sequences (package A0).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package A0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode

object F_2 {
    /** Ends the previous group (a node when [endsNode]), starts group [key] and reads its remembered slot. */
    @JvmStatic
    fun C(key: Int, composer: Composer, endsNode: Boolean): Any? {
        if (endsNode) composer.endNode() else composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }

    /** The compound-key-hash update: updateRememberedValue(hash); apply(hash, setter). */
    @JvmStatic
    fun O(hash: Int, composer: Composer, value: Int, setter: ComposeUiNode.(Int) -> Unit) =
        app.ext.UiExtensions.updateCompositeKeyHash(hash, composer, value, setter)

    /** materializer(SkippableUpdater(composer), composer, changed), then startReplaceableGroup(key). */
    @JvmStatic
    fun Q(composer: Composer, materializer: Function3<Any?, Composer, Int, Unit>, updaterComposer: Composer, changed: Int, key: Int) {
        materializer.invoke(SkippableUpdater<ComposeUiNode>(updaterComposer), composer, changed)
        composer.startReplaceableGroup(key)
    }
}
