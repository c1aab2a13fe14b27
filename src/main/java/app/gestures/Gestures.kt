// Bridge: foundation gestures under the invented names in app.gestures.
package app.gestures

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

typealias Orientation = androidx.compose.foundation.gestures.Orientation

object Overscroll {
    /** ScrollableDefaults.overscrollEffect() in compiled form */
    @JvmStatic fun remember(composer: Composer): OverscrollEffect = app.bridge.JComposables.overscrollEffect(composer, 0)
}

/** OverscrollEffect.effectModifier */
fun OverscrollEffect.effectModifier(): Modifier = effectModifier
