/*
 * Builds the list of offline maps from the engine's regions, joined with per-region metadata kept
 * in shared preferences. Regions with full metadata get a RegionStatusCollector that adds an entry
 * once their status arrives, and the rest are skipped. All of them share the results list and a
 * countdown, and whichever step brings the count to zero resumes the continuation with a copy of
 * the results. An error from the engine ends with an empty list.
 */
package app.data

import android.content.Context
import java.util.ArrayList
import kotlin.jvm.internal.Ref
import org.maplibre.android.offline.OfflineManager
import org.maplibre.android.offline.OfflineRegion
import kotlin.Result

class ListRegionsCallback(
    private val continuation: kotlin.coroutines.Continuation<List<OfflineMapInfo>>,
    private val context: Context,
) : OfflineManager.ListOfflineRegionsCallback {
    override fun onList(offlineRegions: Array<OfflineRegion>?) {
        val regions = offlineRegions ?: emptyArray()
        // An empty array resumes at once, because no countdown would ever reach zero.
        if (regions.isEmpty()) {
            continuation.resumeWith(Result.success(emptyList()))
            return
        }
        val results = ArrayList<OfflineMapInfo>()
        // Ref.IntRef lets the collectors decrement one shared counter, and the results list is the
        // lock that guards it.
        val remaining = Ref.IntRef()
        remaining.element = regions.size

        for (region in regions) {
            val regionId = region.id
            val prefs = context.getSharedPreferences("maplibre_offline_meta", Context.MODE_PRIVATE)
            // Each value is only read once the previous one was found and parsed.
            val name = prefs.getString("region_${regionId}_name", null)
            val lat = name?.let { prefs.getString("region_${regionId}_lat", null) }?.toDoubleOrNull()
            val lon = lat?.let { prefs.getString("region_${regionId}_lon", null) }?.toDoubleOrNull()

            // Example: with the name set, lat "48.1" and lon missing, lon is null and the region
            // is skipped; radius and createdAt fall back to 0.
            val savedRegion = if (name != null && lat != null && lon != null) {
                SavedRegion(
                    id = regionId,
                    name = name,
                    centerLat = lat,
                    centerLon = lon,
                    radiusKm = prefs.getInt("region_${regionId}_radius", 0),
                    createdAt = prefs.getLong("region_${regionId}_createdAt", 0L),
                )
            } else null

            if (savedRegion != null) {
                region.getStatus(RegionStatusCollector(results, remaining, continuation, region, savedRegion))
            } else {
                // Skipped regions still count down, so the last one may resume the listing; under the
                // collectors' lock, as their answers may arrive meanwhile on other threads.
                if (synchronized(results) { --remaining.element } == 0) {
                    continuation.resumeWith(Result.success(results.toList()))
                }
            }
        }
    }

    override fun onError(error: String) {
        continuation.resumeWith(Result.success(emptyList()))
    }
}
