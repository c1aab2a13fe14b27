/*
 * Handles MapLibre's answer to an offline region creation request. On success it writes the
 * region's metadata under keys built from the region id and hands the suspended caller over to a
 * download observer. On failure it sets the shared progress flow to Error and resumes the caller
 * at once, so the waiting coroutine never hangs.
 */
package app.data

import android.content.Context
import org.maplibre.android.offline.OfflineManager
import org.maplibre.android.offline.OfflineRegion

/**
 * Saves the new region's name, centre (as text), radius and creation time, then starts its
 * download; RegionDownloadObserver resumes the waiting coroutine when it ends.
 */
class CreateRegionCallback(
    private val context: Context,
    private val regionName: String,
    private val centerLat: Double,
    private val centerLon: Double,
    private val radiusKm: Int,
    private val continuation: kotlin.coroutines.Continuation<Unit>,
) : OfflineManager.CreateOfflineRegionCallback {
    /**
     * Keys look like "region_7_lat" for id 7, the same ones deleteRegion removes. Coordinates are
     * stored as strings, since SharedPreferences has no double setter.
     */
    override fun onCreate(offlineRegion: OfflineRegion) {
        val id = offlineRegion.id
        context.getSharedPreferences(OfflineRegionStore.META_PREFS, Context.MODE_PRIVATE).edit()
            .putString("region_${id}_name", regionName)
            .putString("region_${id}_lat", centerLat.toString())
            .putString("region_${id}_lon", centerLon.toString())
            .putInt("region_${id}_radius", radiusKm)
            .putLong("region_${id}_createdAt", System.currentTimeMillis())
            .apply()
        // The observer is attached before the download is switched to active. From here on it, not
        // this callback, resumes the continuation.
        offlineRegion.setObserver(RegionDownloadObserver(continuation))
        offlineRegion.setDownloadState(OfflineRegion.STATE_ACTIVE)
    }

    override fun onError(error: String) {
        // The resume reports success, not an exception, so the caller returns normally. The Error
        // status in the progress flow is the only sign of failure.
        OfflineRegionStore._progress.value = DownloadProgress(status = DownloadState.Error)
        continuation.resumeWith(Result.success(Unit))
    }
}
