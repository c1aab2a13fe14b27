/*
 * Four fixed composable lambdas, each showing one string resource as Text, for the map download
 * dialog and the routing-key dialog.
 */
package app.ui3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zaltetor.app.R
import lists.OFFLINE_RADIUS_KM

/** Titles and texts of MapUi's download and routing-key dialogs. */
object MapDialogLambdas {
    @JvmField val resetTitle: @Composable () -> Unit = { Text(stringResource(R.string.map_download_title)) }
    /**
     * OFFLINE_RADIUS_KM fills the format argument of the download text.
     */
    @JvmField val resetText: @Composable () -> Unit = { Text(stringResource(R.string.map_download_text, OFFLINE_RADIUS_KM)) }
    @JvmField val comingSoonTitle: @Composable () -> Unit = { Text(stringResource(R.string.routing_key_title)) }
    @JvmField val comingSoonText: @Composable () -> Unit = { Text(stringResource(R.string.routing_key_text)) }
}
