package D

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The action of the settings screen's text-input dialog (InputDialog, kind 23): the typed text is
 * the routing key. It is saved where the map's routing reads it (`graphhopper_prefs/api_key`,
 * surrounding blanks dropped), then the dialog is closed ([showDialog] false).
 */
class E0_2(
    private val context: Context,
    private val scope: CoroutineScope,
    private val showDialog: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val key = p1.toString().trim()
        scope.launch {
            withContext(Dispatchers.IO) {
                context.getSharedPreferences("graphhopper_prefs", Context.MODE_PRIVATE).edit().putString("api_key", key).commit()
            }
            showDialog.value = false
        }
        return Unit
    }
}
