package app.ui2

import app.theme.ColorTokenColors

// The bike dashboard's colour names (BikeDashboard.kt), joined to ColorTokens by colour: green,
// red, amber battery, amber and orange speed bands.
val StatusOk get() = ColorTokenColors.getContainerColor()
val StatusCritical get() = ColorTokenColors.getHighlightColor()
val BatteryLow get() = ColorTokenColors.getBorderColor()
val SpeedMedium get() = ColorTokenColors.getBorderColor()
val SpeedFast get() = ColorTokenColors.tone19
