@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.node

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/** The layout node's constructor and setters (ComposeUiNode's companion; the node type itself is internal). */
object NodeSetters {
    @JvmField val factory: () -> Any = ComposeUiNode.Constructor
    @JvmField val setMeasurePolicy: Function2<*, MeasurePolicy, Unit> = ComposeUiNode.SetMeasurePolicy
    @JvmField val setLocalMap: Function2<*, CompositionLocalMap, Unit> = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val setCompositeKeyHash: Function2<*, Int, Unit> = ComposeUiNode.SetCompositeKeyHash
}
