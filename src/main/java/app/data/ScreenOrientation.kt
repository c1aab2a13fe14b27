package app.data

/** The orientation setting; `orientation_prefs/orientation` stores its ordinal (2, automatic, by default). */
enum class ScreenOrientation { LANDSCAPE, PORTRAIT, AUTOMATIC }
