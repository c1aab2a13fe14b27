package app.settings

import app.data.DownloadProgress
import app.data.OfflineRegionStore

/** Resets the store's state to its default value */
internal val ResetDownloadProgress: () -> Unit = {
    OfflineRegionStore.state.value = DownloadProgress()
}
