package lists

import android.content.Context
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import app.data.OfflineRegionStore
import app.tracking.state.LocationState
import com.zaltetor.app.R
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Radius of the offline area downloaded around the rider. */
const val OFFLINE_RADIUS_KM = 10

/**
 * Confirm button of MapUi's download dialog: closes the dialog and downloads the map within
 * OFFLINE_RADIUS_KM of the current fix, named by its position.
 */
fun ResetConfirmButton(
    scope: CoroutineScope,
    dialogState: MutableState<Any?>,
    context: Context,
    tripState: State<Any?>
): @Composable () -> Unit = {
    TextButton(onClick = {
        dialogState.value = false
        val fix = tripState.value as LocationState
        val name = String.format(Locale.US, "%.4f, %.4f", fix.latitude, fix.longitude)
        scope.launch { OfflineRegionStore.load(context, name, fix.latitude, fix.longitude, OFFLINE_RADIUS_KM) }
    }) {
        Text(stringResource(R.string.download_btn))
    }
}
