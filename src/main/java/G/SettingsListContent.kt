package G

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.data.DatabaseHolder
import kotlinx.coroutines.CoroutineScope

/**
 * `G.t0_2`: the content of the settings screen's LazyColumn (showSettingsScreen), with the states that
 * screen holds: the unit and orientation settings, the offline regions list, the progress-dialog
 * dismiss counter and the input-dialog flag. The settings cards themselves belong to the settings
 * issue; this holds only what showSettingsScreen hands over.
 */
class t0_2(
    @JvmField val context: Context,
    @JvmField val scope: CoroutineScope,
    @JvmField val rideDao: DatabaseHolder,
    @JvmField val unitState: MutableState<Any?>,
    @JvmField val orientationState: MutableState<Any?>,
    @JvmField val rides: MutableState<Any?>,
    @JvmField val dismissCount: MutableState<Any?>,
    @JvmField val showDialog: MutableState<Any?>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
    }
}
