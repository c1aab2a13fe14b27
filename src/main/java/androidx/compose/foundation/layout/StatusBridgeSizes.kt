// Size and padding modifiers under the R8 names app/ui3/AppScreens.kt uses (dp values as Float).
@file:JvmName("StatusBridgeSizes")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    /** the `fillMaxSize()` element. */
    @JvmField val c: Modifier = Modifier.fillMaxSize()
    /** `fillMaxWidth(fraction)`. */
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /** `height(dp)`. */
    @JvmStatic fun f(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))
    /** `size(dp)`. */
    @JvmStatic fun k(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
    /** `size(width, height)`. */
    @JvmStatic fun l(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(Dp(width), Dp(height))
    /** `width(dp)`. */
    @JvmStatic fun n(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))
}

object b_2 {
    /** `padding(all)`. */
    @JvmStatic fun g(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
    /** `padding(horizontal, vertical)` with its $default mask (bit 0 horizontal, bit 1 vertical). */
    @JvmStatic fun i(modifier: Modifier, horizontal: Float, vertical: Float, default: Int): Modifier =
        modifier.padding(Dp(if (default and 1 == 0) horizontal else 0f), Dp(if (default and 2 == 0) vertical else 0f))
}
