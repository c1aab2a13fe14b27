package app.util

import app.data.UnitSystem

/** The split-view speedometer's name for the unit formatters of app.ui2 (MapUiKt). */
object UnitFormatter {
    fun formatDistance(meters: Float, system: UnitSystem) = app.ui2.formatDistance(meters, system)
    fun formatSpeed(speed: Float, system: UnitSystem) = app.ui2.formatSpeed(speed, system)
    fun formatTemperature(celsius: Int, system: UnitSystem) = app.ui2.formatTemperature(celsius, system)
}
