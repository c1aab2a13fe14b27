/*
 * Adds one settings list item for backing rides up to a JSON document and restoring them. Two
 * Activity Result launchers are registered when the item composes. The export button asks the
 * system to create a document, and the import button asks it to open one. When the user picks a
 * file, the returned Uri is passed with the context to RideRepository, and a cancelled picker is
 * ignored.
 */
package app.settings

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.data.RideRepository

/**
 * The context is not used for drawing; it is only passed on to the repository calls together with
 * the chosen Uri.
 */
fun LazyListScope.backupItem(repository: RideRepository, context: Context) {
    item {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                // Registered during every composition of the item, before either button can launch
                // it. CreateDocument takes the MIME type, and the callback gets null when the user
                // cancels.
                val exportLauncher = rememberLauncherForActivityResult(
                    ActivityResultContracts.CreateDocument("application/json")
                ) { uri ->
                    if (uri != null) repository.exportRides(context, uri)
                }
                // OpenDocument returns the Uri of the picked document, or null on cancel, in which
                // case the import is skipped.
                val importLauncher = rememberLauncherForActivityResult(
                    ActivityResultContracts.OpenDocument()
                ) { uri ->
                    if (uri != null) repository.importRides(context, uri)
                }

                Text(
                    text = stringResource(R.string.settings_download),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )

                Spacer(modifier = Modifier.height(8.dp))

                // "rides.json" is only the suggested file name; the user can rename it in the
                // system picker.
                Button(
                    onClick = { exportLauncher.launch("rides.json") },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp)
                ) {
                    Text(stringResource(R.string.settings_export))
                }

                Spacer(modifier = Modifier.height(12.dp))

                Text(
                    text = stringResource(R.string.settings_backup),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The MIME array limits the picker to JSON documents. This button takes
                // surfaceVariant, the card's own colour, while the export button keeps the default
                // button colours.
                Button(
                    onClick = { importLauncher.launch(arrayOf("application/json")) },
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
                ) {
                    Text(stringResource(R.string.settings_import))
                }
            }
        }
    }
}
