/*
 * Starts the document picker. kind 0 passes a suggested backup file name, and any other kind
 * passes the accepted MIME types.
 */
package app.settings

import androidx.activity.result.ActivityResultLauncher

class BackupPickerAction(
    private val launcher: ActivityResultLauncher<Any>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> launcher.launch("zaltetor_backup.json")
            else -> launcher.launch(arrayOf("application/json", "*/*"))
        }
    }
}
