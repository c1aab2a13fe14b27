// Graphics and ContextCompat short names used by MainActivity and app.ui.DashboardContent.
package Y

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/** ContextCompat.startForegroundService */
object v_2 {
    @JvmStatic fun q(context: Context, intent: Intent) = ContextCompat.startForegroundService(context, intent)
}
