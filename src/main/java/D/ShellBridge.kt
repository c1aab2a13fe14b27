// material3 short names used by app.ui.DashboardContent (ColorScheme.n, AlertDialog), plus the dashboard's own
// merged lambdas of package D (K1_2 = MenuStateActions, U_2, g0_2, F0_2).
package D

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data.Bike
import app.tracking.state.RideTracker
import app.tracking.state.SessionSummary
import app.ui4.MapRouteResetAction
import com.zaltetor.app.MainActivity
import com.zaltetor.app.R
import kotlinx.coroutines.CoroutineScope

/** ColorScheme.background under its field letter, packed as Long. */
val ColorScheme.n: Long get() = background.value.toLong()

/** The dashboard's state actions (MenuStateActions). */
typealias K1_2 = app.ui.MenuStateActions

/** Dialog buttons on one Boolean state: kind 5 = the bike dialog's Cancel (closes it). */
@Suppress("UNUSED_PARAMETER")
fun U_2(state: MutableState<Any?>, kind: Int): @Composable () -> Unit = {
    TextButton(onClick = { state.value = false }) { Text(stringResource(R.string.cancel)) }
}

/**
 * kind 8: the bike dialog's list (bikes from the database, the default first). Choosing one keeps
 * its id for the ride, closes the dialog and starts the ride.
 */
@Suppress("UNUSED_PARAMETER")
fun g0_2(items: State<Any?>, bikeIdState: MutableState<Any?>, showDialogState: MutableState<Any?>, kind: Int): @Composable () -> Unit = {
    Column {
        for (bike in items.value as List<Bike>) {
            Text(
                text = bike.name,
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.fillMaxWidth().clickable {
                    bikeIdState.value = bike.id
                    showDialogState.value = false
                    RideTracker.startSession()
                }.padding(vertical = 12.dp),
            )
        }
    }
}

/** The ride summary's Save button: stores the ride (MapRouteResetAction kind 0). */
fun F0_2(
    scope: CoroutineScope, activity: MainActivity, summary: SessionSummary,
    bikeIdState: MutableState<Any?>, summaryState: MutableState<Any?>,
): @Composable () -> Unit = {
    TextButton(onClick = MapRouteResetAction(scope, activity, summary, bikeIdState, summaryState)) {
        Text(stringResource(R.string.save))
    }
}

/** Type of the one restart lambda (DashboardContent mode 0) that nothing in the app builds. */
interface W_2 {
    fun c(changed: Int, composer: Composer, flag: Boolean)
}
