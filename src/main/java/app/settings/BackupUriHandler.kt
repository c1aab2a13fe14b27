/*
 * Handles the picker's result. A null URI is ignored; otherwise a BackupFileTask with the same
 * kind runs in the given scope.
 */
package app.settings

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BackupUriHandler(
    private val scope: CoroutineScope,
    private val context: Context,
    private val kind: Int
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        if (uri != null) {
            val task = BackupFileTask(context, uri, kind)
            scope.launch { task.run() }
        }
    }
}
