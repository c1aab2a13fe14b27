/*
 * Returns composable content for a dialog's confirm button: a text button that calls onDismiss
 * when clicked.
 */
package callbacks

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltetor.app.R

/** InputDialog's confirm button (kind 18): closes the dialog. */
fun DialogConfirmButton(kind: Int, onDismiss: () -> Unit): @Composable () -> Unit = {
    TextButton(onClick = onDismiss) {
        // The label text comes from the app's string resources.
        Text(stringResource(R.string.dialog_close))
    }
}
