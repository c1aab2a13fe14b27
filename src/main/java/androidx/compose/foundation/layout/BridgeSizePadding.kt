// Bridge: R8 names of foundation-layout's size and padding modifiers (SizeKt c_2, PaddingKt b_2); Dp
// arguments as their raw values (the decompiled calls pass whole ones as Int).
@file:JvmName("BridgeSizePaddingKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

object c_2 {
    /** FillWholeMaxWidth */
    @JvmField val a: FillElement = FillElement.width(1f)
    /** fillMaxWidth(fraction) */
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    /** height(dp) */
    @JvmStatic fun f(modifier: Modifier, height: Number): Modifier = modifier.height(Dp(height.toFloat()))
}

object b_2 {
    /** padding(all) */
    @JvmStatic fun g(modifier: Modifier, all: Number): Modifier = modifier.padding(Dp(all.toFloat()))
    /** padding(horizontal, vertical) with its $default mask (bit 0 horizontal, bit 1 vertical) */
    @JvmStatic fun i(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) Dp(0f) else Dp(horizontal.toFloat()),
            vertical = if (mask and 2 != 0) Dp(0f) else Dp(vertical.toFloat())
        )
}
