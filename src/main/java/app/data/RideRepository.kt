package app.data

import android.content.Context
import android.net.Uri
import app.settings.BackupUriHandler
import kotlinx.coroutines.CoroutineScope

/**
 * The backup used by SettingsCardContent.backupItem: the picked document is written or read in
 * [scope] by the same task as the settings list's backup buttons (BackupFileTask, with
 * RouteRepository's JSON).
 */
class RideRepository(private val scope: CoroutineScope) {
    fun exportRides(context: Context, uri: Uri) = BackupUriHandler(scope, context, 0).invoke(uri)

    fun importRides(context: Context, uri: Uri) = BackupUriHandler(scope, context, 1).invoke(uri)
}
