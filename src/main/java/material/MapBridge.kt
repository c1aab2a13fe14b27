// Bridge: material3 and foundation lazy-list pieces as MapUiKt names them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
@file:OptIn(ExperimentalFoundationApi::class)
package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.material3.CardColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.window.DialogProperties
import app.ui2.LazyLayoutPrefetcher
import app.ui2.ListSemanticsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Both the Typographies local and callers of this package name material3's Typography through this
 * alias.
 */
typealias Typography = androidx.compose.material3.Typography

/** MenuStateActions: the app's one-off state actions (14 and 16 set false, 1 builds the list's interval content). */
typealias StateLambda = app.ui.MenuStateActions

/**
 * alertDialog passes its arguments through unchanged and in the same order to D.q_2.a, including
 * the composer and the change and default flags the caller supplies.
 */
object Dialogs {
    /** AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties); no icon. */
    @JvmStatic fun alertDialog(
        onDismissRequest: () -> Unit, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: DialogProperties?, composer: Composer, changed: Int, default: Int
    ) = D.q_2.a(
        onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape, containerColor, iconContentColor,
        titleContentColor, textContentColor, tonalElevation, properties, composer, changed, default
    )
}

/**
 * Every argument, including the two change-flag words and the default mask, is passed in order to
 * material3's Text, so the caller must supply flags that match it.
 */
object Texts {
    /** material3 Text in its compiled form. */
    @JvmStatic fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
        letterSpacing: Long, textDecoration: TextDecoration?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int
    ) = androidx.compose.material3.Text(
        text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textDecoration, lineHeight,
        overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default
    )
}

/**
 * card passes its arguments to D.L_2.b unchanged, and cardColors hands D.L_2.l the colour's packed
 * value: Color.value is a ULong, and toLong keeps its bits.
 */
object Cards {
    /** Card(modifier, shape, colors, border, content); elevation takes its default. */
    @JvmStatic fun card(modifier: Modifier, shape: Shape, colors: CardColors, border: BorderStroke?, content: Any, composer: Composer, changed: Int) =
        D.L_2.b(modifier, shape, colors, border, content, composer, changed)

    /** CardDefaults.cardColors(containerColor) */
    @JvmStatic fun cardColors(containerColor: Color, composer: Composer): CardColors = D.L_2.l(containerColor.value.toLong(), composer)
}

object ColorSchemes {
    /**
     * Exposes material3's colour-scheme local as a JVM field, so callers can read the current
     * scheme through the composer.
     */
    @JvmField val LocalColorScheme: CompositionLocal<androidx.compose.material3.ColorScheme> = androidx.compose.material3.LocalColorScheme
}

object Typographies {
    /**
     * Exposes the typography local in the same way, typed with the alias above.
     */
    @JvmField val LocalTypography: CompositionLocal<Typography> = androidx.compose.material3.LocalTypography
}

/** Lazy list semantics (kind 1): the index of the item with the given key, -1 if none. */
class IndexForKeyLambda(private val itemProvider: Any?, private val kind: Int) : (Any?) -> Any? {
    /**
     * A linear scan over all items, so each lookup costs one getKey call per item up to the match.
     * With duplicate keys the lowest index wins, and an empty provider returns -1.
     */
    override fun invoke(key: Any?): Any? {
        // itemProvider holds a function, which is called on each lookup so that the provider in
        // effect at that moment is used.
        val provider = (itemProvider as () -> LazyLayoutItemProvider).invoke()
        for (index in 0 until provider.itemCount) {
            if (provider.getKey(index) == key) return index
        }
        return -1
    }
}

/** Accessibility scroll-by of a lazy list: animates the state by the delta on its axis. */
class ScrollByAction(private val isVertical: Boolean, private val scope: CoroutineScope, private val state: ListSemanticsState) :
    (Float, Float) -> Boolean {
    /**
     * Launches the animation and returns true right away, before the scroll ends. Only the delta
     * on the list's axis is used; for example, on a vertical list (0f, 120f) animates a scroll by
     * 120 px and (50f, 0f) does nothing.
     */
    override fun invoke(x: Float, y: Float): Boolean {
        scope.launch { state.state.animateScrollBy(if (isVertical) y else x) }
        return true
    }
}

/**
 * A one-argument action of the app's merged lambda class (InputDialog's action has this type).
 * Kind 18: the lazy list's accessibility scroll-to-index (captures the item provider, the scope and
 * the semantic state). Kind 23 (D.E0_2): the settings screen's routing-key dialog (context, scope,
 * dialog flag) saves the typed key.
 */
