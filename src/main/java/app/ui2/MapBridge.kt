// Bridge (map screen): names MapUiKt uses unqualified (its own package) for Compose animation and
// foundation lazy-list pieces, and the member forms its bodies call (getters written as calls,
// packed values), joined to the real Compose API.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(ExperimentalFoundationApi::class)
package app.ui2

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListBeyondBoundsState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.unit.IntSize
import app.bridge.JComposables
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope

object AnimateAsState {
    /** animateFloatAsState(targetValue, animationSpec, label = label) */
    @JvmStatic fun animateFloat(target: Float, spec: AnimationSpec<Float>, label: String, composer: Composer, changed: Int): State<Float> =
        JComposables.animateFloatAsState(target, spec, label, composer, changed)
}

object AnimationSpecs {
    /** tween(durationMillis, delayMillis = 0, easing); `mask` bit 4 leaves easing to FastOutSlowInEasing. */
    @JvmStatic fun <T> tween(durationMillis: Int, mask: Int, easing: Easing?): TweenSpec<T> =
        TweenSpec(durationMillis, 0, if (mask and 4 != 0 || easing == null) FastOutSlowInEasing else easing)
}

typealias ListState = LazyListState

private fun itemScopeField(name: String) = LazyItemScopeImpl::class.java.getDeclaredField(name).apply { isAccessible = true }

/** The lazy item scope's parent max width and height states (fillParentMaxWidth/Height read them). */
var LazyItemScopeImpl.parentMaxWidthState: MutableIntState
    get() = itemScopeField("maxWidthState").get(this) as MutableIntState
    set(value) = itemScopeField("maxWidthState").set(this, value)

var LazyItemScopeImpl.parentMaxHeightState: MutableIntState
    get() = itemScopeField("maxHeightState").get(this) as MutableIntState
    set(value) = itemScopeField("maxHeightState").set(this, value)

/** The lazy list's semantic state (vertical), keeping its LazyListState for scroll-by. */
class ListSemanticsState(@JvmField val state: LazyListState) : LazyLayoutSemanticState by androidx.compose.foundation.lazy.LazyLayoutSemanticState(state, true)

typealias ListBeyondBoundsState = LazyListBeyondBoundsState

/** LazyListBeyondBoundsState(state, beyondBoundsItemCount = 0) */
fun ListBeyondBoundsState(state: LazyListState): LazyListBeyondBoundsState = LazyListBeyondBoundsState(state, 0)

private val listScopes = WeakHashMap<LazyListState, CoroutineScope>()

/**
 * The composition scope LazyList hands its state on every pass. Foundation 1.7's LazyListState
 * takes its scope at measure time instead, so the scope is only kept here for the state.
 */
var LazyListState.coroutineScope: CoroutineScope?
    get() = listScopes[this]
    set(value) { listScopes[this] = value }

/** Restart of LazyList. */
class LazyListRestart(
    private val modifier: Modifier,
    private val state: LazyListState,
    private val contentPadding: layout.PaddingValues?,
    private val flingBehavior: gestures.FlingBehavior?,
    private val userScrollEnabled: Boolean,
    private val horizontalAlignment: Alignment.Horizontal?,
    private val verticalArrangement: layout.VerticalArrangement?,
    private val content: (Any?) -> Unit,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedArg: Int) = LazyList(
        modifier, state, contentPadding, flingBehavior, userScrollEnabled, horizontalAlignment, verticalArrangement, content,
        composer, updateChangedFlags(changed or 1), updateChangedFlags(changed1)
    )
}

// Member forms of MapUiKt's bodies: Kotlin properties read through their getter names.
fun DrawScope.getDrawContext(): DrawContext = drawContext
fun DrawContext.getSize(): Size = size
fun DrawContext.setSize(value: Size) { size = value }
fun DrawContext.getCanvas(): Canvas = canvas
fun TextLayoutResult.getHasVisualOverflow(): Boolean = hasVisualOverflow
fun TextStyle.getColor(): Color = color
fun TextForegroundStyle.getBrush(): Brush? = brush
fun TextForegroundStyle.getAlpha(): Float = alpha
fun OverscrollEffect.getEffectModifier(): Modifier = effectModifier

/** The DrawContext a DrawTransform (DrawContext.transform) acts on. */
val DrawTransform.drawContext: DrawContext
    get() = javaClass.declaredFields.first { DrawContext::class.java.isAssignableFrom(it.type) }
        .apply { isAccessible = true }.get(this) as DrawContext

/** An IntSize read as its packed Long (width in the high 32 bits, height in the low 32). */
infix fun IntSize.shr(bitCount: Int): Long = packedValue shr bitCount
infix fun IntSize.and(mask: Long): Long = packedValue and mask

/** Canvas.clipRect with the ClipOp as its Int value (0 Difference, 1 Intersect). */
fun Canvas.clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)

/** MultiParagraph.paint with a brush */
fun MultiParagraph.paintBrush(canvas: Canvas, brush: Brush, alpha: Float, shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) =
    paint(canvas, brush, alpha, shadow, decoration, drawStyle)

/** MultiParagraph.paint with a colour */
fun MultiParagraph.paintColor(canvas: Canvas, color: Color, shadow: Shadow?, decoration: TextDecoration?, drawStyle: DrawStyle?) =
    paint(canvas, color, shadow, decoration, drawStyle)

/** InfoRow in the form the ride cards call it (`infoRow(label, value[, subtitle])` from composable code). */
@androidx.compose.runtime.Composable
fun infoRow(label: String, value: String, subtitle: String? = null) =
    InfoRow(label, value, subtitle, androidx.compose.runtime.currentComposer, 0, 0)

/** speedUnit under the name RideInfoPanel imports. */
fun speedUnitLabel(system: app.data.UnitSystem): String = speedUnit(system)
