package app.data

/** What the app keeps of a downloaded region in the maplibre_offline_meta prefs. */
data class SavedRegion(
    val id: Long,
    val name: String,
    val centerLat: Double,
    val centerLon: Double,
    val radiusKm: Int,
    val createdAt: Long,
)
