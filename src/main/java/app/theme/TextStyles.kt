// TextStyle and Typography from the compiled forms app.theme.AppThemeSpecs uses (their $default masks
// follow the real parameters). Java cannot call these Kotlin constructors with their defaults.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import bridge.given

object TextStyles {
    /** TextStyle(color, fontSize, fontWeight, letterSpacing, lineHeight), each used when its bit (0, 1, 2, 7, 17) is clear. */
    @JvmStatic fun of(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, lineHeight: Long, mask: Int) = TextStyle(
        color = if (given(mask, 0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = if (given(mask, 1)) TextUnit(fontSize) else TextUnit.Unspecified,
        fontWeight = if (given(mask, 2)) fontWeight else null,
        letterSpacing = if (given(mask, 7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
        lineHeight = if (given(mask, 17)) TextUnit(lineHeight) else TextUnit.Unspecified,
    )

    /** Typography with the nine given styles in their slots (displayLarge … labelSmall) by the mask's clear bits. */
    @JvmStatic fun typography(
        s1: TextStyle, s2: TextStyle, s3: TextStyle, s4: TextStyle, s5: TextStyle, s6: TextStyle, s7: TextStyle,
        s8: TextStyle, s9: TextStyle, mask: Int,
    ): Typography {
        val styles = listOf(s1, s2, s3, s4, s5, s6, s7, s8, s9)
        val d = Typography()
        val all = mutableListOf(d.displayLarge, d.displayMedium, d.displaySmall, d.headlineLarge, d.headlineMedium,
            d.headlineSmall, d.titleLarge, d.titleMedium, d.titleSmall, d.bodyLarge, d.bodyMedium, d.bodySmall,
            d.labelLarge, d.labelMedium, d.labelSmall)
        var next = 0
        for (slot in all.indices) if (given(mask, slot)) all[slot] = styles[next++]
        return Typography(all[0], all[1], all[2], all[3], all[4], all[5], all[6], all[7], all[8], all[9], all[10],
            all[11], all[12], all[13], all[14])
    }
}
