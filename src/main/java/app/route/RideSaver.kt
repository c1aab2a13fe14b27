package app.route

import androidx.compose.runtime.MutableState
import com.zaltetor.app.MainActivity
import com.zaltetor.app.data.AppDatabase
import app.data.Measurement
import app.tracking.state.RideTracker
import app.tracking.state.SessionSummary
import java.util.Locale

/**
 * Saves a finished ride as a measurement and resets the tracking session.
 *
 * If a bike was chosen for the ride, its distance in km is also added to that bike's parts.
 */
class RideSaver(
    private val activity: MainActivity,
    private val summary: SessionSummary,
    private val bikeIdState: MutableState<Long?>,
    private val showSaveDialog: MutableState<SessionSummary?>,
) {

    suspend fun runSessionSave() {
        val distance = summary.totalDistance
        val database = AppDatabase.getInstance(activity)
        // Route points become a JSON array of [lat,lon] pairs at 8 decimals, with a decimal point
        // whatever the device's locale; an empty route gives "[]".
        val measurement = Measurement(
            timestamp = System.currentTimeMillis(),
            totalDistance = summary.totalDistance,
            maxSpeed = summary.maxSpeed,
            avgSpeed = summary.avgSpeed,
            durationSeconds = summary.durationSeconds,
            trailData = "[" + RideTracker.routePoints.joinToString(",") { "[%.8f,%.8f]".format(Locale.ROOT, it.lat, it.lon) } + "]",
            bikeId = bikeIdState.value,
        )
        database.pedalHistoryDao().insert(measurement)
        val bikeId = bikeIdState.value
        if (bikeId != null) {
            // Metres to km for the maintenance entry, e.g. 12500 m adds 12.5.
            database.maintenancePartDao().addDistance(distance / 1000.0f, bikeId)
        }
        RideTracker.addOdometerDistance(distance)
        // Comes after the measurement is built from RideTracker.routePoints, so the saved route is
        // read before the session resets.
        RideTracker.resetSession()
        bikeIdState.value = null
        showSaveDialog.value = null
    }
}
