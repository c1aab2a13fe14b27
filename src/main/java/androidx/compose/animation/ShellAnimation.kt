// AnimatedVisibility(visible, modifier, enter, exit, label, content) as app.ui.DashboardContent calls it.
@file:JvmName("ShellAnimationKt")
package androidx.compose.animation

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.bridge.JComposables
import bridge.erasedCast

object a_2 {
    /** Left-out arguments come as null and take their defaults. */
    @JvmStatic fun b(
        visible: Boolean, modifier: Modifier?, enter: EnterTransition?, exit: ExitTransition?, label: String?,
        content: Any, composer: Composer, changed: Int,
    ) {
        val defaults = (if (modifier == null) 2 else 0) or (if (enter == null) 4 else 0) or
            (if (exit == null) 8 else 0) or (if (label == null) 16 else 0)
        JComposables.animatedVisibility(visible, modifier, enter, exit, label, content.erasedCast(), composer, changed, defaults)
    }
}
