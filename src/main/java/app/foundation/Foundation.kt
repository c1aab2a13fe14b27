// Bridge: foundation types under the invented names in app.foundation.
package app.foundation

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier

/**
 * These are aliases, so values pass to foundation APIs as the foundation types themselves, with no
 * conversion.
 */
typealias Indication = androidx.compose.foundation.Indication
typealias ScrollState = androidx.compose.foundation.ScrollState

object Indications {
    /**
     * This is LocalIndication itself, so providing a value through it changes what readers of
     * LocalIndication get.
     */
    @JvmField val local: ProvidableCompositionLocal<Indication> = LocalIndication
}

/**
 * The modifier is built once at object initialization and shared by every use.
 */
object ScrollClip {
    /** clipScrollableContainer(Vertical) */
    @JvmField val modifier: Modifier = Modifier.clipScrollableContainer(Orientation.Vertical)
}
