package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

/** Screen mode 3 of the shell (app.ui.DashboardContent): the maintenance screen, in its compiled form. */
object T_2 {
    @JvmStatic
    fun a(modifier: Modifier?, composer: Composer, changed: Int) {
        composableLambdaInstance(0x7e590003, true, @Composable {
            MaintenanceHost(modifier ?: Modifier)
        }).invoke(composer, changed and 1)
    }
}
