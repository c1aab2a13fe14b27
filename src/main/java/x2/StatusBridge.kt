// `x2` names used by app/ui3/AppScreens.kt: LazyColumn (on l_2, which x2/DashOffset.kt holds) and
// rememberSaveable.
@file:JvmName("StatusBridge")
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package x2

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bridge.JComposables
import android.view.View
import androidx.savedstate.SavedStateRegistryOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

/**
 * `LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
 * horizontalAlignment, flingBehavior, userScrollEnabled, content)` in a specialised form:
 * the $default mask was folded away, so a null (or false) argument stands for the parameter's
 * default.
 */
fun l_2.c(
    modifier: Modifier, state: LazyListState?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
    horizontalAlignment: Alignment.Horizontal?, flingBehavior: FlingBehavior?, reverseLayout: Boolean,
    content: (LazyListScope) -> Unit, composer: Composer, changed: Int
) {
    // The body runs as a composable lambda under a fixed key. It is invoked with only the lowest
    // bit of the caller's changed flags kept.
    composableLambdaInstance(0x57a70020, true, @Composable {
        // A null argument selects the default value. A null state is remembered in the
        // composition, so it survives recomposition. A null arrangement depends on reverseLayout:
        // false gives Arrangement.Top and true gives Arrangement.Bottom, which keeps items next to
        // the end the list starts from.
        LazyColumn(
            modifier = modifier,
            state = state ?: rememberLazyListState(),
            contentPadding = contentPadding ?: PaddingValues(0.dp),
            reverseLayout = reverseLayout,
            verticalArrangement = verticalArrangement ?: if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
            horizontalAlignment = horizontalAlignment ?: Alignment.Start,
            flingBehavior = flingBehavior ?: ScrollableDefaults.flingBehavior(),
            content = content,
        )
    }).invoke(composer, changed and 1)
}

/** `rememberSaveable(*inputs, saver = saver, init = init)`. */
object d_2 {
    /**
     * The arguments are forwarded unchanged to JComposables.rememberSaveable. The result is typed
     * Any?, so callers cast it to the type that init produces.
     */
    @JvmStatic fun E(inputs: Array<Any?>, saver: Saver<Any?, Any>, init: () -> Any?, composer: Composer, default: Int): Any? =
        JComposables.rememberSaveable(inputs, saver, init, composer, default)
    /**
     * The lookup walks up from the view through its parents and returns null when none of them has
     * an owner set.
     */
    @JvmStatic fun s(view: View): SavedStateRegistryOwner? = view.findViewTreeSavedStateRegistryOwner()
    /**
     * The owner is attached to this view only; its descendants then find it through s.
     */
    @JvmStatic fun J(view: View, owner: SavedStateRegistryOwner) = view.setViewTreeSavedStateRegistryOwner(owner)
}
