/*
 * Draws a clickable surface as a two-argument composable body that ends by placing content in one
 * box. The caller's modifier is extended with MinimumInteractiveModifier first. D.X1_2.c then adds
 * the shape, border, D.X1_2.d's result for color and tonalElevation, and shadowElevation scaled by
 * the local density. After that a clickable is chained with the indication from C.p_2.a,
 * interactionSource, enabled and onClick. When changed masked with 3 equals 2 and composer.E() is
 * true, only composer.R() runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import androidx.compose.material3.MinimumInteractiveModifier
import G.*
import H0.*
import S.*

/**
 * Clickable surface that adds MinimumInteractiveModifier before the shape, color, border and
 * shadowElevation are applied.
 */
class MinimumTouchTarget(
    @JvmField val modifier: S.o_2,
    @JvmField val shape: Y.J_2,
    @JvmField val color: Long,
    @JvmField val tonalElevation: Float,
    @JvmField val border: o.m_2?,
    @JvmField val interactionSource: q.k_2,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: X1.a_2<Unit>,
    @JvmField val shadowElevation: Float,
    @JvmField val content: O.a_2
) : kotlin.jvm.internal.m_2<Any?>(2), X1.e_2<Any?, Any?, Any?> {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as G.o_2
        val changed = (changedArg as Number).toInt()
        val zero = 0
        // Example: changed 2 or 6 masks to 2 and may skip, while changed 1 or 3 masks to 1 or 3
        // and always draws.
        if ((changed and 3) == 2 && composer.E()) {
            composer.R()
        } else {
            val contentColorLocal = D.z0_2.a_3
            val minimumInteractive = MinimumInteractiveModifier
            val sizedModifier = modifier.i(minimumInteractive)
            val surfaceColor = D.X1_2.d(color, tonalElevation, composer)
            val density = composer.k(o0.i0_2.e)
            val elevation = shadowElevation
            // shadowElevation goes through the local density's s() before it reaches D.X1_2.c.
            val elevationPx = (density as H0.b_2).s(elevation)
            val surfaceModifier = D.X1_2.c(sizedModifier, shape, surfaceColor, border, elevationPx)
            val ripple = C.p_2.a(false, 0.0f, composer, 0, 7)
            val clickHandler = onClick
            // The clickable is chained after the surface modifier, so it wraps the already sized
            // and shaped chain. The same onClick and enabled value reach it on every pass.
            val clickableModifier = androidx.compose.foundation.a_2.c(surfaceModifier, interactionSource, ripple, enabled, null, clickHandler, 24)
            // Box holding the content
            composer.W(733328855)
            val measurePolicy = r.m_2.c(S.b_2.e, true, composer)
            composer.W(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val nodeFactory = n0.i_2.b
            val skippableUpdate = app.ui.layout.V_2.h(clickableModifier)
            composer.Z()
            if (composer.O_3) {
                composer.m(nodeFactory)
            } else {
                composer.k0()
            }
            G.q_2.P(composer, n0.i_2.e, measurePolicy)
            G.q_2.P(composer, n0.i_2.d, localMap)
            val setCompositeKeyHash = n0.i_2.f
            if (composer.O_3 || composer.M() != compositeKeyHash) {
                A0.F_2.O(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            A0.F_2.Q(composer, skippableUpdate, composer, zero, 2058660585)
            // Content runs inside the box with a changed value of zero, after the node's policy,
            // locals and key hash are set.
            content.invoke(composer, zero)
            composer.r(false)
            composer.r(true)
            composer.r(false)
            composer.r(false)
        }
        return K1.m_2.a
    }
}
