// Bridge: stringResource under its short name (RouteListLambda: `s0.f_2.t(id, composer)`).
package s0

import androidx.compose.runtime.Composer

object f_2 {
    @JvmStatic fun t(id: Int, composer: Composer): String = app.bridge.JComposables.stringResource(id, composer, 0)
}
