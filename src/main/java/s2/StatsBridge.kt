// `s2.b_2.a(null, composer, 0)`: screen mode 2 of the shell (app.ui.DashboardContent), the ride
// history, in its compiled form.
@file:JvmName("StatsBridgeS2")
package s2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.settings.RideHistoryScreen

object b_2 {
    @JvmStatic
    fun a(modifier: Modifier?, composer: Composer, changed: Int) {
        composableLambdaInstance(0x57a75002, true, @Composable {
            RideHistoryScreen(modifier ?: Modifier)
        }).invoke(composer, changed and 1)
    }
}
