// Bridge: short name of foundation's Modifier.scrollable (ScrollableKt), in the library's package.
@file:JvmName("BridgeScrollableKt")
package androidx.compose.foundation.gestures

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.scrollable(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource);
     *  the interaction source is the state's own (a mutable one). */
    @JvmStatic
    fun b(modifier: Modifier, state: ScrollableState, orientation: Orientation, overscrollEffect: OverscrollEffect?, enabled: Boolean,
          reverseDirection: Boolean, flingBehavior: FlingBehavior?, interactionSource: InteractionSource?): Modifier =
        modifier.scrollable(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior,
            interactionSource as MutableInteractionSource?)
}
