@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package app.font

import androidx.compose.ui.layout.LayoutNodeSubcompositionsState
import androidx.compose.ui.layout.SubcomposeLayoutState
import app.ui.layout.lookaheadIndex
import app.ui.layout.lookaheadSlotIds

/**
 * merged predicate lambda; kind 18 (the only one the code builds) is SubcomposeLayout's
 * post-lookahead clean-up: a precomposed slot that was not composed in this pass, or lies past the
 * pass's index, is disposed and its entry removed.
 */
class EntryPredicate(val kind: Int, val target: Any?) : (Map.Entry<Any?, SubcomposeLayoutState.PrecomposedSlotHandle>) -> Boolean {
    override fun invoke(entry: Map.Entry<Any?, SubcomposeLayoutState.PrecomposedSlotHandle>): Boolean {
        val state = target as LayoutNodeSubcompositionsState
        val index = state.lookaheadSlotIds.indexOf(entry.key)
        return if (index < 0 || index >= state.lookaheadIndex) {
            entry.value.dispose()
            true
        } else false
    }
}
