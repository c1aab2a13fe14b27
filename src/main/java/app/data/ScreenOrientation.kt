package app.data

/** The orientation setting; `orientation_prefs/orientation` stores its ordinal (MainActivity maps 0, 1, 2 to landscape, portrait, user). */
enum class ScreenOrientation { LANDSCAPE, PORTRAIT, AUTOMATIC }
