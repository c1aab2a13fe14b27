// Bridge: compose-ui types under the invented names in app.ui2.
package app.ui2

import androidx.compose.ui.graphics.graphicsLayer

/**
 * app.ui2 names for Modifier and Alignment.
 */
typealias Modifier = androidx.compose.ui.Modifier
typealias Alignment = androidx.compose.ui.Alignment

/** Alignment.CenterVertically */
val androidx.compose.ui.Alignment.Companion.centerVertically: androidx.compose.ui.Alignment.Vertical
    get() = androidx.compose.ui.Alignment.CenterVertically

/**
 * graphicsLayer always starts from the empty Modifier, so the result carries only this layer and
 * callers chain it with then.
 */
object ModifierRoot {
    /** Modifier.graphicsLayer(block) */
    @JvmStatic fun graphicsLayer(block: androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit): Modifier =
        Modifier.graphicsLayer(block)
}
