// The unit formatters RideDetailContent imports from app.util are MapUiKt's (app.ui2).
@file:JvmName("StatsFormatters")
package app.util

import app.data.UnitSystem

fun convertSpeed(speed: Float, system: UnitSystem): Float = app.ui2.convertSpeed(speed, system)

fun formatSpeed(speed: Float, system: UnitSystem): String = app.ui2.formatSpeed(speed, system)

fun formatDate(timestamp: Long): String = app.ui2.formatDate(timestamp)
