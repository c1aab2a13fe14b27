/*
 * Packs ten bodies into one three-argument lambda class: invoke switches on kind, and each branch
 * casts p1, p2, p3 and captured to the types that branch expects. Kinds 1 and 5 are measure blocks
 * taking a MeasureScope, a Measurable and Constraints. Kind 0 updates a node through its scope,
 * and kinds 7 and 8 emit content. Kinds 2, 3, 4, 6 and the fallback build modifiers inside
 * composer groups with remembered values. Kind 6 ties two branches together: it keeps a
 * TextSizeCache current and hands it to a new kind 5 instance, which reads its size when
 * measuring.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui.layout

import app.ui.Text
import app.ui.ThemeHolder
import app.ui.ThemeKey
import app.ui.ColorScheme
import app.ui.ColorSchemeLocal
import app.ui.IndexedLambda
import app.ui.PlacementLambda
import app.ui.DensityLambda
import app.ui.*

import app.route.State
import app.route.ComposeNodeScope
import app.route.Composer
import app.route.ComposerConstants
import app.route.ComposerSetters
import app.route.MutableState
import app.route.RuntimeMarker
import app.route.ScopeHolder
import app.route.*

import app.animation.VisibilityHolder
import app.collections.CollectionUtils
import app.column.Arrangement
import app.column.CallbackModifier
import app.column.ColumnMeasure
import app.compose.Composables
import app.compose.Resources
import app.data.Bike
import app.font.ComposeKeys
import app.font.FontFamilyResolver
import app.font.FontLoader
import app.font.FontWeight
import app.font.ScrollActionLambda
import app.font.*
import app.foundation.Indication
import app.foundation.Indications
import app.foundation.ScrollClip
import app.foundation.ScrollState
import app.functions.NoArgFunction
import app.functions.OneArgFunction
import app.functions.ThreeArgFunction
import app.geometry.IntSizes
import app.gestures.Orientation
import app.gestures.Overscroll
import app.gestures.*
import app.graphics.Colors
import app.interaction.MutableInteractionSource
import app.modifier.Alignment
import app.modifier.ComposedModifier
import app.modifier.Modifier
import app.node.ComposeNodeSetter
import app.platform.CompositionLocals
import app.ranges.Ranges
import app.selection.DensityStateLambda
import app.selection.SelectionDefaults
import app.selection.SelectionState
import app.semantics.Semantics
import androidx.compose.ui.text.TextStyle
import app.textfield.TextSizeCache
import app.textfield.TextSizes
import app.unit.Constraints
import app.unit.Density
import app.unit.LayoutDirection
import app.unit.Offset
import app.unit.*
import app.animation.*
import app.util.NodeHelpers
import app.widgets.Spacer
import com.zaltetor.app.R

import androidx.compose.foundation.ScrollingLayoutElement
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope

import kotlin.jvm.internal.Lambda

// One class for several composable lambdas; [kind] selects the body.
class SwitchLambda(
    val kind: Int,
    val captured: Any?
) : Lambda<Any?>(3), ThreeArgFunction {

    /**
     * An argument or captured value of the wrong type for the chosen kind fails with a
     * ClassCastException at its cast. Every startReplaceableGroup in a branch is closed by an
     * end(false) in the same branch, so the composer's group nesting stays balanced.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // rememberedValue returns this sentinel when a slot holds nothing yet; branches compare
        // against it by identity to decide whether to create and store a value.
        val empty = ComposerConstants.empty

        when (kind) {

            0 -> {
                // Kind 0: the modifier is materialized against the composer passed as p2. The
                // resulting setters are applied to the node scope's own composer.
                val overwrite = (p1 as ComposeNodeScope).composer
                val p2 = p2 as Composer
                // The key hash is read from p2 before any group is opened and is later compared
                // with the slot value.
                val it = p2.compoundKeyHash
                val arranges =
                    ComposedModifier.materialize(p2, captured as Modifier)
                overwrite.startReplaceableGroup(509942095)
                ComposerSetters.update(
                    overwrite,
                    ComposeNodeSetter.setModifier,
                    arranges
                )
                val block = ComposeNodeSetter.setCompositeKeyHash
                // The key-hash setter runs only when the node is being inserted or the stored
                // value differs from the current hash, so an unchanged hash causes no update.
                if (overwrite.inserting ||
                    overwrite.rememberedValue() != it
                ) {
                    ComposeKeys.updateKeyHash(
                        it,
                        overwrite,
                        it,
                        block
                    )
                }
                overwrite.end(false)

                return Unit
            }

            1 -> {
                // Kind 1 measures the child once with the incoming constraints. In a lookahead
                // pass it reports the child's size only while captured's visibility state is true,
                // and otherwise reports 0x0. Outside lookahead it always reports the measured
                // size.
                val p1 = p1 as MeasureScope
                val placeable =
                    (p2 as Measurable).measure((p3 as Constraints).value)

                // This stays 0 unless a size is packed below. The layout call reads width from the
                // high 32 bits and height from the low 32 bits: a 100x40 placeable gives 100 and
                // 40, while a hidden child during lookahead gives 0 and 0.
                var safe = 0L
                if (p1.isLookingAhead()) {
                    val visible =
                        (captured as VisibilityHolder).isVisible.value as Boolean
                    if (visible) {
                        safe = IntSizes.pack(
                            placeable.width,
                            placeable.height
                        )
                    }
                } else {
                    safe = IntSizes.pack(
                        placeable.width,
                        placeable.height
                    )
                }

                // The child is placed at the origin even when the reported size is 0x0.
                return p1.layout(
                    (safe shr 32).toInt(),
                    (safe and 0xffffffffL).toInt(),
                    emptyMap(),
                    { placeable.place(0, 0) }
                )
            }

            // Kind 2 combines the local Indication, a remembered interaction source and the
            // captured callback through a_2.b. It passes true and null alongside them as given.
            2 -> {
                val p2 = p2 as Composer
                p2.startReplaceableGroup(-756081143)

                val composition =
                    p2.consume(Indications.local)
                as Indication
                p2.startReplaceableGroup(-492369756)
                var reduce =
                    p2.rememberedValue()

                // The interaction source is created only on the first composition at this call
                // site. Later recompositions get the same instance back from the slot.
                if (reduce === empty) {
                    reduce = MutableInteractionSource()
                    p2.updateRememberedValue(reduce)
                }
                p2.end(false)
                val req = reduce as MutableInteractionSource

                val onClick = captured as NoArgFunction

                val result = androidx.compose.foundation.a_2.b(
                    Modifier,
                    req,
                    composition,
                    true,
                    null,
                    onClick
                )
                p2.end(false)
                return result
            }

            // Kind 3 builds a vertical scrolling modifier for the captured ScrollState. It joins
            // semantics built with a remembered coroutine scope, the scroll clip, the overscroll
            // effect, a_2.b's modifier and a ScrollingLayoutElement.
            3 -> {
                val modifiers = captured as ScrollState
                val shimmer = p2 as Composer
                shimmer.startReplaceableGroup(1478351300)
                val overscroll = Overscroll.remember(shimmer)
                shimmer.startReplaceableGroup(773894976)
                shimmer.startReplaceableGroup(-492369756)

                var indexed =
                    shimmer.rememberedValue()

                // The coroutine scope is created once and kept inside a ScopeHolder in the slot,
                // so the semantics action below always receives the same scope across
                // recompositions.
                if (indexed === empty) {
                    val box =
                        ComposerSetters.createCoroutineScope(shimmer)
                    val holder =
                        ScopeHolder(box)
                    shimmer
                        .updateRememberedValue(holder)
                    indexed = holder
                }
                // The two ends close the groups opened at 248 and 247, in reverse order; the group
                // opened at 245 stays open until just before the return.
                shimmer.end(false)
                val intel = indexed as ScopeHolder

                val coroutineScope =
                    intel.scope
                shimmer.end(false)

                // The action lambda gets the scroll state, 21 and the remembered scope, and is
                // attached through non-merging semantics (false).
                val some = ScrollActionLambda(
                    modifiers,
                    21,
                    coroutineScope
                )

                val p1 = Modifier

                val semantics =
                    Semantics.semantics(
                        p1,
                        false,
                        some
                    )

                val dir =
                    shimmer.consume(CompositionLocals.layoutDirection)
                as LayoutDirection
                val obj =
                    modifiers.interactionSource
                val scrollable =
                    androidx.compose.foundation.gestures.a_2.b(
                        p1,
                        modifiers,
                        Orientation.Vertical,
                        overscroll,
                        true,
                        true,
                        null,
                        obj
                    )

                val scrollingLayout =
                    ScrollingLayoutElement(
                        modifiers, false, true
                    )

                // The chain order fixes how the elements wrap one another: semantics is outermost,
                // then clip, overscroll effect and scrollable, with the scrolling layout
                // innermost.
                val result = semantics
                    .then(
                        ScrollClip.modifier
                    )
                    .then(
                        overscroll.effectModifier()
                    )
                    .then(scrollable)
                    .then(scrollingLayout)
                shimmer.end(false)
                return result
            }

            // Kind 4 returns a CallbackModifier wrapping the captured function.
            4 -> {
                val p2 = p2 as Composer
                p2.startReplaceableGroup(-1608161351)
                val p3 =
                    captured as OneArgFunction
                p2.startReplaceableGroup(1157296644)
                val changed = p2.changed(p3)

                var some =
                    p2.rememberedValue()

                // A new CallbackModifier is made only when the captured function differs from the
                // one recorded in this slot or nothing is stored yet. Otherwise the same instance
                // is returned, so the modifier stays equal across recompositions.
                if (changed || some === empty) {
                    some = CallbackModifier(p3)
                    p2.updateRememberedValue(some)
                }
                p2.end(false)
                val value = some as CallbackModifier
                p2.end(false)

                return value
            }

            // Kind 5 measures the child using the size stored in the captured TextSizeCache,
            // packed as width in the high 32 bits and height in the low 32 bits.
            5 -> {
                val p1 = p1 as MeasureScope
                val p2 = p2 as Measurable

                val coerceAtLeast =
                    (p3 as Constraints).value
                val fill: FillElement = androidx.compose.foundation.layout.c_2.a
                val p4 = captured as TextSizeCache
                val size = p4.size
                // Each cached dimension is clamped into the incoming range before being passed to
                // Constraints.copy with the other arguments (0, 0, 10) as given. For example, a
                // cached width of 300 against 0..200 gives 200, and a cached height of 50 against
                // a minimum of 80 gives 80.
                val placeable =
                    p2.measure(
                        Constraints.copy(
                            coerceAtLeast,
                            Ranges
                                .coerceIn(
                                    (size shr 32).toInt(),
                                    Constraints.minWidth(
                                        coerceAtLeast
                                    ),
                                    Constraints.maxWidth(
                                        coerceAtLeast
                                    )
                                ),
                            0,
                            Ranges
                                .coerceIn(
                                    (size and 0xffffffffL).toInt(),
                                    Constraints.minHeight(
                                        coerceAtLeast
                                    ),
                                    Constraints.maxHeight(
                                        coerceAtLeast
                                    )
                                ),
                            0,
                            10
                        )
                    )

                // placeRelative puts the child at the start edge, which is mirrored under
                // right-to-left layout, unlike the plain place used in kind 1.
                return p1.layout(
                    placeable.width,
                    placeable.height,
                    emptyMap(),
                    { placeable.placeRelative(0, 0) }
                )
            }

            // Kind 6 keeps three remembered values in order: the style resolved for the layout
            // direction, the font-resolution State, and a TextSizeCache created once. It then
            // brings the cache up to date and returns a layout modifier that measures with it.
            6 -> {
                val shimmer =
                    p2 as Composer
                shimmer.startReplaceableGroup(1582736677)

                val density = shimmer
                    .consume(CompositionLocals.density)
                    as Density

                val fontFamilyResolver =
                    shimmer.consume(
                        CompositionLocals.fontFamilyResolver
                    )
                as FontFamilyResolver
                val layoutDirection =
                    shimmer.consume(CompositionLocals.layoutDirection)
                as LayoutDirection

                val style =
                    captured as TextStyle

                shimmer.startReplaceableGroup(511388516)
                // Both changed calls are joined with a non-short-circuit or, so each always runs
                // and reads its own slot; skipping one would shift every later slot read in this
                // group.
                val styleChanged = shimmer.changed(
                    style
                ) or shimmer.changed(
                    layoutDirection
                )
                var reduceTo =
                    shimmer.rememberedValue()

                // The resolved style is recomputed only when the raw style or layout direction
                // changes, or on first composition.
                if (styleChanged || reduceTo === empty) {
                    reduceTo =
                        Composables
                            .resolveDefaults(
                                style,
                                layoutDirection
                            )
                    shimmer.updateRememberedValue(
                        reduceTo
                    )
                }
                shimmer.end(false)
                val resolvedStyle = reduceTo as TextStyle

                shimmer.startReplaceableGroup(511388516)
                val fontChanged = shimmer.changed(
                    fontFamilyResolver
                ) or shimmer.changed(
                    resolvedStyle
                )
                var reserve = shimmer
                    .rememberedValue()

                if (fontChanged || reserve === empty) {
                    val coerceOnly =
                        resolvedStyle.spanStyle
                    val result =
                        coerceOnly.fontFamily
                    val noAlpha =
                        coerceOnly.fontWeight
                    // When the span style leaves weight, font style or synthesis null, the
                    // defaults FontWeight.normal, 0 and 1 are passed instead.
                    val builder =
                        noAlpha
                            ?: FontWeight.normal
                    val value2 =
                        coerceOnly.fontStyle?.value
                            ?: 0
                    val fontSynthesis =
                        coerceOnly.fontSynthesis?.value
                            ?: 1
                    // The resolver is cast to FontLoader. The returned State is stored, and its
                    // value is what the cache holds as typeface.
                    reserve =
                        (fontFamilyResolver
                                as FontLoader).resolve(
                            result,
                            builder,
                            value2,
                            fontSynthesis
                        )
                    shimmer.updateRememberedValue(
                        reserve
                    )
                }
                shimmer.end(false)
                val coerceIn = reserve as State

                shimmer.startReplaceableGroup(-492369756)
                var addEffect =
                    shimmer.rememberedValue()

                // The cache is created once and filled from the raw style. The check below
                // compares against the resolved style, so when resolution changed anything, the
                // size is computed again in the same pass.
                if (addEffect === empty) {
                    val typeface = coerceIn.value
                    val safeDrawText =
                        TextSizeCache()
                    addEffect = safeDrawText
                    safeDrawText.layoutDirection = layoutDirection
                    safeDrawText.density = density
                    safeDrawText.fontFamilyResolver = fontFamilyResolver
                    safeDrawText.style = style
                    safeDrawText.typeface = typeface
                    safeDrawText.size = TextSizes.compute(style, density, fontFamilyResolver)
                    shimmer.updateRememberedValue(
                        addEffect
                    )
                }
                shimmer.end(false)
                val sexp = addEffect as TextSizeCache

                val noAlpha =
                    coerceIn
                        .value

                // Layout direction is compared by identity and the other inputs with equals. Any
                // mismatch overwrites all five fields and recomputes the size in place, so the
                // same cache object, already captured below, carries the new size to the next
                // measure.
                if (
                        layoutDirection !==
                    sexp.layoutDirection
                ||
                    density !=
                    sexp.density
                || fontFamilyResolver !=
                    sexp.fontFamilyResolver
                || resolvedStyle !=
                    sexp.style
                || noAlpha !=
                    sexp.typeface
                ) {

                    sexp.layoutDirection = layoutDirection
                    sexp.density = density
                    sexp.fontFamilyResolver = fontFamilyResolver
                    sexp.style = resolvedStyle
                    sexp.typeface = noAlpha
                    sexp.size = TextSizes
                        .compute(
                            resolvedStyle,
                            density,
                            fontFamilyResolver
                        )
                }

                // A new kind 5 instance is built on each composition, but it always captures the
                // one remembered cache.
                val layoutModifier = androidx.compose.ui.layout.a_2.b(
                    Modifier,
                    SwitchLambda(
                        5,
                        sexp
                    )
                )
                shimmer.end(false)
                return layoutModifier
            }

            // Kind 7 shows a spacer and then the captured Bike's name in bold, using the theme's
            // title style and the primary color.
            7 -> {
                val p2 = p2 as Composer
                val flags = (p3 as Number).toInt()

                // The body is skipped only when the masked flags equal 16 and the composer allows
                // skipping. For example, flags 16 or 18 mask to 16 and may skip, while 17 masks to
                // 17 and always composes.
                if ((flags and 0x51) == 16 && p2.isSkipping()) {

                    p2.skipToGroupEnd()

                } else {

                    Spacer(
                        p2,
                        androidx.compose.foundation.layout.c_2.f(
                            Modifier,
                            12
                        )
                    )
                    val c =
                        captured as Bike
                    val style = (p2.consume(
                        ThemeKey
                    ) as ThemeHolder).titleStyle

                    Text(
                        c.name,
                        null,
                        (p2.consume(
                            ColorSchemeLocal.current
                        ) as ColorScheme).primary,
                        0L,
                        FontWeight.bold,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        style,
                        p2,
                        196608,
                        0,
                        65498
                    )
                }

                return Unit
            }

            // Kind 8 emits a column node by hand. It sets a top and start measure policy, the
            // composition locals and the key hash, and materializes the padded modifier. Inside,
            // it places a chart when the captured list has entries, and a muted empty-state text
            // otherwise. It uses the same skip test as kind 7.
            8 -> {
                val p2 = p2 as Composer
                val flags = (p3 as Number).toInt()

                if ((flags and 0x51) == 16 && p2.isSkipping()) {

                    p2.skipToGroupEnd()

                } else {

                    val padded = androidx.compose.foundation.layout.b_2.g(
                        Modifier,
                        16
                    )
                    val copy =
                        captured as List<*>
                    p2.startReplaceableGroup(-483455358)
                    val policy = ColumnMeasure.measurePolicy(
                        Arrangement.top,
                        Alignment.start,
                        p2
                    )
                    p2.startReplaceableGroup(-1323940314)
                    val it =
                        p2.compoundKeyHash
                    val locals = p2.currentCompositionLocalMap()

                    val factory =
                        ComposeNodeSetter.nodeFactory
                    val concat =
                        SymbolProperty.modifierMaterializer(padded)

                    // A new node is made from the factory only while inserting; on recomposition
                    // the existing node is reused and only its setters are re-applied.
                    p2.startReusableNode()
                    if (p2.inserting) {
                        p2.createNode(factory)
                    } else {
                        p2.useNode()
                    }

                    ComposerSetters.update(
                        p2,
                        ComposeNodeSetter.setMeasurePolicy,
                        policy
                    )

                    ComposerSetters.update(
                        p2,
                        ComposeNodeSetter.setLocals,
                        locals
                    )

                    val block =
                        ComposeNodeSetter.setCompositeKeyHash

                    // As in kind 0, the key-hash setter runs only when inserting or when the
                    // stored value differs from the current hash.
                    if (p2.inserting ||
                        p2.rememberedValue() != it
                    ) {
                        ComposeKeys.updateKeyHash(
                            it,
                            p2,
                            it,
                            block
                        )
                    }

                    NodeHelpers.materialize(
                        0,
                        concat,
                        ComposeNodeScope(
                            p2
                        ),
                        p2,
                        2058660585
                    )

                    // The two branches use distinct group keys, so switching between chart and
                    // empty text replaces the group's contents instead of reusing slots built for
                    // the other branch.
                    if (copy.isEmpty().not()) {
                        p2.startReplaceableGroup(1269525447)
                        // The chart receives the list, a fixed ARGB color and a modifier from
                        // c_2.f over c_2.d with 1.0 and 160.
                        Composables.chart(
                            copy,
                            Colors
                                .fromArgb(
                                    4280391411L
                                ),
                            androidx.compose.foundation.layout.c_2.f(
                                androidx.compose.foundation.layout.c_2.d(
                                    Modifier,
                                    1.0F
                                ),
                                160
                            ),
                            p2,
                            196664
                        )
                        p2.end(false)

                    } else {

                        p2.startReplaceableGroup(1269525712)
                        val label = Resources.stringResource(
                            R.string.stats_chart_empty,
                            p2
                        )
                        val style = (p2.consume(
                            ThemeKey
                        ) as ThemeHolder).bodyStyle
                        val color = (p2.consume(
                            ColorSchemeLocal.current
                        ) as ColorScheme).muted
                        Text(
                            label,
                            androidx.compose.foundation.layout.b_2.i(
                                Modifier,
                                0.0F,
                                8,
                                1
                            ),
                            color,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            style,
                            p2,
                            48,
                            0,
                            65528
                        )
                        p2.end(false)
                    }

                    NodeHelpers.finishNode(p2, false, true, false, false)
                }

                return Unit
            }

            else -> {
                // The fallback branch serves every kind outside 0..8. p1 is the incoming modifier,
                // and the result is that modifier with a composed element appended.
                val p1 = p1 as Modifier
                val p2 = p2 as Composer
                p2.startReplaceableGroup(1980580247)

                val density =
                    p2.consume(CompositionLocals.density)
                as Density

                p2.startReplaceableGroup(-492369756)
                var disabled =
                    p2.rememberedValue()

                // The IntSize state, starting at IntSize.Zero with an equality policy, is created
                // once. Both lambdas below therefore receive the same MutableState object on every
                // recomposition.
                if (disabled === empty) {
                    disabled =
                        ComposerSetters.mutableStateOf(
                            androidx.compose.ui.unit.IntSize.Zero,
                            RuntimeMarker.equalityPolicy
                        )
                    p2.updateRememberedValue(disabled)
                }
                p2.end(false)
                val blurred = disabled as MutableState<Any?>

                val list = captured as SelectionState
                // A new IndexedLambda over the captured selection state and the size state is
                // built on every composition; only the density lambda is remembered.
                val indexed =
                    IndexedLambda(
                        list,
                        17,
                        blurred
                    )

                p2.startReplaceableGroup(-753410549)
                // The density lambda is rebuilt only when the state object or the density changes.
                // Since the state is remembered, in practice that means a density change after the
                // first composition.
                val changed = p2.changed(blurred) or p2.changed(density)
                var reverse = p2.rememberedValue()

                if (changed || reverse === empty) {
                    reverse =
                        DensityStateLambda(
                            density,
                            blurred,
                            1
                        )
                    p2.updateRememberedValue(
                        reverse
                    )
                }
                val state = reverse as OneArgFunction
                p2.end(false)

                val key =
                    SelectionDefaults.key

                // composed defers building the element until the modifier is materialized,
                // combining the indexed lambda and the remembered density lambda through a kind 5
                // DensityLambda.
                val result = ComposedModifier.composed(
                    p1,
                    DensityLambda(
                        indexed,
                        5,
                        state
                    )
                )
                p2.end(false)
                return result
            }
        }
    }
}
