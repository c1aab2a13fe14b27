// Animation names (slide transitions) of app.ui.DashboardContent.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PARAMETER_TYPE")
package m

import androidx.compose.animation.ChangeSize
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.Fade
import androidx.compose.animation.Scale
import androidx.compose.animation.Slide
import androidx.compose.animation.TransitionData
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** A default animation spec (a spring). */
object m_2 {
    @JvmField val a: FiniteAnimationSpec<Float> = spring()
}

/** Slide(slideOffset, animationSpec) */
fun y_2(slideOffset: (IntSize) -> IntOffset, animationSpec: FiniteAnimationSpec<IntOffset>): Slide = Slide(slideOffset, animationSpec)

/** TransitionData(fade, slide, changeSize, scale); the mask leaves hold and effects at their defaults. */
@Suppress("UNUSED_PARAMETER")
fun A(fade: Fade?, slide: Slide?, changeSize: ChangeSize?, scale: Scale?, mask: Int): TransitionData =
    TransitionData(fade, slide, changeSize, scale)

/** EnterTransitionImpl(data) (a private class): the public builder for the one effect the data holds, a slide. */
fun r_2(data: TransitionData): EnterTransition {
    require(data.fade == null && data.changeSize == null && data.scale == null)
    val slide = data.slide ?: return EnterTransition.None
    return slideIn(slide.animationSpec, slide.slideOffset)
}

/** ExitTransitionImpl(data), as r_2. */
fun s_2(data: TransitionData): ExitTransition {
    require(data.fade == null && data.changeSize == null && data.scale == null)
    val slide = data.slide ?: return ExitTransition.None
    return slideOut(slide.animationSpec, slide.slideOffset)
}
