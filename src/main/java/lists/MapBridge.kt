// Bridge: pieces of foundation's LazyList / lazy layout as MapUiKt's copies name
// them, joined to androidx.compose.foundation.lazy (1.7.6).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(ExperimentalFoundationApi::class)
package lists

import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler
import androidx.compose.foundation.lazy.layout.IntervalList
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsModifierLocal
import androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.indexForKey
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.semantics.scrollToIndex
import androidx.compose.ui.semantics.verticalScrollAxisRange
import androidx.compose.ui.unit.LayoutDirection
import app.ui2.ListSemanticsState

/**
 * Aliases an entry of foundation's IntervalList, with its content type left as a star projection.
 */
typealias IntervalEntry = IntervalList.Interval<*>
/**
 * Aliases the factory that builds the composable content of lazy layout items.
 */
typealias ItemContentFactory = LazyLayoutItemContentFactory

/**
 * The Android prefetcher of a lazy layout, remembered by LazyLayoutPrefetcher. In foundation 1.7
 * it is AndroidPrefetchScheduler(view): it runs prefetch requests in the frame gaps of the view.
 */
fun PrefetchHandler(
    prefetchState: LazyLayoutPrefetchState?,
    subcomposeLayoutState: SubcomposeLayoutState?,
    itemContentFactory: LazyLayoutItemContentFactory?,
    view: View
): Any = AndroidPrefetchScheduler(view)

/** Accessibility scroll position (kind 0) and maximum (kind 1) of a lazy list. */
class ScrollAxisValue(private val state: ListSemanticsState, private val kind: Int) : () -> Float {
    // Kind 0 yields the current scroll offset, and any other kind, not only 1, yields the maximum
    // offset; both are read from the state on every call.
    override fun invoke(): Float = if (kind == 0) state.scrollOffset else state.maxScrollOffset
}

/** LazyLayoutBeyondBoundsModifierLocal(state, info, reverseLayout = false, layoutDirection, orientation) */
fun BeyondBoundsModifier(
    state: LazyLayoutBeyondBoundsState,
    beyondBoundsInfo: LazyLayoutBeyondBoundsInfo,
    layoutDirection: LayoutDirection,
    orientation: Orientation
): Modifier = LazyLayoutBeyondBoundsModifierLocal(state, beyondBoundsInfo, false, layoutDirection, orientation)

/** The lazy list's `Modifier.semantics { ... }` block. */
class ListSemanticsModifier(
    private val indexForKey: (Any?) -> Any?,
    private val isVertical: Boolean,
    private val axisRange: ScrollAxisRange,
    private val scrollBy: Any?,
    private val scrollToIndex: Any?,
    private val collectionInfo: CollectionInfo
) : (SemanticsPropertyReceiver) -> Unit {
    // Sets the list's semantics on the receiver: the key-to-index lookup, the scroll axis range,
    // the optional scroll actions and the collection info.
    override fun invoke(receiver: SemanticsPropertyReceiver) = with(receiver) {
        // The lookup's result is cast to Int, so it must return an Int for every key; any other
        // type, or null, throws when accessibility queries a key.
        indexForKey { key -> indexForKey.invoke(key) as Int }
        // Only one axis range is set, vertical or horizontal according to the orientation.
        if (isVertical) verticalScrollAxisRange = axisRange else horizontalScrollAxisRange = axisRange
        // A null value leaves the scrollBy action unset; otherwise the value is cast unchecked to
        // a (Float, Float) -> Boolean action.
        if (scrollBy != null) scrollBy(action = scrollBy as (Float, Float) -> Boolean)
        // Wraps the untyped function so that the index is passed boxed and the result is cast to
        // Boolean; a non-Boolean result throws when the action runs.
        if (scrollToIndex != null) scrollToIndex(action = { index: Int -> (scrollToIndex as (Any?) -> Any?).invoke(index) as Boolean })
        // The qualified this selects the constructor field, because the bare name would refer to
        // the receiver's collectionInfo property.
        collectionInfo = this@ListSemanticsModifier.collectionInfo
    }
}
