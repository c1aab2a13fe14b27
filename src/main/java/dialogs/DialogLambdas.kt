/*
 * Holds the composable that shows InputDialog's title text from the input_dialog_title string
 * resource.
 */
package dialogs

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltetor.app.R

object DialogLambdas {
    /** InputDialog's title (its AlertDialog title slot). */
    @JvmField val title: @Composable () -> Unit = { Text(stringResource(R.string.input_dialog_title)) }
}
