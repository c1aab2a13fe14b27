// Bridge: compose-ui's Modifier, Alignment and composed modifiers under the invented names in app.modifier.
package app.modifier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import bridge.erasedCast

typealias Modifier = androidx.compose.ui.Modifier

object Alignment {
    @JvmField val start: androidx.compose.ui.Alignment.Horizontal = androidx.compose.ui.Alignment.Start
}

object ComposedModifier {
    /** Composer.materialize(modifier): composed modifiers replaced by what they compose to */
    @JvmStatic fun materialize(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)

    /** Modifier.composed(factory); [factory] is a compiled `@Composable Modifier.() -> Modifier` */
    @JvmStatic fun composed(modifier: Modifier, factory: Function3<Modifier, Composer, Int, Any?>): Modifier =
        modifier.composed(factory = factory.erasedCast<@Composable Modifier.() -> Modifier>())
}
