// Bridge: short names of compose-ui's ComposeUiNode constructor and setters (package n0).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package n0

import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

/**
 * b creates a new node, and d, e and f are receiver lambdas that set the resolved composition
 * locals, the measure policy and the composite key hash on a node passed to them.
 */
object i_2 {
    @JvmField val b: () -> ComposeUiNode = ComposeUiNode.Constructor
    @JvmField val d: ComposeUiNode.(CompositionLocalMap) -> Unit = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val e: ComposeUiNode.(MeasurePolicy) -> Unit = ComposeUiNode.SetMeasurePolicy
    @JvmField val f: ComposeUiNode.(Int) -> Unit = ComposeUiNode.SetCompositeKeyHash
}
