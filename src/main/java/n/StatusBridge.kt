// `n` = animation-core names used by app/ui3/AppScreens.kt: animateFloatAsState and tween.
@file:JvmName("StatusBridge")
package n

import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

/** `animateFloatAsState(targetValue, animationSpec, label = label)`. */
object f_2 {
    /**
     * Passes the target, spec, label, composer and change flags through unchanged and returns the
     * resulting State.
     */
    @JvmStatic fun b(target: Float, spec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int): State<Float> =
        app.bridge.JComposables.animateFloatAsState(target, spec, label, composer, changed)
}

/** `tween(durationMillis, delayMillis, easing)` with its $default mask. */
object d_2 {
    /**
     * Bit 1 of the mask selects the default duration (300 ms), and bit 4 or a null easing selects
     * FastOutSlowInEasing; the delay is always 0. For example, m(500, 4, LinearEasing) yields
     * tween(500, 0, FastOutSlowInEasing), and m(500, 1, null) yields tween(300, 0,
     * FastOutSlowInEasing).
     */
    @JvmStatic fun m(durationMillis: Int, default: Int, easing: Easing?): TweenSpec<Float> =
        tween(
            if (default and 1 == 0) durationMillis else AnimationConstants.DefaultDurationMillis,
            0,
            if (default and 4 == 0 && easing != null) easing else FastOutSlowInEasing
        )
    /** spring(stiffness = StiffnessMediumLow, visibilityThreshold), the default of slideIn/OutHorizontally. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun l(mask: Int, visibilityThreshold: IntOffset): SpringSpec<IntOffset> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = visibilityThreshold)
}
