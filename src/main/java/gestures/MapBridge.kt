// Bridge: foundation gestures types and the ScrollableKt facade (not visible to Kotlin
// source) as MapUiKt calls them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package gestures

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * These aliases let callers use foundation's FlingBehavior and Orientation by these names without
 * importing the gestures package.
 */
typealias FlingBehavior = androidx.compose.foundation.gestures.FlingBehavior
typealias Orientation = androidx.compose.foundation.gestures.Orientation

object ScrollableDefaults {
    /**
     * Passes the current composer through to app.bridge.JComposables.overscrollEffect, with 0 as
     * its last argument.
     */
    @JvmStatic fun overscrollEffect(composer: Composer): OverscrollEffect = app.bridge.JComposables.overscrollEffect(composer, 0)
}

/**
 * Forwards every argument to foundation's Modifier.scrollable in the same order. The
 * InteractionSource is cast to MutableInteractionSource, so null passes through but a non-null
 * source of any other InteractionSource type throws ClassCastException.
 */
object ScrollableKt {
    /** Modifier.scrollable(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource) */
    @JvmStatic fun scrollable(
        modifier: Modifier, state: ScrollableState, orientation: Orientation, overscrollEffect: OverscrollEffect?,
        enabled: Boolean, reverseDirection: Boolean, flingBehavior: FlingBehavior?, interactionSource: InteractionSource?
    ): Modifier = modifier.scrollable(
        state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource as MutableInteractionSource?
    )
}
