package model

/** The settings screen reads the download progress as ProgressTracker.progress: the store's one flow. */
typealias ProgressTracker = app.data.OfflineRegionStore
