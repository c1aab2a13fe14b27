/*
 * Holds the settings actions and the small controls that trigger them. Language and theme choices
 * are written to private SharedPreferences. When the given Context is an Activity, the Activity is
 * then recreated so the new value takes effect, and the selectors only draw rows and call these
 * setters. The other buttons open the project page, clear ride storage with a toast, or recreate
 * the Activity directly.
 */
package app.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.data.RideStorage

/**
 * apply() updates the in-memory preferences at once and writes to disk in the background, so the
 * recreated Activity already reads the new value. With a non-Activity context the value is saved
 * but nothing is recreated.
 */
fun setLanguage(context: Context, language: String) {
    context.getSharedPreferences("language_prefs", Context.MODE_PRIVATE)
        .edit()
        .putString("language", language)
        .apply()
    (context as? Activity)?.recreate()
}

/**
 * Follows the same flow as setLanguage, storing an Int under theme_mode in its own preferences
 * file.
 */
fun setThemeMode(context: Context, mode: Int) {
    context.getSharedPreferences("theme_prefs", Context.MODE_PRIVATE)
        .edit()
        .putInt("theme_mode", mode)
        .apply()
    (context as? Activity)?.recreate()
}

@Composable
fun ProjectLink(context: Context) {
    // Opens the project page with ACTION_VIEW and lets the system choose the app that handles it.
    TextButton(
        onClick = {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://code.example/bike-tracker"))
            context.startActivity(intent)
        }
    ) {
        Text(stringResource(R.string.github_project))
    }
}

/**
 * Draws three fixed rows. A row is selected when currentLanguage equals its code, and its label is
 * literal text rather than a string resource.
 */
@Composable
fun LanguageSelector(context: Context, currentLanguage: String) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { setLanguage(context, "") },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The row click and the radio click call the same setter, so tapping the label or the
            // button has the same effect.
            RadioButton(selected = currentLanguage == "", onClick = { setLanguage(context, "") })
            Text("System")
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { setLanguage(context, "pt") },
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(selected = currentLanguage == "pt", onClick = { setLanguage(context, "pt") })
            Text("Português")
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { setLanguage(context, "en") },
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(selected = currentLanguage == "en", onClick = { setLanguage(context, "en") })
            Text("English")
        }
    }
}

/**
 * Clears stored rides and confirms with a short toast. No confirmation is asked for before
 * clearing.
 */
@Composable
fun ClearDataButton(context: Context) {
    TextButton(
        onClick = {
            RideStorage.clear()
            Toast.makeText(context, context.getString(R.string.data_cleared), Toast.LENGTH_SHORT).show()
        }
    ) {
        Text(stringResource(R.string.settings_clear_data))
    }
}

/**
 * The rows write modes 0, 1 and 2 in order and mark the one equal to currentTheme. Any other value
 * leaves no row selected.
 */
@Composable
fun ThemeSelector(context: Context, currentTheme: Int) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { setThemeMode(context, 0) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(selected = currentTheme == 0, onClick = { setThemeMode(context, 0) })
            Text(stringResource(R.string.settings_theme_system))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { setThemeMode(context, 1) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(selected = currentTheme == 1, onClick = { setThemeMode(context, 1) })
            Text(stringResource(R.string.settings_theme_light))
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { setThemeMode(context, 2) },
            verticalAlignment = Alignment.CenterVertically
        ) {
            RadioButton(selected = currentTheme == 2, onClick = { setThemeMode(context, 2) })
            Text(stringResource(R.string.settings_theme_dark))
        }
    }
}

/**
 * Recreates only when the context is an Activity. With any other context the button does nothing.
 */
@Composable
fun ReloadButton(context: Context) {
    TextButton(onClick = { (context as? Activity)?.recreate() }) {
        Text(stringResource(R.string.settings_reload))
    }
}
