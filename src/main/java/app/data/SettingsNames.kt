package app.data

/** The settings radios' name for the orientation setting (one enum: ScreenOrientation). */
typealias OrientationMode = ScreenOrientation
