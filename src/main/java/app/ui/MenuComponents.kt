/*
 * Builds the dropdown menu's content and item rows as composer-driven functions.
 * DropDownMenuContent keeps a remembered boolean transition, turns it into scale and alpha
 * animations, applies them through a remembered graphics-layer block, and places the items in a
 * themed surface. DropDownMenuItemContent emits one clickable, width-bounded row node that hosts
 * the item content under the menu label text style. Both functions pair every group start with an
 * end, and both register a restart lambda carrying their arguments so the composer can run them
 * again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import app.anim.*
import app.anim.Animations
import app.anim.Converters
import app.anim.Easings
import app.anim.StateTransition
import app.anim.TransitionDisposer
import app.anim.TransitionTargetState
import app.compose.LayoutHelpers
import app.ext.UiExtensions
import app.interaction.InteractionSource
import app.lambda.ComposableLambda
import app.lambda.ComposableLambdas
import app.layout.Arrangements
import app.layout.PaddingValues
import app.layout.RowPolicies
import app.node.NodeSetters
import app.ripple.RippleFactory
import app.route.*
import app.route.ComposeNodeScope
import app.route.Composer
import app.route.ComposerSetters
import app.route.CompositionLocalMap
import app.route.MutableState
import app.route.SlotValues
import app.scroll.ScrollState
import app.tokens.MenuTokens
import app.ui.layout.ComposedModifierFactory
import app.ui.layout.MeasurePolicy
import app.ui2.Alignment
import app.ui2.centerVertically
import app.ui2.Modifier
import app.ui2.ModifierRoot

/**
 * Animates the menu container between closed and open from expanded. transformOrigin is handed to
 * the layer block, and items is composed inside the surface together with modifier and
 * scrollState.
 */
