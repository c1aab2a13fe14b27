// Bridge: Modifier.alpha and Spacer under their short names.
package a

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object a_2 {
    /** Modifier.alpha(alpha) */
    @JvmStatic fun i(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** Spacer(modifier) */
    @JvmStatic fun e(composer: Composer, modifier: Modifier) = app.widgets.Spacer(composer, modifier)
}
