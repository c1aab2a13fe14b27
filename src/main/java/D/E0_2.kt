package D

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The app's merged one-argument action class; kind 23 is the settings screen's text-input dialog action. */
typealias E0_2 = material.ScrollToIndexAction

/**
 * Kind 23 of E0_2, the action of the settings screen's text-input dialog (InputDialog): the typed
 * text is the routing key. It is saved where the map's routing reads it (`graphhopper_prefs/api_key`,
 * surrounding blanks dropped), then the dialog is closed ([showDialog] false).
 */
internal fun saveRoutingKey(context: Context, scope: CoroutineScope, showDialog: MutableState<Any?>, text: Any?) {
    val key = text.toString().trim()
    scope.launch {
        withContext(Dispatchers.IO) {
            context.getSharedPreferences("graphhopper_prefs", Context.MODE_PRIVATE).edit().putString("api_key", key).commit()
        }
        showDialog.value = false
    }
}
