/*
 * Finishes a region deletion by removing the region's stored entry through OfflineRegionStore and
 * resuming the waiting coroutine.
 */
package app.data

class DeleteRegionCallback(
    private val appContext: android.content.Context,
    private val regionId: Long,
    private val continuation: kotlin.coroutines.Continuation<Unit>,
) : org.maplibre.android.offline.OfflineRegion.OfflineRegionDeleteCallback {
    override fun onDelete() {
        OfflineRegionStore.deleteRegion(appContext, regionId)
        continuation.resumeWith(kotlin.Result.success(Unit))
    }

    /**
     * An engine error ends like success: the stored entry is still dropped and the caller sees no
     * failure.
     */
    override fun onError(error: String) {
        OfflineRegionStore.deleteRegion(appContext, regionId)
        continuation.resumeWith(kotlin.Result.success(Unit))
    }
}
