/*
 * Turns a settings tap into its effect: invoke branches on actionId and writes the result into
 * settingState, a Compose state, so anything reading it recomposes. Action 0 opens a date picker
 * that starts on the stored date string. Action 1 resets the state to false and opens a web page.
 * The other actions set a unit system or screen orientation, store it as an integer code in
 * private SharedPreferences and, for orientation, apply it to the hosting Activity.
 */
package app.settings

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.compose.runtime.MutableState
import app.data.UnitSystem
import app.data.ScreenOrientation
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * settingState must hold the type its branch expects: a String for action 0, since that cast fails
 * otherwise; the other branches only write to it.
 */
class SettingsClickAction(
    val actionId: Int,
    val settingState: MutableState<Any>,
    val context: Context
) : Function0<Unit> {
    override fun invoke() {
        when(actionId){
            0 -> {
                val calendar = Calendar.getInstance()
                // A blank string skips parsing, so the picker opens on today.
                if (!(settingState.value as String).isBlank()) {
                    try {
                        // SimpleDateFormat is lenient by default, so a day of 31 in February rolls
                        // into March instead of failing.
                        val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                        val date = sdf.parse(settingState.value as String)
                        if (date != null) {
                            calendar.time = date
                        }
                    } catch (e: Exception) {
                        // unparsable date: the picker opens on today
                    }
                }
                // Calendar and DatePickerDialog both count months from zero, so the fields pass
                // straight through.
                DatePickerDialog(
                    context,
                    AcquisitionDateListener(settingState as MutableState<String>),

                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)
                ).show()
            }
            1 -> {
                settingState.value = false
                val mapIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://graphhopper.com"))
                context.startActivity(mapIntent)
            }
            // unit_system codes: 0 for metric, 1 for imperial.
            2,3 -> {
                settingState.value = UnitSystem.METRIC
                val sharedPref = context.getSharedPreferences("unit_prefs", Context.MODE_PRIVATE)
                with(sharedPref.edit()) {
                    putInt("unit_system", 0)
                    // apply() writes in the background, so the state set above is what the UI
                    // shows at once.
                    apply()
                }
            }
            4,5 -> {
                settingState.value = UnitSystem.IMPERIAL
                val sharedPref = context.getSharedPreferences("unit_prefs", Context.MODE_PRIVATE)
                with(sharedPref.edit()) {
                    putInt("unit_system", 1)
                    apply()
                }
            }
            // orientation codes: 2 for automatic, 0 for landscape, 1 for portrait; with a
            // non-Activity context only the state and the preference change.
            6,7 -> {
                settingState.value = ScreenOrientation.AUTOMATIC
                val sharedPref = context.getSharedPreferences("orientation_prefs", Context.MODE_PRIVATE)
                with(sharedPref.edit()) {
                    putInt("orientation", 2)
                    apply()
                }
                (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
            }
            8,9 -> {
                settingState.value = ScreenOrientation.LANDSCAPE
                val sharedPref = context.getSharedPreferences("orientation_prefs", Context.MODE_PRIVATE)
                with(sharedPref.edit()) {
                    putInt("orientation", 0)
                    apply()
                }
                (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
            10 -> {
                settingState.value = ScreenOrientation.PORTRAIT
                val sharedPref = context.getSharedPreferences("orientation_prefs", Context.MODE_PRIVATE)
                with(sharedPref.edit()) {
                    putInt("orientation", 1)
                    apply()
                }
                (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            else -> {
                // Any other id gets the same portrait handling as 10.
                settingState.value = ScreenOrientation.PORTRAIT
                val sharedPref = context.getSharedPreferences("orientation_prefs", Context.MODE_PRIVATE)
                with(sharedPref.edit()) {
                    putInt("orientation", 1)
                    apply()
                }
                (context as? Activity)?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }

        }
    }
}
