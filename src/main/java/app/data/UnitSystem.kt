package app.data

/** The unit setting; `unit_prefs/unit_system` stores its ordinal. */
enum class UnitSystem { METRIC, IMPERIAL }
