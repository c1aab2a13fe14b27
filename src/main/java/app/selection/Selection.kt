// Bridge: foundation's text-field selection (magnifier) pieces under the invented names in app.selection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.selection

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

/** The text field's selection manager (foundation's TextFieldSelectionManager). */
typealias SelectionState = androidx.compose.foundation.text.selection.TextFieldSelectionManager

object SelectionDefaults {
    /** the magnifier's semantics key (foundation's MagnifierPositionInRoot) */
    @JvmField val key: SemanticsPropertyKey<() -> Offset> = androidx.compose.foundation.MagnifierPositionInRoot
}

/** The magnifier's onSizeChanged: its DpSize in whole pixels into [state]. */
class DensityStateLambda(val density: Density, val state: MutableState<Any?>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(size: Any?) {
        val dpSize = size as DpSize
        state.value = with(density) { IntSize(dpSize.width.roundToPx(), dpSize.height.roundToPx()) }
    }
}
