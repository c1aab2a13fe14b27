package app.settings

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import androidx.core.app.ActivityCompat
import com.zaltetor.app.R
import kotlin.math.roundToInt

/**
 * The settings cards' click actions that need only the context. Each row and its radio have their
 * own index and choose the same value: 1,2 / 3,4 / 5,6 the language (system, Portuguese, English),
 * 8,9 / 10,11 / 12,13 the theme (system, light, dark); 7 asks for the location permission; 14 (the
 * text-size card's button) recreates the activity so that the saved text size is applied. Language
 * and theme are saved by setLanguage / setThemeMode, which recreate the activity too.
 */
class PreferenceClickLambda(private val context: Context, private val index: Int) : () -> Unit {
    override fun invoke() {
        when (index) {
            1, 2 -> setLanguage(context, "")
            3, 4 -> setLanguage(context, "pt")
            5, 6 -> setLanguage(context, "en")
            7 -> (context as? Activity)?.let {
                ActivityCompat.requestPermissions(it, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 0)
            }
            8, 9 -> setThemeMode(context, 0)
            10, 11 -> setThemeMode(context, 1)
            12, 13 -> setThemeMode(context, 2)
            else -> (context as? Activity)?.recreate()
        }
    }
}

/** The settings cards' name for SettingsClickAction (their states hold any value). */
@Suppress("UNCHECKED_CAST")
fun PreferenceChangeLambda(actionId: Int, state: MutableState<Any?>, context: Context): SettingsClickAction =
    SettingsClickAction(actionId, state as MutableState<Any>, context)

/**
 * The switches and slider of CardContentLambda: sets the state, then saves the value. 0 is the
 * speed-limit warning (`speed_limit_prefs/speed_limit_enabled`), 1 the limit in km/h
 * (`speed_limit_value`, an Int as its readers read it), 2 the burn-in dimming (`burnin_prefs/dimming`,
 * read by the dashboard). 3 and 4 have no stored key: the switch state only.
 */
class PrefSetter(private val index: Int, private val state: MutableState<*>, private val context: Context) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = p1
        when (index) {
            0 -> context.getSharedPreferences("speed_limit_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("speed_limit_enabled", p1 as Boolean).apply()
            1 -> context.getSharedPreferences("speed_limit_prefs", Context.MODE_PRIVATE).edit()
                .putInt("speed_limit_value", (p1 as Number).toFloat().roundToInt()).apply()
            2 -> context.getSharedPreferences("burnin_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("dimming", p1 as Boolean).apply()
        }
    }
}

/** Static composable contents of the settings cards. */
object SettingsComposables {
    /** Label of the text-size card's button, which applies the size by reloading the screen. */
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.settings_reload)) }
}
