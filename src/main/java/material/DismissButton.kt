package material

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.zaltetor.app.R

/** Dismiss button of MapUi's dialogs (10: routing key, 11: download): closes the dialog. */
fun DismissButton(dialogState: MutableState<Any?>, kind: Int): @Composable () -> Unit = {
    TextButton(onClick = { dialogState.value = false }) {
        Text(stringResource(R.string.cancel))
    }
}
