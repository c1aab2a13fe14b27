// Bridge: compose-ui's ComposeUiNode constructor and setters under the invented names.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package app.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/**
 * Holds the ComposeUiNode constructor and three setters as plain fields. Each setter is a receiver
 * lambda, so it can go with a value to ComposerSetters.update, which applies it to the node being
 * built.
 */
object NodeSetters {
    @JvmField val nodeConstructor: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val setCompositionLocalMap: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}

/**
 * Holds the same constructor and setters as NodeSetters, plus setModifier. setLocals is the same
 * SetResolvedCompositionLocals setter under another name.
 */
object ComposeNodeSetter {
    @JvmField val nodeFactory: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val setModifier: ComposeUiNode.(androidx.compose.ui.Modifier) -> Unit = ComposeUiNode.SetModifier
    @JvmField val setMeasurePolicy: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocals: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    /**
     * The Int written here is the node's composite key hash, passed through unchanged.
     */
    @JvmField val setCompositeKeyHash: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}
