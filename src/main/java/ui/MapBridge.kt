// Bridge: invented names for androidx.compose.ui types as MapUiKt calls them.
package ui

import androidx.compose.ui.Alignment

typealias Modifier = androidx.compose.ui.Modifier
typealias HorizontalAlignment = Alignment.Horizontal

/** The empty Modifier (its companion object). */
object EmptyModifier {
    @JvmField val INSTANCE: Modifier = Modifier
}

object Alignments {
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val Start: Alignment.Horizontal = Alignment.Start
    @JvmField val Top: Alignment.Vertical = Alignment.Top
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
}
