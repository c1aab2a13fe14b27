package model

/** What the settings screen gets from `AppDatabase.pedalHistoryDao()`. */
typealias RideDao = app.data.PedalHistoryDao

/** The orientation setting as the settings screen reads it. */
typealias ScreenOrientation = app.data.ScreenOrientation

/** The offline download progress as showProgress reads it. */
typealias Progress = app.data.DownloadProgress

/** Its states (Idle, Downloading, Completed, Error). */
typealias ProgressState = app.data.DownloadState
