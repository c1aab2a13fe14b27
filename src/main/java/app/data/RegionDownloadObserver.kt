package app.data

import org.maplibre.android.offline.OfflineRegion
import org.maplibre.android.offline.OfflineRegionStatus

import kotlin.Result

/**
 * Mirrors region download status into OfflineRegionStore progress and resumes the waiting
 * coroutine once it completes or fails.
 */
class RegionDownloadObserver(
    private val continuation: kotlin.coroutines.Continuation<Unit>,
) : OfflineRegion.OfflineRegionObserver {
    private var complete = false

    override fun onStatusChanged(status: OfflineRegionStatus) {
        // After the first completed status or error, further updates are dropped so the final
        // state stays put.
        if (complete) return
        complete = status.isComplete

        val current = OfflineRegionStore._progress.value
        // Copying keeps the current status while only the tile counts change.
        OfflineRegionStore._progress.value = current.copy(
            tilesCompleted = status.completedResourceCount.toInt(),
            tilesTotal = status.requiredResourceCount.toInt(),
        )

        if (complete) {
            OfflineRegionStore._progress.value = DownloadProgress(
                status = DownloadState.Completed,
                tilesCompleted = status.completedResourceCount.toInt(),
                tilesTotal = status.requiredResourceCount.toInt(),
            )
            continuation.resumeWith(Result.success(Unit))
        }
    }

    override fun onError(error: org.maplibre.android.offline.OfflineRegionError) = fail()

    // The engine stops the download at the limit, so it ends as a failure.
    override fun mapboxTileCountLimitExceeded(limit: Long) = fail()

    private fun fail() {
        if (complete) return
        complete = true
        // Failures surface only through the Error state; the caller resumes normally.
        OfflineRegionStore._progress.value = DownloadProgress(status = DownloadState.Error)
        continuation.resumeWith(Result.success(Unit))
    }
}
