package app.ui.res

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext

/** stringResource(id): the string in the composition's context (re-read when the configuration changes). */
fun getLocalizedString(id: Int, composer: Composer): String {
    composer.consume(LocalConfiguration)
    return (composer.consume(LocalContext) as Context).resources.getString(id)
}
