package app.data

/** The theme setting; `theme_prefs` stores its ordinal. */
enum class ThemeMode { SYSTEM, LIGHT, DARK }
