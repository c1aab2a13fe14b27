// Bridge (map screen): Modifier.alpha and Spacer under their R8 names.
package a

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

object a_2 {
    /** Modifier.alpha(alpha) */
    @JvmStatic fun i(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)

    /** Spacer(modifier) */
    @JvmStatic fun e(composer: Composer, modifier: Modifier) {
        composableLambdaInstance(0x6a700011, true, @Composable { Spacer(modifier) }).invoke(composer, 0)
    }
}
