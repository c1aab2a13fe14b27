// Bridge: the ripple factory under its invented name (the same as C.p_2.a).
package app.ripple

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composer

object RippleFactory {
    @JvmStatic fun create(bounded: Boolean, radius: Float, composer: Composer, changed: Int, default: Int): Indication =
        C.p_2.a(bounded, radius, composer, changed, default)
}
