// Bridge: animation-core's transition API under the invented names in app.anim.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.anim

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import app.bridge.JInternals

typealias TransitionTargetState = MutableTransitionState<Any?>
typealias StateTransition = Transition<Any?>

/** Transition(transitionState, label), as updateTransition remembers it; [mask] is the $default word (bit 1: no label). */
fun StateTransition(state: TransitionTargetState, label: String?, mask: Int): StateTransition =
    Transition(state, if (mask and 2 != 0) null else label)

/** The transition's animateTo(targetState), a composable called with its composer. */
fun StateTransition.animateTo(targetState: Any?, composer: Composer, changed: Int) =
    JInternals.animateTo(this, targetState, composer, changed)

/** Transition.currentState */
fun StateTransition.currentValue(): Any? = currentState

/** Transition.segment */
fun StateTransition.currentSegment(): Transition.Segment<Any?> = segment

/** The state behind Transition.targetState. */
val StateTransition.targetValueState: State<Any?>
    get() = object : State<Any?> { override val value: Any? get() = targetState }

/** initialState isTransitioningTo targetState */
fun Transition.Segment<Any?>.isTransitioning(initialState: Any?, targetState: Any?): Boolean = initialState isTransitioningTo targetState

/** updateTransition's DisposableEffect: on dispose the transition ends. */
class TransitionDisposer(val transition: StateTransition, val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        object : DisposableEffectResult { override fun dispose() { transition.onDisposed() } }
}

object Animations {
    /** tween(durationMillis, delayMillis = 0, easing = FastOutSlowInEasing) with its $default mask (bit 1 delay, bit 2 easing). */
    @JvmStatic
    fun tween(durationMillis: Int, mask: Int, easing: Easing?, delayMillis: Int = 0): FiniteAnimationSpec<Float> =
        androidx.compose.animation.core.tween(durationMillis, if (mask and 2 != 0) 0 else delayMillis, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)

    /** createTransitionAnimation(initialValue, targetValue, spec, converter, label = "FloatAnimation"): animateFloat's state. */
    @JvmStatic
    fun animateValue(transition: StateTransition, initialValue: Float, targetValue: Float, spec: FiniteAnimationSpec<Float>,
                     converter: TwoWayConverter<Float, AnimationVector1D>, composer: Composer): State<Float> =
        JInternals.createTransitionAnimation(transition, initialValue, targetValue, spec, converter, "FloatAnimation", composer, 0)
}

object Converters {
    @JvmField val floatConverter: TwoWayConverter<Float, AnimationVector1D> = Float.VectorConverter
}

object Easings {
    @JvmField val standardEasing: Easing = LinearOutSlowInEasing
}
