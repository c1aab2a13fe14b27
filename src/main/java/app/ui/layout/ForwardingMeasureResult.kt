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

    override fun getWidth(): Int = delegate.getWidth()

    override fun getHeight(): Int = delegate.getHeight()

    override fun getAlignmentLines(): Map<*, *> =
        delegate.getAlignmentLines()

    override fun place() {
        when (kind) {

            0 -> {
                // The index is stored before placing, so placement runs with it already set.
                target.lookaheadIndex = value

                fallback.place()

                val some =
                    target.slotMap.entries

                // After placing, slotMap entries are filtered in place against target.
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

                fallback.place()

                // The index is read back after place(), so disposal uses any value placement left
                // behind.
                val offset =
                    target.currentIndex

                target.disposeFrom(offset)
            }
        }
    }

}
