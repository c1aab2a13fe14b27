package model

/** What the settings screen gets from `AppDatabase.pedalHistoryDao()`. */
typealias RideDao = app.data.DatabaseHolder

/** The orientation setting as the settings screen reads it. */
typealias ScreenOrientation = app.data.ScreenOrientation
