// `a.a_2` names used by app/ui3/AppScreens.kt: Spacer and Modifier.alpha.
@file:JvmName("StatusBridge")
package a

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import app.bridge.StatusCalls

object a_2 {
    /** `Spacer(modifier)`. */
    @JvmStatic fun e(composer: Composer, modifier: Modifier) = StatusCalls.spacer(modifier, composer, 0)
    /** `Modifier.alpha(alpha)`. */
    @JvmStatic fun i(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
