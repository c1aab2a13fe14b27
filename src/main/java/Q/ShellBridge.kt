// Merged lambdas of package Q used by the shell: the side menu's slide offsets (c_2) and MainActivity's
// permission-result callback (i_2).
package Q

import android.Manifest
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.core.content.ContextCompat
import com.zaltetor.app.MainActivity
import com.zaltetor.app.location.LocationService

/** Kinds 3 and 4: the horizontal slide offset `{ size -> IntOffset(offset(size.width), 0) }`. */
@Suppress("UNUSED_PARAMETER")
fun c_2(offset: (Int) -> Int, kind: Int): (IntSize) -> IntOffset = { size -> IntOffset(offset(size.width), 0) }

/**
 * Kind 2: the result of MainActivity's permission request. onStart starts the location service only
 * while fine location is granted, so a grant that arrives after onStart starts it here.
 */
@Suppress("UNUSED_PARAMETER")
class i_2(kind: Int, private val activity: MainActivity) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        if (result[Manifest.permission.ACCESS_FINE_LOCATION] == true) {
            ContextCompat.startForegroundService(activity, Intent(activity, LocationService::class.java))
        }
    }
}
