/*
 * One offline map as listed: id, name, stored size and tiles, centre, radius, zoom range and
 * creation time.
 */
package app.data

data class OfflineMapInfo(
    val id: Long,
    val name: String,
    val fileName: String,
    val fileSizeBytes: Long,
    val tileCount: Int,
    val centerLat: Double,
    val centerLon: Double,
    val radiusKm: Int,
    val minZoom: Int,
    val maxZoom: Int,
    val createdAt: Long,
)