class ScrollToIndexAction(private val first: Any?, private val scope: CoroutineScope, private val third: Any?, private val kind: Int) :
    (Any?) -> Any? {
    /**
     * kind picks the behaviour, and any kind other than 18 or 23 throws IllegalStateException.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        18 -> {
            val index = value as Int
            val count = (first as () -> LazyLayoutItemProvider).invoke().itemCount
            // The bounds check runs before anything is launched and throws
            // IllegalArgumentException; for example, with 5 items, index 5 fails with the message
            // "[0, 5)".
            require(index in 0 until count) { "Can't scroll to index $index, it is out of bounds [0, $count)" }
            // The scroll runs later in the scope, and the action reports true without waiting for
            // it.
            scope.launch { (third as ListSemanticsState).scrollToItem(index) }
            true
        }
        // Here first is the context and third the dialog flag; whatever D.saveRoutingKey returns
        // becomes the action's result, which InputDialogContent shows when it is neither null nor
        // Unit.
        23 -> D.saveRoutingKey(first as android.content.Context, scope, third as androidx.compose.runtime.MutableState<Any?>, value)
        else -> throw IllegalStateException("ScrollToIndexAction kind $kind")
    }
}

/** Restart of LazyLayoutPrefetcher (kind 9). */
class PrefetcherRestart(
    private val prefetchState: prefetch.PrefetchState?, private val itemContentFactory: lists.ItemContentFactory?,
    private val subcomposeLayoutState: measure.SubcomposeLayoutState?, private val changed: Int, private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * changedArg is not used: the captured flags, with their lowest bit set, go through
     * updateChangedFlags into LazyLayoutPrefetcher.
     */
    override fun invoke(composer: Composer, changedArg: Int) =
        LazyLayoutPrefetcher(prefetchState, itemContentFactory, subcomposeLayoutState, composer, updateChangedFlags(changed or 1))
}

/**
 * The vertical lazy list's measure policy: measures the items from the state's first visible item
 * until the viewport is filled, stacks them with the arrangement's spacing inside the content
 * padding and places each by the horizontal alignment.
 */
class ListMeasurePolicy(
    private val state: LazyListState,
    private val contentPadding: PaddingValues?,
    private val itemProvider: Any?,
    private val verticalArrangement: Arrangement.Vertical?,
    private val horizontalAlignment: Alignment.Horizontal?
) : (Any?, Any?) -> Any? {
    /**
     * Runs in one pass: it reads the padding and spacing in pixels, measures items downward from
     * the first visible one while they still start inside maxHeight, then sizes the layout to the
     * measured content and places each item at the top computed for it.
     */
    override fun invoke(scopeArg: Any?, constraintsArg: Any?): Any? {
        val scope = scopeArg as LazyLayoutMeasureScope
        val constraints = constraintsArg as Constraints
        // The provider function is called on every measure, so item count and content reflect the
        // latest data.
        val provider = (itemProvider as () -> LazyLayoutItemProvider).invoke()
        return with(scope) {
            // A null padding counts as zero on every side. The left and right values are the
            // absolute sides for the current layoutDirection.
            val padding = contentPadding ?: PaddingValues()
            val start = padding.calculateLeftPadding(layoutDirection).roundToPx()
            val end = padding.calculateRightPadding(layoutDirection).roundToPx()
            val top = padding.calculateTopPadding().roundToPx()
            val bottom = padding.calculateBottomPadding().roundToPx()
            // This is the arrangement's gap in pixels, or 0 without an arrangement; for example,
            // spacedBy(8.dp) at density 2 gives 16.
            val spacing = verticalArrangement?.spacing?.roundToPx() ?: 0
            // Children get the width left after horizontal padding, never negative, with min 0 and
            // unbounded height so each takes its natural height. For example, maxWidth 400 with 16
            // px on each side gives 368, and an unbounded width stays unbounded.
            val childConstraints = Constraints(maxWidth = if (constraints.hasBoundedWidth) (constraints.maxWidth - start - end).coerceAtLeast(0) else Constraints.Infinity)
            val items = ArrayList<Pair<List<Placeable>, Int>>()
            // Starting at the top padding minus the first item's scroll offset lets a partly
            // scrolled-off item begin above zero; for example, top 8 and offset 30 give -22.
            var y = top - state.firstVisibleItemScrollOffset
            var index = state.firstVisibleItemIndex
            // The loop stops when the items run out or the next top reaches maxHeight, so the last
            // item may overhang the viewport. Under an unbounded height every item is measured.
            while (index < provider.itemCount && y < constraints.maxHeight) {
                val placeables = measure(index, childConstraints)
                items.add(placeables to y)
                // An item advances y by its tallest placeable plus the spacing; an item with no
                // placeables adds only the spacing.
                y += (placeables.maxOfOrNull { it.height } ?: 0) + spacing
                index++
            }
            // The width is the widest placeable of any item plus the horizontal padding, clamped
            // to the constraints; with no items only the padding remains.
            val contentWidth = items.maxOfOrNull { item -> item.first.maxOfOrNull { it.width } ?: 0 } ?: 0
            val width = constraints.constrainWidth(contentWidth + start + end)
            // y carries one trailing spacing after the last item, removed here before the bottom
            // padding is added. For example, top 8, items 50 and 60, spacing 16 and bottom 8 give
            // y = 150 and a height of 142 before clamping.
            val height = constraints.constrainHeight(y - (if (items.isEmpty()) 0 else spacing) + bottom)
            val alignment = horizontalAlignment ?: Alignment.Start
            layout(width, height) {
                for ((placeables, itemTop) in items) {
                    for (placeable in placeables) {
                        // Each placeable is aligned within the width minus the padding and then
                        // shifted by the left padding. All placeables of one item share that
                        // item's top.
                        placeable.placeRelative(start + alignment.align(placeable.width, width - start - end, layoutDirection), itemTop)
                    }
                }
            }
        }
    }
}
