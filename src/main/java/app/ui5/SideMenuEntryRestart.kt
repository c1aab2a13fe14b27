/*
 * Re-runs SideMenuCalls.entry with the captured arguments. It passes
 * updateChangedFlags(changedFlags or 1) along with the captured defaultFlags, and ignores the
 * changed argument it receives.
 */
package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import app.ui3.SideMenuCalls

class SideMenuEntryRestart(
    val content: ComposableLambda,
    val text: String,
    val selected: Boolean,
    val onClick: () -> Unit,
    val badge: Int,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val currentFlags = updateChangedFlags(changedFlags or 1)
        SideMenuCalls.entry(content, text, selected, onClick, badge, composer, currentFlags, defaultFlags)
    }
}
