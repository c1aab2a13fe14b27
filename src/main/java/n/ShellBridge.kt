// animation-core names used by app.ui.DashboardContent: the slide's spring and IntOffset's vector converter.
package n

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.ui.unit.IntOffset

object d_2 {
    /** spring(stiffness = StiffnessMediumLow, visibilityThreshold), the default of slideIn/OutHorizontally. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun l(mask: Int, visibilityThreshold: IntOffset): SpringSpec<IntOffset> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = visibilityThreshold)
}

object m0_2 {
    @JvmField val a: TwoWayConverter<IntOffset, AnimationVector2D> = IntOffset.VectorConverter
}
