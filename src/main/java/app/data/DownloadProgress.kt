package app.data

/**
 * Progress of an offline region download. The dialog and the map read the same values as
 * state/current/total.
 */
data class DownloadProgress(
    val status: DownloadState = DownloadState.Idle,
    val tilesCompleted: Int = 0,
    val tilesTotal: Int = 0,
) {
    val state: DownloadState get() = status
    val current: Int get() = tilesCompleted
    val total: Int get() = tilesTotal
}
