/*
 * Looks up the region with the given id in the engine's list and deletes it through
 * DeleteRegionCallback; on every other path it drops the stored entry and resumes the caller with
 * success.
 */
package app.data

class FindAndDeleteRegionCallback(
    private val appContext: android.content.Context,
    private val regionId: Long,
    private val continuation: kotlin.coroutines.Continuation<Unit>,
) : org.maplibre.android.offline.OfflineManager.ListOfflineRegionsCallback {
    override fun onList(offlineRegions: Array<org.maplibre.android.offline.OfflineRegion>?) {
        // A null list counts as empty, so the region is treated as missing.
        val regions = offlineRegions ?: emptyArray()
        val region = regions.find { it.id == regionId }
        if (region != null) {
            region.delete(DeleteRegionCallback(appContext, regionId, continuation))
        } else {
            OfflineRegionStore.deleteRegion(appContext, regionId)
            continuation.resumeWith(kotlin.Result.success(Unit))
        }
    }

    override fun onError(error: String) {
        OfflineRegionStore.deleteRegion(appContext, regionId)
        continuation.resumeWith(kotlin.Result.success(Unit))
    }
}
