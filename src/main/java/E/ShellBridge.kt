// The app's merged lambdas of package E used by the shell: the record button's start action (c_2 kind 7)
// and l_2 (kind 16: the ride summary's text; kind 17: MainActivity's root content).
package E

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.data.Bike
import app.data.UnitSystem
import app.settings.FontScaleLocal
import app.tracking.state.SessionSummary
import app.ui4.ResetStateLambda
import app.ui4.ThemeWrapperContent
import bridge.erasedCast
import com.zaltetor.app.MainActivity
import com.zaltetor.app.R
import java.util.Locale

/**
 * Kind 7, the status bar's start action: with bikes in the database it preselects the first (the
 * default comes first) and opens the bike dialog; without bikes the ride starts at once, with no bike.
 */
@Suppress("UNUSED_PARAMETER")
fun c_2(items: State<Any?>, showDialogState: MutableState<Any?>, bikeIdState: MutableState<Any?>, kind: Int): () -> Unit = {
    val bikes = items.value as List<Bike>
    if (bikes.isEmpty()) {
        ResetStateLambda(bikeIdState.erasedCast(), showDialogState.erasedCast(), 0).invoke()
    } else {
        bikeIdState.value = bikes.first().id
        showDialogState.value = true
    }
}

fun l_2(kind: Int, capture: Any?): @Composable () -> Unit = when (kind) {
    16 -> { { RideSummaryText(capture as SessionSummary) } }
    else -> { { RootContent(capture as MainActivity) } }
}

/**
 * The root: the saved text scale (fontsize_prefs/font_scale, 1 = normal) for the screens, and the
 * themed dashboard with burn-in dimming enabled (no stored high-contrast setting: off).
 */
@Composable
private fun RootContent(activity: MainActivity) {
    val fontScale = remember { activity.getSharedPreferences("fontsize_prefs", 0).getFloat("font_scale", 1f) }
    CompositionLocalProvider(FontScaleLocal.fontScale provides fontScale) {
        ThemeWrapperContent(activity, true, false, 0).invoke()
    }
}

/** The ride summary: distance, top and average speed in the chosen units, and the time. */
@Composable
private fun RideSummaryText(summary: SessionSummary) {
    val context = androidx.compose.ui.platform.LocalContext.current
    val imperial = context.getSharedPreferences("unit_prefs", 0).getInt("unit_system", 0) == UnitSystem.IMPERIAL.ordinal
    val km = summary.totalDistance / 1000f
    val distance = if (imperial) "%.2f mi".format(Locale.ROOT, km * 0.621371f) else "%.2f km".format(Locale.ROOT, km)
    val speed = { kmh: Float -> if (imperial) "%.1f mph".format(Locale.ROOT, kmh * 0.621371f) else "%.1f km/h".format(Locale.ROOT, kmh) }
    val s = summary.durationSeconds
    val time = "%d:%02d:%02d".format(Locale.ROOT, s / 3600, s % 3600 / 60, s % 60)
    Text(stringResource(R.string.ride_summary_text, distance, speed(summary.maxSpeed), speed(summary.avgSpeed), time))
}
