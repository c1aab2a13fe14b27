package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

/** Screen mode 3 of the shell (app.ui.DashboardContent): [MaintenanceHost] in its compiled form. */
internal fun MaintenanceHost(modifier: Modifier?, composer: Composer, changed: Int) {
    composableLambdaInstance(0x7e590003, true, @Composable {
        MaintenanceHost(modifier ?: Modifier)
    }).invoke(composer, changed and 1)
}
