package app.data

/** A row of `bike` (Room entity com.zaltetor.app.data.Bike). */
data class Bike(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val model: String,
    @JvmField val type: String,
    @JvmField val acquisitionDate: Long,
    @JvmField val notes: String,
    @JvmField val isDefault: Boolean,
)

/** A row of `maintenance_part` (com.zaltetor.app.data.MaintenancePart); deleted with its bike. */
data class MaintenancePart(
    @JvmField val id: Long,
    @JvmField val bikeId: Long,
    @JvmField val name: String,
    @JvmField val componentType: String,
    @JvmField val lifespanKm: Float,
    @JvmField val usedKm: Float,
    @JvmField val installDate: Long = System.currentTimeMillis(),
    @JvmField val notes: String,
)

/**
 * A saved ride, a row of `pedal_history` (Room entity com.zaltetor.app.data.PedalSession).
 * [trailData] is the route as a JSON array of [lat,lon] pairs.
 */
data class Measurement(
    @JvmField val id: Long = 0L,
    @JvmField val timestamp: Long,
    @JvmField val totalDistance: Float,
    @JvmField val maxSpeed: Float,
    @JvmField val avgSpeed: Float,
    @JvmField val durationSeconds: Long,
    @JvmField val trailData: String?,
    @JvmField val bikeId: Long?,
)

typealias PedalHistory = Measurement
typealias RideSession = Measurement
