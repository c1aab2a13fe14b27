// Bridge: short name of the ripple factory (package C).
package C

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Dp

object p_2 {
    /** rememberRipple(bounded = true, radius = Dp.Unspecified, color = Color.Unspecified) with its $default mask
     *  (bit 0 bounded, bit 1 radius, bit 2 color); material3's ripple() is the same indication. */
    @JvmStatic
    fun a(bounded: Boolean, radius: Float, composer: Composer, changed: Int, default: Int): Indication =
        ripple(
            bounded = if (default and 1 != 0) true else bounded,
            radius = if (default and 2 != 0) Dp.Unspecified else Dp(radius)
        )
}
