// Tracking-state short names read by app.ui.DashboardContent.
package u1

import app.tracking.state.LocationState
import app.tracking.state.RideTracker
import kotlinx.coroutines.flow.StateFlow

/** RideTracker: `b` = its state flow. */
object d_2 {
    @JvmStatic val b: StateFlow<LocationState> get() = RideTracker.stateFlow
}

typealias f_2 = LocationState
typealias g_2 = app.tracking.state.SessionSummary