fun DropDownMenuContent(
    expanded: TransitionTargetState,
    transformOrigin: MutableState<Any?>,
    scrollState: ScrollState,
    modifier: Modifier,
    items: ComposableLambda,
    composer: Composer,
    changed: Int
) {
    // This group is closed by endRestartGroup on both the skipped and the composed path, and its
    // key identifies the group in the slot table.
    composer.startRestartGroup(-1289304092)
    // Skips the body when none of the parameters changed
    if (((changed or (if (composer.changed(expanded)) 4 else 2) or
                (if (composer.changed(scrollState)) 256 else 128) or
                (if (composer.changed(modifier)) 2048 else 1024) or
                (if (composer.changedInstance(items)) 16384 else 8192)) and 0x2493) == 9362 && composer.skipping
    ) {
        // Skipping leaves every animation and remembered value untouched for this pass.
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(882913843)
        composer.startReplaceableGroup(1643203617)
        composer.startReplaceableGroup(1157296644)
        // The transition is rebuilt only when expanded changes or when nothing is stored yet.
        // SlotValues.empty marks the first composition and is compared by identity.
        val expandedChanged = composer.changed(expanded)
        var rememberedTransition = composer.rememberedValue()
        val empty = SlotValues.empty
        if (expandedChanged || rememberedTransition === empty) {
            rememberedTransition = StateTransition(expanded, "DropDownMenu", 0)
            composer.updateRememberedValue(rememberedTransition)
        }
        composer.end(false)
        val transition = rememberedTransition as StateTransition
        // On each composition animateTo moves the transition toward the expanded target.
        // targetValueState then supplies the target that both animations read.
        transition.animateTo(expanded.targetState, composer, 0)
        val targetState = transition.targetValueState
        composer.startReplaceableGroup(1951103416)
        // The disposer is rebuilt whenever the transition changes and is passed to
        // disposableEffect keyed on the same transition, so a new transition also brings a new
        // effect.
        val transitionChanged = composer.changed(transition)
        var rememberedEffect = composer.rememberedValue()
        if (transitionChanged || rememberedEffect === empty) {
            rememberedEffect = TransitionDisposer(transition, 0)
            composer.updateRememberedValue(rememberedEffect)
        }
        val effect = rememberedEffect as (Any?) -> Any?
        composer.end(false)
        ComposerSetters.disposableEffect(transition, effect, composer)
        // These ends close the two outer groups opened before the transition was remembered. Every
        // start in this function needs a matching end, or later groups misalign.
        composer.end(false)
        composer.end(false)

        // Scale animation
        composer.startReplaceableGroup(-1338768149)
        val converter = Converters.floatConverter
        composer.startReplaceableGroup(-142660079)
        val currentOpen = transition.currentValue() as Boolean
        composer.startReplaceableGroup(2092995144)
        val full = 1.0f
        // Scale starts from the transition's current state and ends at its target state, so
        // opening runs 0.8 → 1.0 and closing runs 1.0 → 0.8.
        val initialScale = if (currentOpen) 1.0f else 0.8f
        composer.end(false)
        val targetOpen = targetState.value as Boolean
        composer.startReplaceableGroup(2092995144)
        val targetScale = if (targetOpen) 1.0f else 0.8f
        composer.end(false)
        val scaleSegment = transition.currentSegment()
        composer.startReplaceableGroup(-952455731)
        // isTransitioning(false, true) matches only the opening segment, which uses the eased
        // spec; every other segment, closing included, gets the second spec.
        val scaleSpec = if (scaleSegment.isTransitioning(false, true)) {
            Animations.tween(120, 2, Easings.standardEasing)
        } else {
            Animations.tween(1, 4, null, 74)
        }
        composer.end(false)
        // The animated scale read here is later captured by the layer block.
        val scale = Animations.animateValue(transition, initialScale, targetScale, scaleSpec, converter, composer)
        composer.end(false)
        composer.end(false)

        // Alpha animation
        composer.startReplaceableGroup(-1338768149)
        composer.startReplaceableGroup(-142660079)
        val currentVisible = transition.currentValue() as Boolean
        composer.startReplaceableGroup(1546829492)
        // Alpha follows the same transition, running 0 → 1 on opening and 1 → 0 on closing, so it
        // moves in step with scale.
        val initialAlpha = if (currentVisible) 1.0f else 0.0f
        composer.end(false)
        val targetVisible = targetState.value as Boolean
        composer.startReplaceableGroup(1546829492)
        val targetAlpha = if (!targetVisible) 0.0f else full
        composer.end(false)
        val alphaSegment = transition.currentSegment()
        composer.startReplaceableGroup(-1498621383)
        // Opening and closing again take different specs, chosen the same way as for scale.
        val alphaSpec = if (alphaSegment.isTransitioning(false, true)) {
            Animations.tween(30, 6, null)
        } else {
            Animations.tween(75, 6, null)
        }
        composer.end(false)
        val alpha = Animations.animateValue(transition, initialAlpha, targetAlpha, alphaSpec, converter, composer)
        composer.end(false)
        composer.end(false)

        composer.startReplaceableGroup(1402453378)
        // The layer block is remembered and rebuilt only when scale or alpha compares as changed,
        // or when nothing is stored yet.
        val animationsChanged = composer.changed(scale) or composer.changed(alpha)
        var rememberedLayer = composer.rememberedValue()
        if (animationsChanged || rememberedLayer === empty) {
            rememberedLayer = MenuLayerBlock(transformOrigin, scale, alpha, 0)
            composer.updateRememberedValue(rememberedLayer)
        }
        val layerBlock = rememberedLayer as GraphicsLayerScope.() -> Unit
        composer.end(false)
        // As a graphicsLayer modifier on the surface, the block's scale and alpha apply to the
        // whole container and every item in it.
        val layerModifier = ModifierRoot.graphicsLayer(layerBlock)
        // The shape, container colour and elevation come from the menu tokens; the colour is
        // resolved against the colour scheme read from the composition local.
        val shape = ShapeLookup.fromToken(MenuTokens.containerShape, composer)
        val containerColor = ColorSchemeKeys.colorFor(composer.consume(ColorSchemeKeys.localColorScheme) as ColorScheme, MenuTokens.containerColor)
        val elevation = MenuTokens.containerElevation
        // elevation fills two argument positions, and items, modifier and scrollState reach the
        // surface content only through MenuColumnContent.
        Surfaces.surface(
            layerModifier,
            shape,
            containerColor,
            0L,
            elevation,
            elevation,
            ComposableLambdas.composableLambda(composer, -1266256833, MenuColumnContent(modifier, scrollState, items, 1)),
            composer,
            12804096,
            72
        )
    }
    // A non-null scope receives MenuContentRestart, which holds every argument so a later restart
    // can call this function again.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = MenuContentRestart(expanded, transformOrigin, scrollState, modifier, items, changed)
    }
}

