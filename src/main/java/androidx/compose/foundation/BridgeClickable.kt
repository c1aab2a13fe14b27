// Bridge: short name of foundation's Modifier.clickable (ClickableKt), in the library's package.
@file:JvmName("BridgeClickableKt")
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object a_2 {
    /** Modifier.background(color, shape), the colour packed as Long */
    @JvmStatic
    fun a(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier =
        modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)

    /** Modifier.clickable(interactionSource, indication, enabled, onClickLabel, onClick) */
    @JvmStatic
    fun b(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
          onClickLabel: String?, onClick: () -> Unit): Modifier =
        modifier.clickable(interactionSource, indication, enabled, onClickLabel, null, onClick)

    /** clickable$default: mask bit 2 enabled, 3 onClickLabel (bits 3-4 also cover role, not passed here) */
    @JvmStatic
    fun c(modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
          onClickLabel: String?, onClick: () -> Unit, default: Int): Modifier =
        modifier.clickable(interactionSource, indication, if (default and 4 != 0) true else enabled,
            if (default and 8 != 0) null else onClickLabel, null, onClick)
}
