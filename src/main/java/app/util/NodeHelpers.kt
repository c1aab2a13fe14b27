// Bridge: the outlined node sequences under another holder name (the same as app.compose.LayoutHelpers).
package app.util

import androidx.compose.runtime.Composer
import app.compose.LayoutHelpers

object NodeHelpers {
    @JvmStatic fun materialize(changed: Int, materializer: Function3<Any?, Composer, Int, Unit>, updater: Any?, composer: Composer, key: Int) =
        LayoutHelpers.materialize(changed, materializer, updater, composer, key)

    @JvmStatic fun finishNode(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) =
        LayoutHelpers.endNode(composer, a, b, c, d)
}
