// animation-core name used by app.ui.DashboardContent: IntOffset's vector converter.
package n

import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.IntOffset

object m0_2 {
    @JvmField val a: TwoWayConverter<IntOffset, AnimationVector2D> = IntOffset.VectorConverter
}
