package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import app.ui3.PedalUiUtils

class ChipLambda(
    val content: ComposableLambda,
    val text: String,
    val selected: Boolean,
    val onClick: () -> Unit,
    val paddingStart: Int,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Flags come from the stored changedFlags with the lowest bit set. The changed argument
        // passed to invoke is not used.
        val currentFlags = updateChangedFlags(changedFlags or 1)
        PedalUiUtils.chip(content, text, selected, onClick, paddingStart, composer, currentFlags, defaultFlags)
    }
}
