/*
 * Writes or reads a JSON backup at a document URI and reports the outcome in a toast. kind 0
 * exports RouteRepository's JSON as UTF-8 bytes. Any other kind reads the whole file as text and
 * passes it to RouteRepository.importJson. An exception in either path is caught and shown in a
 * long toast with its message, so it does not propagate to the caller.
 */
package app.settings

import android.content.Context
import android.net.Uri
import android.widget.Toast
import app.data.RouteRepository
import com.zaltetor.app.R

class BackupFileTask(
    private val context: Context,
    private val uri: Uri,
    private val kind: Int
) {
    suspend fun run() {
        when (kind) {
            0 -> writeBackup()
            else -> readBackup()
        }
    }

    private suspend fun writeBackup() {
        try {
            val json = RouteRepository.exportJson(context)
            context.contentResolver.openOutputStream(uri)?.use { out ->
                out.write(json.toByteArray(Charsets.UTF_8))
            }
            Toast.makeText(context, context.getString(R.string.backup_export_success), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(
                context,
                context.getString(R.string.backup_export_failed) + ": ${e.message}",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private suspend fun readBackup() {
        try {
            val input = context.contentResolver.openInputStream(uri)
                ?: error("Cannot read file")
            val json = input.use { it.bufferedReader().readText() }
            // getOrThrow turns a failed Result into an exception, so an import failure is reported
            // by the catch below.
            RouteRepository.importJson(context, json).getOrThrow()
            Toast.makeText(context, context.getString(R.string.backup_import_success), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(
                context,
                context.getString(R.string.backup_import_failed, e.message),
                Toast.LENGTH_LONG
            ).show()
        }
    }
}
