package app.data

import android.content.Context
import kotlin.math.cos
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import org.maplibre.android.geometry.LatLngBounds
import org.maplibre.android.offline.OfflineManager
import org.maplibre.android.offline.OfflineTilePyramidRegionDefinition

/**
 * Offline map regions: download the area around a point, list and delete the downloaded ones.
 * The app keeps each region's name, centre, radius and creation time in the maplibre_offline_meta
 * prefs. One flow holds the progress of the download; progress, state and downloadState are that
 * same flow.
 */
object OfflineRegionStore {
    internal const val META_PREFS = "maplibre_offline_meta"

    /** The style the map shows (RouteMapReadyCallback): a region holds its tiles. */
    private const val STYLE_URL = "https://tiles.openfreemap.org/styles/liberty"
    private const val MIN_ZOOM = 10.0
    private const val MAX_ZOOM = 16.0
    private const val EARTH_RADIUS_KM = 6371.0

    internal val _progress = MutableStateFlow(DownloadProgress())
    val progress: MutableStateFlow<DownloadProgress> get() = _progress
    val state: MutableStateFlow<DownloadProgress> get() = _progress
    val downloadState: MutableStateFlow<DownloadProgress> get() = _progress

    /** Downloads the square around (lat, lon) reaching radiusKm each way; returns when it ends. */
    suspend fun load(context: Context, name: String, lat: Double, lon: Double, radiusKm: Int) {
        _progress.value = DownloadProgress(status = DownloadState.Downloading)
        val dLat = Math.toDegrees(radiusKm / EARTH_RADIUS_KM)
        val dLon = dLat / cos(Math.toRadians(lat))
        val bounds = LatLngBounds.from(lat + dLat, lon + dLon, lat - dLat, lon - dLon)
        val definition = OfflineTilePyramidRegionDefinition(
            STYLE_URL, bounds, MIN_ZOOM, MAX_ZOOM, context.resources.displayMetrics.density,
        )
        createRegionCoroutine(context, definition, name, lat, lon, radiusKm)
    }

    /** The downloaded regions that have saved metadata. */
    suspend fun list(context: Context): List<OfflineMapInfo> = suspendCancellableCoroutine { cont ->
        OfflineManager.getInstance(context).listOfflineRegions(ListRegionsCallback(cont, context))
    }

    suspend fun delete(context: Context, id: Long) = deleteRegionById(context, id)

    /** Drops the saved metadata of a region. */
    fun deleteRegion(context: Context, id: Long) {
        context.getSharedPreferences(META_PREFS, Context.MODE_PRIVATE).edit()
            .remove("region_${id}_name")
            .remove("region_${id}_lat")
            .remove("region_${id}_lon")
            .remove("region_${id}_radius")
            .remove("region_${id}_createdAt")
            .apply()
    }
}
