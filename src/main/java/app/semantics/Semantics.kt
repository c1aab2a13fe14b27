/*
 * Gives callers one static entry point that hands the modifier, merge flag and property block
 * straight to SemanticsUtils.
 */
package app.semantics

import androidx.compose.ui.Modifier

/** Modifier.semantics(mergeDescendants, properties): the same as SemanticsUtils.appendSemantics. */
object Semantics {
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: (androidx.compose.ui.semantics.SemanticsPropertyReceiver) -> Unit): Modifier =
        SemanticsUtils.appendSemantics(modifier, mergeDescendants, properties)
}
