/*
 * Deletes an offline region by id: it lists all regions and lets FindAndDeleteRegionCallback find,
 * delete and resume the suspended call.
 */
package app.data

import org.maplibre.android.offline.OfflineManager
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun deleteRegionById(context: android.content.Context, regionId: Long) {
    suspendCancellableCoroutine<Unit> { cont ->
        val mgr = OfflineManager.getInstance(context)
        mgr.listOfflineRegions(FindAndDeleteRegionCallback(context, regionId, cont))
    }
}
