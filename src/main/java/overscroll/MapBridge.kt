// Bridge: the scroll container clip of a vertical list, as MapUiKt names it.
package overscroll

import androidx.compose.foundation.clipScrollableContainer
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier

object ScrollModifiers {
    @JvmField val clip: Modifier = Modifier.clipScrollableContainer(Orientation.Vertical)
}
