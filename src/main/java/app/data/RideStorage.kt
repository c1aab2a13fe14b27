package app.data

import app.tracking.state.RideTracker
import com.zaltetor.app.data.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * "Clear data" of the settings screen: empties the database (rides, bikes and their parts) and the
 * odometer total the app keeps beside it (`zaltetor_prefs/total_odometer_meters`, RideTracker).
 * The database work runs off the main thread (Room refuses it there); the returned job ends with
 * it. Needs RideTracker.appContext (set by MainActivity): without it nothing is cleared.
 */
object RideStorage {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun clear(): Job? {
        val context = RideTracker.appContext ?: return null
        return scope.launch {
            AppDatabase.getInstance(context).clearAllTables()
            // Brings the odometer back to 0, in memory and in its preference.
            RideTracker.addOdometerDistance(-RideTracker.state.value.totalOdometerMeters)
        }
    }
}
