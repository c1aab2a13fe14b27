/*
 * Receives one region's status during a listing and, when there is one, adds an OfflineMapInfo
 * built from the engine's status and definition plus the saved metadata. Every callback, with or
 * without a status, counts the shared remaining counter down under the results lock, and the one
 * that reaches zero resumes the listing with a snapshot of the results.
 */
package app.data

import java.util.ArrayList
import kotlin.jvm.internal.Ref

class RegionStatusCollector(
    private val results: ArrayList<OfflineMapInfo>,
    private val remaining: Ref.IntRef,
    private val continuation: kotlin.coroutines.Continuation<List<OfflineMapInfo>>,
    private val region: org.maplibre.android.offline.OfflineRegion,
    private val info: SavedRegion,
) : org.maplibre.android.offline.OfflineRegion.OfflineRegionStatusCallback {
    override fun onStatus(status: org.maplibre.android.offline.OfflineRegionStatus?) {
        // A null status still counts down, so the region is left out without stalling the listing.
        status?.let {
            synchronized(results) {
                results.add(
                    OfflineMapInfo(
                        id = region.id,
                        name = info.name,
                        fileName = region.id.toString(),
                        fileSizeBytes = it.completedResourceSize,
                        tileCount = it.completedResourceCount.toInt(),
                        centerLat = info.centerLat,
                        centerLon = info.centerLon,
                        radiusKm = info.radiusKm,
                        minZoom = region.definition.minZoom.toInt(),
                        maxZoom = region.definition.maxZoom.toInt(),
                        createdAt = info.createdAt,
                    )
                )
            }
        }
        // Example: 3 regions, one without metadata; the lister drops remaining to 2, and two
        // collectors bring it to 0.
        // The count drops under the same lock, so callbacks on other threads lose no answer.
        if (synchronized(results) { --remaining.element } == 0) {
            continuation.resumeWith(kotlin.Result.success(results.toList()))
        }
    }

    /**
     * An error is counted like an answer and the region is left out; the listing still succeeds.
     */
    override fun onError(error: String?) {
        if (synchronized(results) { --remaining.element } == 0) {
            continuation.resumeWith(kotlin.Result.success(results.toList()))
        }
    }
}