/**
 * Emits one menu row in which the whole row is the click target, with a ripple. The content is
 * drawn under the menu label typography, with colors and enabled handed to MenuItemTextContent.
 */
fun DropDownMenuItemContent(
    content: ComposableLambda,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    colors: MenuItemColors,
    padding: PaddingValues,
    interactionSource: InteractionSource,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-1564716777)
    var dirty: Int
    // This block builds the dirty flags. For each parameter whose slot in changed is still zero,
    // the composer is asked and a changed or same bit is ORed in; slots the caller already filled
    // are kept as given.
    if ((changed and 6) == 0) {
        dirty = (if (composer.changedInstance(content)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(onClick)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(modifier)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(null)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedBoolean(enabled)) 131072 else 65536)
    }
    if ((0x180000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(colors)) 1048576 else 524288)
    }
    if ((0xc00000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(padding)) 8388608 else 4194304)
    }
    // The interactionSource check is folded into finalDirty, which alone decides whether the body
    // is skipped.
    val finalDirty = if ((0x6000000 and changed) == 0) {
        dirty or (if (composer.changed(interactionSource)) 67108864 else 33554432)
    } else {
        dirty
    }
    // The body is skipped only when the masked flags match the expected pattern and the composer
    // allows skipping; otherwise the whole row is emitted again.
    if ((finalDirty and 0x2492493) == 38347922 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // clickable comes before fillMaxWidth, sizeIn and padding, so the click and ripple area
        // covers the full-width row including its padding.
        val clickableModifier = modifier.clickable(
            interactionSource = interactionSource,
            indication = RippleFactory.create(true, 0.0f, composer, 6, 6),
            enabled = enabled,
            onClick = onClick
        ).fillMaxWidth(1.0f)
        val minHeight = MenuTokens.itemMinHeight
        // The row width is held between 112 and 280 dp and its height at no less than the token
        // minimum, with padding applied inside those bounds.
        val rowModifier = clickableModifier.sizeIn(minWidth = minWidth.dp, minHeight = minHeight, maxWidth = maxWidth.dp)
            .padding(padding)
        val verticalAlignment = Alignment.centerVertically
        composer.startReplaceableGroup(693286680)
        // Children start at the row's start edge and are centred vertically.
        val measurePolicy: MeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, verticalAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap: CompositionLocalMap = composer.currentCompositionLocalMap()
        val nodeConstructor = NodeSetters.nodeConstructor
        val materializer = ComposedModifierFactory.materializerOf(rowModifier)
        // A new layout node is created on first insertion and the existing one is reused
        // afterwards. The setters below then push the measure policy, the composition locals and
        // the key hash into that node.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeConstructor)
        } else {
            composer.useNode()
        }
        ComposerSetters.update(composer, NodeSetters.setMeasurePolicy, measurePolicy)
        ComposerSetters.update(composer, NodeSetters.setCompositionLocalMap, localMap)
        val setKeyHash = NodeSetters.setCompositeKeyHash
        // The composite key hash is written only when inserting or when the stored value differs
        // from it.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            UiExtensions.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        // The row modifier is applied to the node before any child is composed.
        LayoutHelpers.materialize(0, materializer, ComposeNodeScope(composer), composer, 2058660585)
        // Items get the label text style from the theme typography, and MenuItemTextContent
        // receives colors, enabled and content.
        TextStyles.provide(
            TypographyKeys.fromToken(composer.consume(TypographyKeys.localTypography) as TypeScale, MenuTokens.labelTextFont),
            ComposableLambdas.composableLambda(composer, 1065051884, MenuItemTextContent(colors, enabled, content)),
            composer,
            48
        )
        // Closes the row node after the child content, so the item content is composed inside this
        // row.
        LayoutHelpers.endNode(composer, false, true, false, false)
    }
    // MenuItemRestart stores every argument and changed, so the row can be recomposed on its own.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = MenuItemRestart(content, onClick, modifier, enabled, colors, padding, interactionSource, changed)
    }
}

@JvmField
val itemHeight = 48f

@JvmField
val iconPadding = 12f

@JvmField
val spacing = 8f

/**
 * Lower and upper width bounds for a menu item row, used in DropDownMenuItemContent.
 */
@JvmField
val minWidth = 112f

@JvmField
val maxWidth = 280f
