package app.data

/**
 * The orientation setting. `orientation_prefs/orientation` stores its ordinal, which MainActivity
 * maps back in this order: 0 landscape, 1 portrait, 2 automatic (SCREEN_ORIENTATION_USER).
 */
enum class ScreenOrientation { LANDSCAPE, PORTRAIT, AUTOMATIC }

/** The settings radios' name for the same enum. */
typealias OrientationMode = ScreenOrientation
