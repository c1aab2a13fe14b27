// Names the settings cards (SettingsContentLambda) use for steps the Compose compiler emits
// around a layout node (inline Column/Row/Layout).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.common

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.node.ComposeUiNode
import bridge.erasedCast

typealias FontWeight = androidx.compose.ui.text.font.FontWeight

object ComposerSupport {
    /** The node's compositeKeyHash changed (or the node is new): remember it and set it on the node. */
    @JvmStatic
    fun applyCompositeKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply<Int, Any?>(value, setter.erasedCast())
    }

    /** Applies the node's modifier (materializerOf's block), then opens the group of the node's content. */
    @JvmStatic
    fun startContent(composer: Composer, materialized: Function3<Any?, Composer, Int, Unit>, contentComposer: Composer, changed: Int, key: Int) {
        materialized.invoke(SkippableUpdater<ComposeUiNode>(composer), contentComposer, changed)
        contentComposer.startReplaceableGroup(key)
    }

    /** Ends the current replaceable group, opens the next one (key) and reads its first remembered slot. */
    @JvmStatic
    fun rememberNext(key: Int, composer: Composer, isNode: Boolean): Any? {
        check(!isNode)
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }
}
