// Bridge: AnimatedVisibility's transition as the layout block reads it.
package app.animation

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.State

/** AnimatedVisibility's Transition<Boolean> (its visibility is `{ it }` of the target state). */
typealias VisibilityHolder = Transition<Any?>

/** The state behind the transition's targetState: whether the content is to be visible. */
val VisibilityHolder.isVisible: State<Any?>
    get() = object : State<Any?> { override val value: Any? get() = targetState }
