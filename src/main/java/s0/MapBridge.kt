// Bridge (map screen): stringResource under its R8 name (RouteListLambda: `s0.f_2.t(id, composer)`).
package s0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource

object f_2 {
    @JvmStatic fun t(id: Int, composer: Composer): String {
        var text = ""
        composableLambdaInstance(0x6a700013, true, @Composable { text = stringResource(id) }).invoke(composer, 0)
        return text
    }
}
