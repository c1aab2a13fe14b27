// `L0` = androidx.compose.ui.window names used by app/ui3/AppScreens.kt (Popup, PopupProperties) and
// the type of showRideCard's listener.
@file:JvmName("StatusBridge")
package L0

import androidx.compose.runtime.Composer
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import app.bridge.JComposables

/** `Popup(popupPositionProvider, properties = properties, content = content)`. */
object i_2 {
    @JvmStatic fun a(provider: PopupPositionProvider, properties: PopupProperties, content: Any, composer: Composer, changed: Int) =
        JComposables.popup(provider, properties, content, composer, changed)
}

/**
 * `L0.v_2(15)`: the PopupProperties of a selection-handle popup,
 * `PopupProperties(excludeFromSystemGesture = true, clippingEnabled = false)`; mask 15 leaves
 * focusable, dismissOnBackPress, dismissOnClickOutside and securePolicy at their defaults.
 */
fun v_2(default: Int): PopupProperties = PopupProperties(excludeFromSystemGesture = true, clippingEnabled = false)

/** What the card of showRideCard hands its ride to when tapped. */
typealias b_2 = (app.data.Measurement) -> Unit
