package location

/** The ride state source read by the status bar: RideTracker (its `state` flow). */
typealias LocationTracker = app.tracking.state.RideTracker
