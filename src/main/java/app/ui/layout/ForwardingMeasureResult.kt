/*
 * Reports the delegate's width, height and alignment lines unchanged, and routes placement through
 * placeChildren. Placement first writes value to one of target's two indices, then places
 * fallback's children, then trims target's state. A kind of 0 uses the lookahead index and filters
 * the slot map. Any other kind uses the current index and disposes from there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE_IN_CONSTRUCTOR", "EXPOSED_PROPERTY_TYPE")
package app.ui.layout

import app.collections.CollectionUtils
import app.font.EntryPredicate

// MeasureResult that forwards size and alignment lines to [delegate] and
// stores [value] on the target before placing [fallback].
class ForwardingMeasureResult(
    val delegate: MeasureResult,
    val target: SubcompositionState,
    val value: Int,
    val fallback: MeasureResult,
    val kind: Int
) : MeasureResult {

    override val width: Int get() = delegate.width

    override val height: Int get() = delegate.height

    override val alignmentLines: Map<androidx.compose.ui.layout.AlignmentLine, Int> get() =
        delegate.alignmentLines

    override fun placeChildren() {
        // Kind 0 is the only special case; every other kind takes the else branch.
        when (kind) {

            0 -> {
                target.lookaheadIndex = value

                fallback.placeChildren()

                val some =
                    target.slotMap.entries

                // The slot-map entries are filtered only after fallback has placed its children,
                // so the predicate sees whatever state that placement left on target.
                CollectionUtils.filterInPlace(
                    some,
                    EntryPredicate(
                        18,
                        target
                    ),
                    true
                )
            }

            else -> {
                target.currentIndex = value

                fallback.placeChildren()

                // The index is read back after placement rather than reusing value, because
                // placing fallback may have moved currentIndex.
                val offset =
                    target.currentIndex

                target.disposeFrom(offset)
            }
        }
    }

}
