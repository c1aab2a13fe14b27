package core

/** MainActivity's name for the orientation setting (one enum: app.data.ScreenOrientation). */
typealias ScreenOrientation = app.data.ScreenOrientation
