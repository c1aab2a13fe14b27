package app.theme

import androidx.compose.ui.graphics.Color

/**
 * ColorTokens' colours as Compose [Color]s for the Kotlin screens that read them (RideInfoPanel,
 * TripScreenKt import this object under the name ColorTokens). ColorTokens.java keeps them as packed
 * longs for the theme. Each member reads the token of that colour.
 */
object ColorTokenColors {
    val tone19 get() = color(ColorTokens.tone19)
    val tone21 get() = color(ColorTokens.tone21)
    val tone22 get() = color(ColorTokens.tone22)
    val tone23 get() = color(ColorTokens.tone23)
    fun getContainerColor() = color(ColorTokens.getContainerColor())
    fun getBorderColor() = color(ColorTokens.getBorderColor())
    fun getHighlightColor() = color(ColorTokens.getHighlightColor())

    // The split-view speedometer's names: green / amber / red speed bands, grey labels, and a
    // green (active) or grey (inactive) status dot.
    val speedLow get() = getContainerColor()
    val speedMedium get() = getBorderColor()
    val speedHigh get() = getHighlightColor()
    val labelGray get() = color(ColorTokens.tone10)
    val activeDot get() = getContainerColor()
    val inactiveDot get() = color(ColorTokens.tone09)

    private fun color(packed: Long) = Color(packed.toULong())
}

/** The gauge track colour (ArcProgressDrawer), packed like ColorTokens' values. */
object Palette {
    val trackColor: Long get() = ColorTokens.tone26
}
