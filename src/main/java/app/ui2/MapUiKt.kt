/*
 * Builds the map screen and its smaller pieces with explicit Composer calls, and supplies unit
 * formatting and text drawing helpers. MapUi collects the ride tracker and offline download flows
 * and keeps its screen state in remembered MutableStates. It starts the route and destination
 * effects and places one remembered map content lambda, either alone or next to a side panel whose
 * split follows the box's reported size. Every composable opens a restart group and, on the way
 * out, gives the restart scope a block holding its arguments; all but the prefetcher skip their
 * body when the change flags show every argument unchanged. The format functions test only for
 * UnitSystem.IMPERIAL, so every other system gets metric output.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Layout
import android.view.View
import gestures.ScrollableKt
import layout.FillElement
import layout.PaddingKt
import layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.AppendedSemanticsElement
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.RouteLoadEffect
import app.data.DownloadProgress
import app.data.OfflineRegionStore
import app.data.RideSession
import app.data.UnitSystem
import app.tracking.state.RideTracker
import app.tracking.state.LocationState as TripState
import app.ui3.MapDialogLambdas
import app.settings.MapScreenContent
import app.ui3.MapScreenRestart
import app.ui3.ProgressLambdas
import app.settings.MapStyleRef
import callbacks.DialogConfirmButton
import callbacks.InfoRowRestart
import callbacks.ItemProviderFactory
import collection.MutableVector
import collections.ListHelpers
import colorutil.ColorAlpha
import compat.DrawableLoader
import composables.ComposableLambdas
import dialogs.DialogLambdas
import dialogs.SessionCardContent
import drawing.DrawScope
import effects.LifecycleObserverEffect
import focus.FocusRequester
import geometry.OffsetHelpers
import gestures.FlingBehavior
import gestures.Orientation
import gestures.ScrollableDefaults
import graphics.ColorUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.PaddingValues
import layout.RowPolicies
import layout.VerticalArrangement
import lifecycle.LifecycleLocals
import lists.BeyondBoundsModifier
import lists.IntervalEntry
import lists.ItemContentFactory
import lists.ListSemanticsModifier
import lists.PrefetchHandler
import lists.ResetConfirmButton
import lists.ScrollAxisValue
import material.Cards
import app.ui.ColorScheme
import material.ColorSchemes
import material.Dialogs
import material.DismissButton
import material.InputDialogContent
import material.IndexForKeyLambda
import material.ListMeasurePolicy
import material.PrefetcherRestart
import material.ScreenLambda
import material.ScrollByAction
import material.ScrollToIndexAction
import material.StateLambda
import material.Texts
import material.Typographies
import material.Typography
import measure.LayoutModifiers
import measure.SubcomposeLayoutState
import modifiers.LayoutHelpers
import node.NodeSetters
import org.maplibre.android.geometry.LatLng
import overscroll.ScrollModifiers
import panels.LayoutPanels
import panels.ProgressOverlays
import platform.CompositionLocals
import platform.SizeChangeHandler
import prefetch.PrefetchState
import reflection.PropertyGetter
import runtime.*
import runtime.ComposeRuntime
import app.route.*
import app.route.Composer
import runtime.ComposerKeys
import runtime.DerivedState
import runtime.LocationEffect
import G.Y_2 as MutableState
import runtime.ScopeHolder
import runtime.Sentinel
import runtime.SnapshotLocals
import app.route.State
import semantics.CollectionInfo
import semantics.ScrollAxisRange
import shape.Shapes
import shared.ComposeHelpers
import shared.DrawContext
import shared.DrawTransform
import shared.FontWeight
import style.TextDirection
import support.PropertyReference
import text.TextLayoutResult
import textlayout.LayoutCompat
import ui.Alignments
import ui.EmptyModifier
import ui.HorizontalAlignment
import ui.Modifier
import unit.LayoutDirection

/**
 * Shows an alert dialog whose content works with a text input, a busy flag and a result state; the
 * confirm button is also built from onDismiss. The input text, focus requester, busy flag, result
 * and coroutine scope are remembered, so they survive recomposition and last as long as the dialog
 * stays in the composition.
 */
fun InputDialog(action: ScrollToIndexAction?, onDismiss: () -> Unit, composer: Composer, changed: Int) {
    val policy = Sentinel.statePolicy
    composer.startRestartGroup(1353623509)
    // Skip test: action adds 4 when its instance changed and 2 otherwise, while onDismiss's bits
    // come only from the caller's flags. With action unchanged and the caller passing 16, the
    // value is 18, and 18 and 0x5b is 18, so the body is skipped while the composer is skipping. A
    // changed action gives 20, which masks to 16, so the body runs.
    if (((changed or (if (composer.changedInstance(action)) 4 else 2)) and 0x5b) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(-1504885806)
        // rememberedValue returns the EMPTY sentinel only when this slot has never been written.
        // The empty-string state is therefore created on the first composition, and the same
        // object is read back afterwards.
        var inputSlot = composer.rememberedValue()
        val empty = ComposerKeys.EMPTY
        if (inputSlot === empty) {
            inputSlot = ComposeRuntime.mutableStateOf("", policy)
            composer.updateRememberedValue(inputSlot)
        }
        val inputState = inputSlot as MutableState
        // nextGroupValue's result is compared with the same EMPTY sentinel, so each state here is
        // created once and then reused. The blocks must stay in this order, because moving one
        // changes which stored value each slot reads.
        var focusSlot = ComposeHelpers.nextGroupValue(-1504885756, composer, false)
        if (focusSlot === empty) {
            focusSlot = FocusRequester()
            composer.updateRememberedValue(focusSlot)
        }
        val focusRequester = focusSlot as FocusRequester
        var busySlot = ComposeHelpers.nextGroupValue(-1504885689, composer, false)
        if (busySlot === empty) {
            busySlot = ComposeRuntime.mutableStateOf(false, policy)
            composer.updateRememberedValue(busySlot)
        }
        val busyState = busySlot as MutableState
        var resultSlot = ComposeHelpers.nextGroupValue(-1504885633, composer, false)
        if (resultSlot === empty) {
            resultSlot = ComposeRuntime.mutableStateOf(null, policy)
            composer.updateRememberedValue(resultSlot)
        }
        val resultState = resultSlot as MutableState
        // Closes the replaceable group opened for the four remembered states. Each start must be
        // matched by an end before the next sibling group, or the composer's slot positions go out
        // of step.
        composer.end(false)
        composer.startReplaceableGroup(773894976)
        composer.startReplaceableGroup(-492369756)
        var scopeSlot = composer.rememberedValue()
        if (scopeSlot === empty) {
            // The coroutine scope is created once and wrapped in a ScopeHolder before it is
            // stored. Later passes unwrap the same holder and get the same scope.
            val scope = ComposeRuntime.createCompositionCoroutineScope(composer)
            val holder = ScopeHolder(scope)
            composer.updateRememberedValue(holder)
            scopeSlot = holder
        }
        composer.end(false)
        val coroutineScope = (scopeSlot as ScopeHolder).scope
        composer.end(false)
        // onDismiss is the dialog's dismiss handler and is also handed to the confirm button. The
        // content lambda is remembered under a fixed key and receives every remembered state plus
        // the coroutine scope.
        Dialogs.alertDialog(
            onDismiss,
            ComposableLambdas.rememberLambda(composer, -95560051, DialogConfirmButton(18, onDismiss)),
            null,
            null,
            DialogLambdas.title,
            ComposableLambdas.rememberLambda(
                composer,
                -1169705816,
                InputDialogContent(action, inputState, coroutineScope, focusRequester, resultState, busyState, 1)
            ),
            null, 0L, 0L, 0L, 0L, 0.0f, null,
            composer, 1769526, 16284
        )
    }
    // endRestartGroup returns a scope only when one is needed for later recomposition. Its block
    // gets the original changed flags and arguments, so this function can be rerun on its own.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ScreenLambda(changed, 14, action, onDismiss)
    }
}

/**
 * Lays out the map screen: showPanel chooses between a full-size map and a map with a side panel,
 * and dimRoute animates the route's opacity. The screen's state is held in remembered
 * MutableStates that are passed to the map content lambda, to the route and destination effects,
 * and to the reset and coming-soon dialogs.
 */
fun MapUi(showPanel: Boolean, dimRoute: Boolean, composer: Composer, changed: Int) {
    val policy = Sentinel.statePolicy
    val contentFlags = 54
    val noFlags = 0
    composer.startRestartGroup(1834014301)
    // Skip test: showPanel adds 4 if changed and 2 otherwise, and dimRoute adds 32 if changed and
    // 16 otherwise. When both are unchanged the sum is 2 + 16 = 18, which survives the 0x5b mask,
    // so the body is skipped when the composer allows it. Any change breaks the 18.
    if (((changed or (if (composer.changedBoolean(showPanel)) 4 else 2) or (if (composer.changedBoolean(dimRoute)) 32 else 16)) and 0x5b) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        // Both flows are collected as Compose state. Reading their values below makes this
        // function recompose whenever the tracker or the offline download store emits.
        val tripState = ComposeRuntime.collectAsState(RideTracker.stateFlow, composer)
        val downloadState = ComposeRuntime.collectAsState(OfflineRegionStore.downloadState, composer)
        val context = composer.consume(LocalContext) as Context
        composer.startReplaceableGroup(773894976)
        composer.startReplaceableGroup(-492369756)
        var scopeSlot = composer.rememberedValue()
        val empty = ComposerKeys.EMPTY
        if (scopeSlot === empty) {
            val scope = ComposeRuntime.createCompositionCoroutineScope(composer)
            val holder = ScopeHolder(scope)
            composer.updateRememberedValue(holder)
            scopeSlot = holder
        }
        composer.end(false)
        val coroutineScope = (scopeSlot as ScopeHolder).scope
        composer.end(false)
        val lifecycleOwner = composer.consume(LifecycleLocals.LocalLifecycleOwner) as LifecycleOwner
        // The four flags start as follows: follow mode on, zoom on next fix on, reset dialog
        // hidden and coming-soon dialog hidden. They are remembered in this fixed order, so
        // inserting another state between them would shift which stored value each slot reads.
        composer.startReplaceableGroup(1448109770)
        var followModeSlot = composer.rememberedValue()
        if (followModeSlot === empty) {
            followModeSlot = ComposeRuntime.mutableStateOf(true, policy)
            composer.updateRememberedValue(followModeSlot)
        }
        val followMode = followModeSlot as MutableState
        var zoomOnFixSlot = ComposeHelpers.nextGroupValue(1448109826, composer, false)
        if (zoomOnFixSlot === empty) {
            zoomOnFixSlot = ComposeRuntime.mutableStateOf(true, policy)
            composer.updateRememberedValue(zoomOnFixSlot)
        }
        val zoomOnFix = zoomOnFixSlot as MutableState
        var resetDialogSlot = ComposeHelpers.nextGroupValue(1448109891, composer, false)
        if (resetDialogSlot === empty) {
            resetDialogSlot = ComposeRuntime.mutableStateOf(false, policy)
            composer.updateRememberedValue(resetDialogSlot)
        }
        val showResetDialog = resetDialogSlot as MutableState
        var comingSoonSlot = ComposeHelpers.nextGroupValue(1448109953, composer, false)
        if (comingSoonSlot === empty) {
            comingSoonSlot = ComposeRuntime.mutableStateOf(false, policy)
            composer.updateRememberedValue(comingSoonSlot)
        }
        val showComingSoonDialog = comingSoonSlot as MutableState
        composer.end(false)
        // The target opacity is 0.4 when dimRoute is true and 1.0 otherwise. Toggling dimRoute
        // tweens from the current value over 800 milliseconds instead of jumping.
        val routeOpacity = AnimateAsState.animateFloat(
            if (dimRoute) 0.4f else 1.0f,
            AnimationSpecs.tween(800, 6, null),
            "routeDim",
            composer,
            3120
        )
        // The second state block holds the reset counter (starting at 0), then the map style
        // reference, map view, destination, route info and route origin (all null), and the last
        // fetch time (0L). The same objects are handed to the map content and the effects, so a
        // write made through one is seen by the others.
        composer.startReplaceableGroup(1448110248)
        var counterSlot = composer.rememberedValue()
        if (counterSlot === empty) {
            counterSlot = ComposeRuntime.mutableStateOf(noFlags, policy)
            composer.updateRememberedValue(counterSlot)
        }
        val lastUpdateCounter = counterSlot as MutableState
        var mapStyleRefSlot = ComposeHelpers.nextGroupValue(1448110302, composer, false)
        if (mapStyleRefSlot === empty) {
            mapStyleRefSlot = ComposeRuntime.mutableStateOf(null, policy)
            composer.updateRememberedValue(mapStyleRefSlot)
        }
        val mapStyleRef = mapStyleRefSlot as MutableState
        var mapViewSlot = ComposeHelpers.nextGroupValue(1448110377, composer, false)
        if (mapViewSlot === empty) {
            mapViewSlot = ComposeRuntime.mutableStateOf(null, policy)
            composer.updateRememberedValue(mapViewSlot)
        }
        val mapViewState = mapViewSlot as MutableState
        var destinationSlot = ComposeHelpers.nextGroupValue(1448110444, composer, false)
        if (destinationSlot === empty) {
            destinationSlot = ComposeRuntime.mutableStateOf(null, policy)
            composer.updateRememberedValue(destinationSlot)
        }
        val destination = destinationSlot as MutableState
        var routeInfoSlot = ComposeHelpers.nextGroupValue(1448110508, composer, false)
        if (routeInfoSlot === empty) {
            routeInfoSlot = ComposeRuntime.mutableStateOf(null, policy)
            composer.updateRememberedValue(routeInfoSlot)
        }
        val routeInfo = routeInfoSlot as MutableState
        var routeOriginSlot = ComposeHelpers.nextGroupValue(1448110581, composer, false)
        if (routeOriginSlot === empty) {
            routeOriginSlot = ComposeRuntime.mutableStateOf(null, policy)
            composer.updateRememberedValue(routeOriginSlot)
        }
        val routeOrigin = routeOriginSlot as MutableState
        var lastFetchSlot = ComposeHelpers.nextGroupValue(1448110654, composer, false)
        if (lastFetchSlot === empty) {
            lastFetchSlot = ComposeRuntime.mutableStateOf(0L, policy)
            composer.updateRememberedValue(lastFetchSlot)
        }
        val lastFetchMillis = lastFetchSlot as MutableState
        composer.end(false)

        // Whenever the tracker's resetCount differs from the last value seen here, zoomOnFix is
        // switched back on. The counter starts at 0, so a nonzero count on first composition also
        // does this.
        if ((tripState.value as TripState).resetCount != (lastUpdateCounter.value as Number).toInt()) {
            // The new count is stored first, so the comparison is equal on the next pass.
            // zoomOnFix is therefore forced on once per reset, not on every recomposition.
            lastUpdateCounter.value = (tripState.value as TripState).resetCount
            zoomOnFix.value = true
        }

        // Route points are turned into a list on each composition and handed both to the
        // route-load effect and to the map content.
        val routePoints = ListHelpers.toList(RideTracker.routePoints)
        // The unit setting is read from shared preferences on every composition. A stored index
        // inside the enum's range selects that entry; anything else, such as -1 or a value equal
        // to the entry count, falls back to METRIC.
        val prefs = context.getSharedPreferences("unit_prefs", Context.MODE_PRIVATE)
        val unitSystemValue = prefs.getInt("unit_system", 0)
        val unitSystem = if (unitSystemValue in 0 until UnitSystem.entries.size) {
            UnitSystem.entries[unitSystemValue]
        } else {
            UnitSystem.METRIC
        }

        // The route-load effect is keyed on the current style reference. While mapStyleRef holds
        // null the key is null; once a style is stored the key changes, and the effect relaunches
        // with the route points of that composition.
        val styleRef = mapStyleRef.value as MapStyleRef?
        ComposeRuntime.launchedEffect(composer, RouteLoadEffect(routePoints, mapStyleRef, null, 2), styleRef)
        val hasDestination: Boolean = (destination.value as LatLng?) != null
        // Keyed on whether a destination exists, not on the destination itself. The effect restarts only
        // when destination goes between null and non-null, not on every update.
        ComposeRuntime.launchedEffect(
            composer,
            LocationEffect(context, destination, mapStyleRef, routeInfo, tripState, routeOrigin, lastFetchMillis, null, 2),
            hasDestination
        )
        // The lifecycle observer effect is keyed on lifecycleOwner. It is disposed and set up
        // again only when the owner changes, not when mapViewState's value changes.
        ComposeRuntime.disposableEffect(lifecycleOwner, LifecycleObserverEffect(lifecycleOwner, 7, mapViewState), composer)
        // The map content is built once as a remembered lambda under a fixed key and then called
        // from whichever layout branch runs below. The split layouts and the panel-less case
        // therefore all show the same map with the same state objects.
        val content = ComposableLambdas.rememberLambda(
            composer,
            -1534379409,
            MapScreenContent(
                unitSystem, context, lifecycleOwner, mapViewState, mapStyleRef, destination, routeInfo,
                followMode, routePoints, tripState, zoomOnFix, routeOpacity, routeOrigin, lastFetchMillis,
                coroutineScope, showComingSoonDialog, downloadState, showResetDialog
            )
        )
        // isPortrait starts true, so the first split layout is the column until the size handler
        // reports the box's size. It is remembered outside the showPanel branch and keeps its
        // value while the panel is hidden.
        composer.startReplaceableGroup(1448134322)
        var portraitSlot = composer.rememberedValue()
        if (portraitSlot === empty) {
            portraitSlot = ComposeRuntime.mutableStateOf(true, policy)
            composer.updateRememberedValue(portraitSlot)
        }
        val isPortrait = portraitSlot as MutableState
        composer.end(false)
        // With the panel, a full-size outer Box feeds its size changes into isPortrait. Inside it
        // sits either a Column, with the map at 65% of the height above a 35% panel, or a Row,
        // with the map at 65% of the width beside a 35% panel.
        if (showPanel) {
            composer.startReplaceableGroup(1448134396)
            val fillMaxSize: FillElement = SizeKt.FillWholeMaxSize
            composer.startReplaceableGroup(1448134474)
            // The size handler is remembered once, so onSizeChanged receives the same function
            // instance on every recomposition.
            var sizeHandlerSlot = composer.rememberedValue()
            if (sizeHandlerSlot === empty) {
                sizeHandlerSlot = SizeChangeHandler(isPortrait, 7)
                composer.updateRememberedValue(sizeHandlerSlot)
            }
            val onSizeChanged = sizeHandlerSlot as (Any?) -> Unit
            composer.end(false)
            val boxModifier = LayoutModifiers.onSizeChanged(fillMaxSize, onSizeChanged)
            // Outer Box that tracks its size to switch between portrait and landscape split
            composer.startReplaceableGroup(733328855)
            val topStart = Alignments.TopStart
            val boxPolicy = BoxPolicies.boxMeasurePolicy(topStart, false, composer)
            composer.startReplaceableGroup(-1323940314)
            val boxKeyHash = composer.compoundKeyHash
            val boxLocals = composer.currentLocalMap()
            val nodeFactory = NodeSetters.CONSTRUCTOR
            val boxContent = LayoutModifiers.materializerOf(boxModifier)
            // Node setup follows a fixed order: start the reusable node, then create it on first
            // insertion or reuse the existing one, then set the measure policy and composition
            // locals. Last, the key hash is updated, but only when inserting or when the stored
            // hash differs.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
            ComposeRuntime.setNodeProperty(composer, setMeasurePolicy, boxPolicy)
            val setLocals = NodeSetters.SET_LOCALS
            ComposeRuntime.setNodeProperty(composer, setLocals, boxLocals)
            val setKeyHash = NodeSetters.SET_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                ComposeHelpers.updateKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            ComposeHelpers.applyMaterialized(composer, boxContent, composer, noFlags, 2058660585)
            if (isPortrait.value as Boolean) {
                // Portrait: map above, panel below
                composer.startReplaceableGroup(7065459)
                composer.startReplaceableGroup(-483455358)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocalMap()
                val columnContent = LayoutModifiers.materializerOf(fillMaxSize)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.setNodeProperty(composer, setMeasurePolicy, columnPolicy)
                ComposeRuntime.setNodeProperty(composer, setLocals, columnLocals)
                if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                    ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                ComposeHelpers.applyMaterialized(composer, columnContent, composer, noFlags, 2058660585)
                // The map box takes 0.65 of the column's height and the panel takes 0.35, so the
                // two add up to the full height.
                val mapModifier = LayoutHelpers.heightFraction(0.65f)
                composer.startReplaceableGroup(733328855)
                val mapPolicy = BoxPolicies.boxMeasurePolicy(topStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val mapKeyHash = composer.compoundKeyHash
                val mapLocals = composer.currentLocalMap()
                val mapContent = LayoutModifiers.materializerOf(mapModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.setNodeProperty(composer, setMeasurePolicy, mapPolicy)
                ComposeRuntime.setNodeProperty(composer, setLocals, mapLocals)
                if (composer.inserting || composer.rememberedValue() != mapKeyHash) {
                    ComposeHelpers.updateKeyHash(mapKeyHash, composer, mapKeyHash, setKeyHash)
                }
                ComposeHelpers.applyMaterialized(composer, mapContent, composer, noFlags, 2058660585)
                // The content is given fillMaxSize, so inside this box it fills the 65% slice
                // rather than the whole screen.
                content.invoke(fillMaxSize, composer, contentFlags)
                // Closes the map box's groups and node before the panel is emitted as the column's
                // second child.
                LayoutHelpers.closeGroups(composer, false, true, false, false)
                // The panel gets the remaining 35% of the height. The flag passed here is true,
                // while the landscape branch passes false.
                LayoutPanels.sidePanel(LayoutHelpers.heightFraction(0.35f), true, composer, 48)
                composer.end(false)
                // Closes the column's node and the groups opened above it.
                LayoutHelpers.closeGroups(composer, true, false, false, false)
            } else {
                // Landscape: map on the left, panel on the right
                composer.startReplaceableGroup(7065786)
                composer.startReplaceableGroup(693286680)
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.Start, Alignments.Top, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentLocalMap()
                val rowContent = LayoutModifiers.materializerOf(fillMaxSize)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.setNodeProperty(composer, setMeasurePolicy, rowPolicy)
                ComposeRuntime.setNodeProperty(composer, setLocals, rowLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                }
                ComposeHelpers.applyMaterialized(composer, rowContent, composer, noFlags, 2058660585)
                // This uses the same split as portrait, but across the width: the map takes 65% on
                // the Start side of the Row and the panel takes the remaining 35%.
                val mapModifier = LayoutHelpers.widthFraction(0.65f)
                composer.startReplaceableGroup(733328855)
                val mapPolicy = BoxPolicies.boxMeasurePolicy(topStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val mapKeyHash = composer.compoundKeyHash
                val mapLocals = composer.currentLocalMap()
                val mapContent = LayoutModifiers.materializerOf(mapModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeRuntime.setNodeProperty(composer, setMeasurePolicy, mapPolicy)
                ComposeRuntime.setNodeProperty(composer, setLocals, mapLocals)
                if (composer.inserting || composer.rememberedValue() != mapKeyHash) {
                    ComposeHelpers.updateKeyHash(mapKeyHash, composer, mapKeyHash, setKeyHash)
                }
                ComposeHelpers.applyMaterialized(composer, mapContent, composer, noFlags, 2058660585)
                content.invoke(fillMaxSize, composer, contentFlags)
                LayoutHelpers.closeGroups(composer, false, true, false, false)
                LayoutPanels.sidePanel(LayoutHelpers.widthFraction(0.35f), false, composer, 48)
                composer.end(false)
                LayoutHelpers.closeGroups(composer, true, false, false, false)
            }
            // Closes the outer size-tracking Box in either orientation.
            LayoutHelpers.closeGroups(composer, false, true, false, false)
            composer.end(false)
        } else {
            composer.startReplaceableGroup(1448135270)
            // Without the panel, the map content fills the whole screen and no size tracking runs,
            // so isPortrait keeps its last value.
            content.invoke(SizeKt.FillWholeMaxSize, composer, contentFlags)
            composer.end(false)
        }

        composer.startReplaceableGroup(1448135316)
        // The reset dialog needs both the flag and a current fix. If the fix is lost while the
        // flag is true, the dialog disappears but the flag stays set, so the dialog reappears when
        // a fix returns.
        if ((showResetDialog.value as Boolean) && (tripState.value as TripState).hasFix) {
            composer.startReplaceableGroup(1448135411)
            // The dismiss lambda, built around showResetDialog, is remembered once and reused on
            // later passes.
            var dismissSlot = composer.rememberedValue()
            if (dismissSlot === empty) {
                dismissSlot = StateLambda(showResetDialog, 14)
                composer.updateRememberedValue(dismissSlot)
            }
            val onDismissReset = dismissSlot as () -> Unit
            composer.end(false)
            // The confirm button is built from the coroutine scope, the flag, the context and
            // tripState. The dismiss button receives only the flag.
            Dialogs.alertDialog(
                onDismissReset,
                ComposableLambdas.rememberLambda(composer, 690215922, ResetConfirmButton(coroutineScope, showResetDialog, context, tripState)),
                null,
                ComposableLambdas.rememberLambda(composer, -1031786764, DismissButton(showResetDialog, 11)),
                MapDialogLambdas.resetTitle,
                MapDialogLambdas.resetText,
                null, 0L, 0L, 0L, 0L, 0.0f, null,
                composer, 1772598, 16276
            )
        }
        composer.end(false)

        composer.startReplaceableGroup(1448136502)
        // The coming-soon dialog depends on its flag alone. Its confirm lambda receives the
        // context and the flag.
        if (showComingSoonDialog.value as Boolean) {
            composer.startReplaceableGroup(1448136577)
            var dismissSlot = composer.rememberedValue()
            if (dismissSlot === empty) {
                dismissSlot = StateLambda(showComingSoonDialog, 16)
                composer.updateRememberedValue(dismissSlot)
            }
            val onDismissComingSoon = dismissSlot as () -> Unit
            composer.end(false)
            Dialogs.alertDialog(
                onDismissComingSoon,
                ComposableLambdas.rememberLambda(composer, -1954614575, ScreenLambda(context, 17, showComingSoonDialog)),
                null,
                ComposableLambdas.rememberLambda(composer, 618350035, DismissButton(showComingSoonDialog, 10)),
                MapDialogLambdas.comingSoonTitle,
                MapDialogLambdas.comingSoonText,
                null, 0L, 0L, 0L, 0L, 0.0f, null,
                composer, 1772598, 16276
            )
        }
        composer.end(false)

        // The download progress overlay is emitted last, after the layout and both dialogs. It
        // receives the current download state on every composition.
        ProgressOverlays.showProgress(downloadState.value as DownloadProgress, ProgressLambdas.dismiss, composer, 48)
    }
    // The restart block reruns with the same showPanel and dimRoute and the caller's original
    // flags.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = MapScreenRestart(changed, showPanel, dimRoute)
    }
}

/**
 * Remembers a PrefetchHandler built from the prefetch state, the subcompose layout state, the item
 * factory and the host view. There is no skip test, so every call compares its keys.
 */
fun LazyLayoutPrefetcher(
    prefetchState: PrefetchState?,
    itemContentFactory: ItemContentFactory?,
    subcomposeLayoutState: SubcomposeLayoutState?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1113453182)
    val view = composer.consume(LocalView) as View
    composer.startReplaceableGroup(1618982084)
    // Kotlin's or on Booleans evaluates both sides, so all three changed checks run on every call
    // and keep their slots in step. itemContentFactory is not among the keys, so a new factory on
    // its own does not replace the handler.
    val invalid = composer.changed(subcomposeLayoutState) or composer.changed(prefetchState) or composer.changed(view)
    val remembered = composer.rememberedValue()
    // The handler is rebuilt when any key has changed or on the first composition; otherwise the
    // stored handler stays.
    if (invalid || remembered === ComposerKeys.EMPTY) {
        composer.updateRememberedValue(PrefetchHandler(prefetchState, subcomposeLayoutState, itemContentFactory, view))
    }
    composer.end(false)
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = PrefetcherRestart(prefetchState, itemContentFactory, subcomposeLayoutState, changed, 9)
    }
}

/**
 * Emits a vertical lazy list. It builds a derived item provider from the content lambda, plus list
 * semantics, a measure policy and a modifier chain, then hands them to lazyLayout with a vertical
 * scrollable. The remembered objects are keyed on state, so a new ListState rebuilds the provider,
 * the semantics and the beyond-bounds state.
 */
fun LazyList(
    modifier: Modifier,
    state: ListState,
    contentPadding: PaddingValues?,
    flingBehavior: FlingBehavior?,
    userScrollEnabled: Boolean,
    horizontalAlignment: HorizontalAlignment?,
    verticalArrangement: VerticalArrangement?,
    content: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int
) {
    composer.startRestartGroup(620764179)
    var dirty: Int
    // Each parameter owns a 3-bit slot in the dirty flags. A slot the caller left at 0 is filled
    // by comparing the argument: modifier gives 4 if changed and 2 if the same, state gives 32 or
    // 16, contentPadding gives 256 or 128, and each later slot moves up by a factor of 8.
    if ((changed and 0xe) == 0) {
        dirty = (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.changed(state)) 32 else 16)
    }
    val contentChangedBit = 256
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.changed(contentPadding)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        // These two slots compare the constants false and true rather than parameters, so after
        // the first composition they report unchanged.
        dirty = dirty or (if (composer.changedBoolean(false)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.changedBoolean(true)) 16384 else 8192)
    }
    if ((0x70000 and changed) == 0) {
        dirty = dirty or (if (composer.changed(flingBehavior)) 131072 else 65536)
    }
    // userScrollEnabled fills the seventh slot. 0xc00000 then gives the eighth slot a fixed value
    // that does not depend on any argument.
    var dirtyWithScroll = (if ((changed and 0x380000) == 0) dirty or (if (composer.changedBoolean(userScrollEnabled)) 1048576 else 524288) else dirty) or 0xc00000
    if ((changed and 0xe000000) == 0) {
        dirtyWithScroll = dirtyWithScroll or (if (composer.changed(horizontalAlignment)) 67108864 else 33554432)
    }
    val dirtyAll = if ((changed and 0x70000000) == 0) dirtyWithScroll or (if (composer.changed(verticalArrangement)) 536870912 else 268435456) else dirtyWithScroll
    // 0x36 fixes the first two slots of changed1, so after masking with 0x2db they always read as
    // unchanged. The content slot is 256 when the lambda instance changed and 128 otherwise, and
    // only 128 survives the mask.
    val dirtyLow = changed1 or 0x36
    val dirtyHigh = if ((changed1 and 0x380) == 0) dirtyLow or (if (!composer.changedInstance(content)) 128 else contentChangedBit) else dirtyLow
    // 306783378 equals 2 + 2·8 + 2·8² + … + 2·8⁹, which is the value 2 in each of the ten 3-bit
    // slots; 146 is 2 + 16 + 128 for three slots of changed1. The body is skipped only when every
    // argument reads as unchanged and the composer is skipping.
    if ((dirtyAll and 0x5b6db6db) == 306783378 && (dirtyHigh and 0x2db) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        composer.startReplaceableGroup(-343736148)
        // rememberUpdatedState keeps the newest content lambda in a state object. The remembered
        // provider below therefore reads the current content without being rebuilt when only the
        // lambda changes.
        val latestContent = ComposeRuntime.rememberUpdatedState(content, composer)
        composer.startReplaceableGroup(1157296644)
        val stateChanged = composer.changed(state)
        var providerSlot = composer.rememberedValue()
        val empty = ComposerKeys.EMPTY
        // The provider pieces are rebuilt only when state changes or on the first composition. The
        // item scope's parent max width and height start at Int.MAX_VALUE.
        if (stateChanged || providerSlot === empty) {
            val itemScope = LazyItemScopeImpl()
            itemScope.parentMaxWidthState = ComposeRuntime.mutableIntStateOf(Int.MAX_VALUE)
            itemScope.parentMaxHeightState = ComposeRuntime.mutableIntStateOf(Int.MAX_VALUE)
            val contentLambda = StateLambda(latestContent, 1)
            val derivedPolicy = Sentinel.derivedPolicy
            val derivedObservers = SnapshotLocals.derivedStateObservers
            val stateClass = State::class.java
            // Two derived states are chained. Interval content derives from the latest content,
            // and the item provider derives from that together with state and the item scope, so a
            // content change recomputes the provider when it is next read.
            val intervalContent = DerivedState(contentLambda, derivedPolicy)
            val providerLambda = ItemProviderFactory(intervalContent, state, itemScope, 5)
            val itemProviderState = DerivedState(providerLambda, derivedPolicy)
            // The stored object is a property reference to the derived state's value getter. Each
            // call to itemProvider therefore reads the provider's current value rather than one
            // taken here.
            providerSlot = PropertyReference(0, 1, stateClass, itemProviderState, "value", "getValue()Ljava/lang/Object;")
            composer.updateRememberedValue(providerSlot)
        }
        composer.end(false)
        val itemProvider = providerSlot as PropertyGetter
        composer.end(false)
        composer.startReplaceableGroup(596174919)
        // The orientation is fixed to vertical, but it is still passed to changed so the slot
        // layout is the same on every pass.
        val isVertical = true
        composer.startReplaceableGroup(511388516)
        val semanticsChanged = composer.changed(state) or composer.changed(isVertical as Any)
        var semanticsSlot = composer.rememberedValue()
        if (semanticsChanged || semanticsSlot === empty) {
            semanticsSlot = ListSemanticsState(state)
            composer.updateRememberedValue(semanticsSlot)
        }
        composer.end(false)
        val semanticsState = semanticsSlot as ListSemanticsState
        composer.end(false)
        composer.startReplaceableGroup(773894976)
        composer.startReplaceableGroup(-492369756)
        var scopeSlot = composer.rememberedValue()
        if (scopeSlot === empty) {
            val scope = ComposeRuntime.createCompositionCoroutineScope(composer)
            val holder = ScopeHolder(scope)
            composer.updateRememberedValue(holder)
            scopeSlot = holder
        }
        composer.end(false)
        val coroutineScope = (scopeSlot as ScopeHolder).scope
        composer.end(false)
        // The list state is given the remembered scope on each composition. After the first pass
        // this assigns the same scope object again.
        state.coroutineScope = coroutineScope
        composer.startReplaceableGroup(183156450)
        // All eight keys are compared in order, including the constants false and true and the two
        // nulls. The measure policy is rebuilt when state, padding, alignment or arrangement
        // changes. itemProvider is not a key, but it is only replaced when state changes, and
        // state is one.
        val policyKeys = arrayOf<Any?>(state, contentPadding, false, isVertical, horizontalAlignment, null, null, verticalArrangement)
        composer.startReplaceableGroup(-568225417)
        var policyChanged = false
        for (i in 0 until 8) {
            policyChanged = policyChanged or composer.changed(policyKeys[i])
        }
        var policySlot = composer.rememberedValue()
        if (policyChanged || policySlot === empty) {
            policySlot = ListMeasurePolicy(state, contentPadding, itemProvider, verticalArrangement, horizontalAlignment)
            composer.updateRememberedValue(policySlot)
        }
        composer.end(false)
        val measurePolicy = policySlot as (Any?, Any?) -> Any?
        composer.end(false)
        val overscrollEffect = ScrollableDefaults.overscrollEffect(composer)
        // The modifier order is: the caller's modifier, the state's remeasurement and await-layout
        // modifiers, semantics, clip, the beyond-bounds modifier when scrolling is enabled, the
        // overscroll effect, and finally scrollable, which is applied at the lazyLayout call.
        val layoutModifier = modifier.then(state.remeasurementModifier).then(state.awaitLayoutModifier)
        composer.startReplaceableGroup(1070136913)
        composer.startReplaceableGroup(773894976)
        composer.startReplaceableGroup(-492369756)
        var semanticsScopeSlot = composer.rememberedValue()
        // A second remembered scope is kept for the semantics actions, separate from the one
        // assigned to the list state.
        if (semanticsScopeSlot === empty) {
            val scope = ComposeRuntime.createCompositionCoroutineScope(composer)
            val holder = ScopeHolder(scope)
            composer.updateRememberedValue(holder)
            semanticsScopeSlot = holder
        }
        composer.end(false)
        val semanticsScope = (semanticsScopeSlot as ScopeHolder).scope
        composer.end(false)
        val enabled: Boolean = userScrollEnabled
        val semanticsKeys = arrayOfNulls<Any>(4)
        semanticsKeys[0] = itemProvider
        semanticsKeys[1] = semanticsState
        val orientation = Orientation.Vertical
        semanticsKeys[2] = orientation
        semanticsKeys[3] = enabled
        composer.startReplaceableGroup(-568225417)
        var semanticsKeysChanged = false
        for (i in 0 until 4) {
            semanticsKeysChanged = semanticsKeysChanged or composer.changed(semanticsKeys[i])
        }
        var semanticsElementSlot = composer.rememberedValue()
        if (semanticsKeysChanged || semanticsElementSlot === empty) {
            val itemCount = IndexForKeyLambda(itemProvider, 1)
            val axisRange = ScrollAxisRange(ScrollAxisValue(semanticsState, 0), ScrollAxisValue(semanticsState, 1))
            // When userScrollEnabled is false, both scroll actions are null, so the semantics
            // expose no scroll-by or scroll-to-index action. enabled is one of the keys, so
            // toggling it rebuilds the element.
            val scrollBy = if (userScrollEnabled) ScrollByAction(true, semanticsScope, semanticsState) else null
            val scrollToIndex = if (userScrollEnabled) ScrollToIndexAction(itemProvider, semanticsScope, semanticsState, 18) else null
            val collectionInfo = CollectionInfo(-1, 1)
            val semanticsProperties = ListSemanticsModifier(itemCount, true, axisRange, scrollBy, scrollToIndex, collectionInfo)
            semanticsElementSlot = AppendedSemanticsElement(false, semanticsProperties)
            composer.updateRememberedValue(semanticsElementSlot)
        }
        composer.end(false)
        val semanticsModifier = layoutModifier.then(semanticsElementSlot as Modifier)
        composer.end(false)
        var scrollModifier = semanticsModifier.then(ScrollModifiers.clip)
        composer.startReplaceableGroup(-1877443446)
        // beyondBoundsItemCount is fixed at 0 and keyed together with state, so the beyond-bounds
        // state is rebuilt only when state changes.
        val beyondBoundsItemCount = 0
        composer.startReplaceableGroup(511388516)
        val stateChangedAgain = composer.changed(state)
        val beyondBoundsChanged = composer.changed(beyondBoundsItemCount as Any) or stateChangedAgain
        var beyondBoundsSlot = composer.rememberedValue()
        if (beyondBoundsChanged || beyondBoundsSlot === empty) {
            beyondBoundsSlot = ListBeyondBoundsState(state)
            composer.updateRememberedValue(beyondBoundsSlot)
        }
        composer.end(false)
        val beyondBoundsState = beyondBoundsSlot as ListBeyondBoundsState
        composer.end(false)
        val beyondBoundsInfo = state.beyondBoundsInfo
        val layoutDirection = composer.consume(CompositionLocals.LocalLayoutDirection) as LayoutDirection
        composer.startReplaceableGroup(1331498025)
        // The beyond-bounds modifier is added only while user scrolling is enabled. Its keys
        // include the layout direction read just above, so a direction change rebuilds it.
        if (userScrollEnabled) {
            val beyondBoundsKeys = arrayOf<Any?>(beyondBoundsState, beyondBoundsInfo, false, layoutDirection, orientation)
            composer.startReplaceableGroup(-568225417)
            var beyondBoundsKeysChanged = false
            for (i in 0 until 5) {
                beyondBoundsKeysChanged = beyondBoundsKeysChanged or composer.changed(beyondBoundsKeys[i])
            }
            var beyondBoundsModifierSlot = composer.rememberedValue()
            if (beyondBoundsKeysChanged || beyondBoundsModifierSlot === empty) {
                beyondBoundsModifierSlot = BeyondBoundsModifier(beyondBoundsState, beyondBoundsInfo, layoutDirection, orientation)
                composer.updateRememberedValue(beyondBoundsModifierSlot)
            }
            composer.end(false)
            scrollModifier = scrollModifier.then(beyondBoundsModifierSlot as Modifier)
        }
        composer.end(false)
        val finalModifier = scrollModifier.then(overscrollEffect.getEffectModifier())
        val currentLayoutDirection = composer.consume(CompositionLocals.LocalLayoutDirection) as LayoutDirection
        // lazyLayout receives the provider and the full modifier wrapped in a vertical scrollable,
        // which uses the state's interaction source and the given fling behavior. It also receives
        // the state's prefetch state and the remembered measure policy.
        LayoutPanels.lazyLayout(
            itemProvider,
            ScrollableKt.scrollable(finalModifier, state, orientation, overscrollEffect, userScrollEnabled, true, flingBehavior, state.interactionSource),
            state.prefetchState,
            measurePolicy,
            composer,
            0
        )
    }
    // The restart block carries every argument and both flag words.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = LazyListRestart(modifier, state, contentPadding, flingBehavior, userScrollEnabled, horizontalAlignment, verticalArrangement, content, changed, changed1)
    }
}

/**
 * Shows one ride session as a full-width card. The date, the distance divided by 1000, the average
 * and max speed, and the duration in minutes are computed here and passed to the card content.
 */
fun SessionCard(session: RideSession, onClick: (() -> Unit)?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1512377573)
    // Skip test: session adds 4 or 2, and onClick adds 32 or 16. When both are unchanged they give
    // 18 after masking, so the card is skipped while the composer is skipping.
    if ((((if (composer.changed(session)) 4 else 2) or changed or (if (composer.changedInstance(onClick)) 32 else 16)) and 0x5b) == 18 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        val context = composer.consume(LocalContext) as Context
        // The timestamp is formatted as day/month hour:minute in the default locale, and the
        // pattern has no year. A new formatter is created each time the card body runs.
        val dateText = SimpleDateFormat("dd/MM HH:mm", Locale.getDefault()).format(Date(session.timestamp))
        // The total distance is divided by 1000 for display; for example, 12500 becomes 12.5.
        val distanceKm = session.totalDistance / 1000.0f
        val avgSpeed = session.avgSpeed
        val maxSpeed = session.maxSpeed
        val durationMinutes = session.durationSeconds / 60
        // The card is full width and padded, has 12 rounded corners, and takes surfaceVariant from
        // the current color scheme as its container color.
        Cards.card(
            PaddingKt.padding(SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 0.0f, 4f, 1),
            Shapes.rounded(12),
            Cards.cardColors((composer.consume(ColorSchemes.LocalColorScheme) as ColorScheme).surfaceVariant, composer),
            null,
            ComposableLambdas.rememberLambda(
                composer,
                -263516823,
                SessionCardContent(session, onClick, dateText, distanceKm, avgSpeed, maxSpeed, durationMinutes, context)
            ),
            composer,
            196614
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ScreenLambda(changed, 16, session, onClick)
    }
}

/**
 * Shows a label and a bold value spread across one full-width row, with an optional smaller
 * subtitle below it at 70% opacity.
 */
fun InfoRow(label: String, value: String, subtitle: String?, composer: Composer, changed: Int, defaults: Int) {
    val noFlags = 0
    composer.startRestartGroup(-551733724)
    val dirty = changed or (if (composer.changed(label)) 4 else 2) or (if (composer.changed(value)) 32 else 16)
    // Bit 4 of defaults means subtitle was omitted. Its slot is then marked with 0x180, and the
    // body replaces subtitle with null.
    val subtitleDefault = defaults and 4
    val dirtyAll: Int
    var subtitleText: String?
    if (subtitleDefault != 0) {
        dirtyAll = dirty or 0x180
        subtitleText = subtitle
    } else {
        subtitleText = subtitle
        dirtyAll = dirty or (if (composer.changed(subtitle)) 256 else 128)
    }
    // 146 is 2 + 16 + 128, meaning label, value and subtitle all read as unchanged. Only then, and
    // while the composer is skipping, is the body skipped.
    if ((dirtyAll and 0x2db) == 146 && composer.isSkipping()) {
        composer.skipToGroupEnd()
    } else {
        if (subtitleDefault != 0) {
            subtitleText = null
        }
        val emptyModifier = EmptyModifier.INSTANCE
        val columnModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f)
        composer.startReplaceableGroup(-483455358)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.Top, Alignments.Start, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnKeyHash = composer.compoundKeyHash
        val columnLocals = composer.currentLocalMap()
        val nodeFactory = NodeSetters.CONSTRUCTOR
        val columnContent = LayoutModifiers.materializerOf(columnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
        ComposeRuntime.setNodeProperty(composer, setMeasurePolicy, columnPolicy)
        val setLocals = NodeSetters.SET_LOCALS
        ComposeRuntime.setNodeProperty(composer, setLocals, columnLocals)
        val setKeyHash = NodeSetters.SET_KEY_HASH
        if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
            ComposeHelpers.updateKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
        }
        ComposeHelpers.applyMaterialized(composer, columnContent, composer, noFlags, 2058660585)
        val rowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0f)
        val spaceBetween = Arrangements.SpaceBetween
        val centerVertically = Alignments.CenterVertically
        composer.startReplaceableGroup(693286680)
        val rowPolicy = RowPolicies.rowMeasurePolicy(spaceBetween, centerVertically, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowKeyHash = composer.compoundKeyHash
        val rowLocals = composer.currentLocalMap()
        val rowContent = LayoutModifiers.materializerOf(rowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        ComposeRuntime.setNodeProperty(composer, setMeasurePolicy, rowPolicy)
        ComposeRuntime.setNodeProperty(composer, setLocals, rowLocals)
        if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
            ComposeHelpers.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
        }
        ComposeHelpers.applyMaterialized(composer, rowContent, composer, noFlags, 2058660585)
        val localTypography = Typographies.LocalTypography
        val labelStyle = (composer.consume(localTypography) as Typography).bodyMedium
        val localColorScheme = ColorSchemes.LocalColorScheme
        Texts.text(
            label, null, (composer.consume(localColorScheme) as ColorScheme).onSurface, 0L, null, null, 0L, null, 0L,
            0, false, 0, 0, labelStyle, composer, dirtyAll and 0xe, 0, 65530
        )
        val valueStyle = (composer.consume(localTypography) as Typography).bodyMedium
        val bold = FontWeight.Bold
        Texts.text(
            value, null, (composer.consume(localColorScheme) as ColorScheme).primary, 0L, bold, null, 0L, null, 0L,
            0, false, 0, 0, valueStyle, composer, ((dirtyAll shr 3) and 0xe) or 0x30000, 0, 65498
        )
        LayoutHelpers.closeGroups(composer, false, true, false, false)
        composer.startReplaceableGroup(-882913561)
        // With no subtitle, nothing is emitted under the row, but the replaceable group is still
        // opened and closed so the slot layout stays the same.
        if (subtitleText != null) {
            val subtitleStyle = (composer.consume(localTypography) as Typography).labelSmall
            val subtitleColor = ColorUtils.withAlpha((composer.consume(localColorScheme) as ColorScheme).onSurface, 0.7f)
            Texts.text(
                subtitleText, PaddingKt.padding(emptyModifier, 0.0f, 2f, 0.0f, 0.0f, 13), subtitleColor, 0L, null, null,
                0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, ((dirtyAll shr 6) and 0xe) or 0x30, 0, 65528
            )
        }
        LayoutHelpers.closeGroups(composer, false, false, true, false)
        composer.end(false)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block gets subtitleText, which is null when defaulted, together with the
        // defaults mask, so a rerun treats subtitle as omitted again.
        scope.block = InfoRowRestart(label, value, subtitleText, changed, defaults)
    }
}

// Binary search for the interval whose start index is the closest one not above the given index
fun findIntervalIndex(index: Int, intervals: MutableVector): Int {
    // Expects intervals sorted by startIndex. An empty vector gives high = -1, so the loop never
    // runs and 0 is returned without reading content.
    var high = intervals.size - 1
    var low = 0
    while (low < high) {
        val mid = (high - low) / 2 + low
        val content = intervals.content
        val start = (content[mid] as IntervalEntry).startIndex
        // An exact start match returns at once. After this point start differs from index, so the
        // next test is in effect start > index.
        if (start == index) {
            return mid
        }
        if (start >= index) {
            high = mid - 1
            continue
        }
        low = mid + 1
        // After low moves up, the entry at low is checked: if index is still below its start, mid
        // is the answer. With starts 0, 5, 9 and index 7, mid 1 (start 5) moves low to 2, and
        // since 7 < 9, 1 is returned.
        if (index < (content[low] as IntervalEntry).startIndex) {
            return mid
        }
    }
    // This is reached when the range closes. With starts 0, 5, 9, index 3 narrows high to 0 and
    // returns 0; index 9 ends with low at 2 and returns 2.
    return low
}

/**
 * Renders the drawable at its intrinsic size into a new ARGB_8888 bitmap. The !! throws a
 * NullPointerException when the loader returns null. A drawable without an intrinsic size reports
 * -1, which createBitmap rejects with an IllegalArgumentException.
 */
fun bitmapFromDrawable(context: Context, resId: Int): Bitmap {
    val drawable: Drawable = DrawableLoader.getDrawable(context, resId)!!
    val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The bounds equal the bitmap's size, so the drawable fills the bitmap exactly.
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)
    return bitmap
}

/**
 * Formats as a two-digit day, a two-digit month and a four-digit year separated by slashes, using
 * the default locale and time zone.
 */
fun formatDate(timestamp: Long): String {
    val formatted = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date(timestamp))
    return formatted
}

/**
 * Draws laid-out text at topLeft on the scope's canvas. The canvas is saved, translated to the
 * offset and clipped when needed, then painted. Afterwards it is restored along with the saved
 * draw size, so the translation and clip do not carry over into later drawing.
 */
fun drawText(drawScope: DrawScope, textLayoutResult: TextLayoutResult, topLeft: Long) {
    val multiParagraph = textLayoutResult.multiParagraph
    val color = ColorUtils.UNSPECIFIED
    val layoutInput = textLayoutResult.layoutInput
    val spanStyle = layoutInput.style.spanStyle
    val shadow = spanStyle.shadow
    val decoration = spanStyle.textDecoration
    val drawStyle = spanStyle.drawStyle
    val drawContext: DrawContext = drawScope.getDrawContext()
    val previousSize = drawContext.getSize()
    drawContext.getCanvas().save()
    val transform = drawContext.transform as DrawTransform
    // topLeft is a packed offset, and OffsetHelpers unpacks its x and y.
    val left = OffsetHelpers.getX(topLeft)
    val top = OffsetHelpers.getY(topLeft)
    val transformContext = transform.drawContext as DrawContext
    transformContext.getCanvas().translate(left, top)
    // Clipping happens only when the text overflows its bounds and the overflow mode is not
    // Visible. With Visible, text may draw outside the layout size.
    if (textLayoutResult.getHasVisualOverflow() && layoutInput.overflow != androidx.compose.ui.text.style.TextOverflow.Visible) {
        val size = textLayoutResult.size
        // The size is packed with the width in the upper 32 bits and the height in the lower 32. A
        // 100 by 50 layout clips to the rectangle from (0,0) to (100,50).
        transformContext.getCanvas().clipRect(0.0f, 0.0f, (size shr 32).toInt().toFloat(), (size and 0xffffffffL).toInt().toFloat(), 1)
    }
    val style = layoutInput.style
    val brush = style.spanStyle.textForegroundStyle.getBrush()
    if (brush != null && color == color) {
        multiParagraph.paintBrush(
            drawScope.getDrawContext().getCanvas(),
            brush,
            if (!Float.NaN.isNaN()) Float.NaN else style.spanStyle.textForegroundStyle.getAlpha(),
            shadow,
            decoration,
            drawStyle
        )
    } else {
        multiParagraph.paintColor(
            drawScope.getDrawContext().getCanvas(),
            ColorAlpha.modulate(if (color == color) style.getColor() else color, Float.NaN),
            shadow,
            decoration,
            drawStyle
        )
    }
    // Restoring the canvas undoes the translation and clip, and putting back the saved size
    // returns the draw context to its state before this call.
    drawContext.getCanvas().restore()
    drawContext.setSize(previousSize)
}

/**
 * Imperial multiplies by 3.28084 and uses the label ft. The result is truncated toward zero, so
 * 100 m gives 328 ft and 12.9 m gives 12 m.
 */
fun formatAltitude(meters: Float, system: UnitSystem): String {
    val imperial = UnitSystem.IMPERIAL
    return (if (system == imperial) meters * 3.28084f else meters).toInt().toString() + " " + (if (system == imperial) "ft" else "m")
}

/**
 * The Fahrenheit value is rounded to the nearest degree: 21 °C is 69.8 °F and shows "70°F". -40 °C
 * maps to "-40°F".
 */
fun formatTemperature(celsius: Int, system: UnitSystem): String {
    val imperial = UnitSystem.IMPERIAL
    // Celsius input is an Int and is shown unchanged. Only the Fahrenheit path uses float math and
    // Math.round, which returns an Int.
    return (if (system == imperial) Math.round(celsius * 9f / 5f) + 32 else celsius).toString() + (if (system == imperial) "\u00b0F" else "\u00b0C")
}

/**
 * Switches to the larger unit once the value reaches 1.0 and shows two decimals; below that it
 * falls back to whole meters or feet. In imperial, 2000 m is 1.24 mi; in metric, 850 m stays 850
 * m. In imperial, 1000 m is 0.62 mi, which is below 1, so it shows 3280 ft.
 */
fun formatDistancePrecise(meters: Float, system: UnitSystem): String {
    val imperial = UnitSystem.IMPERIAL
    val distance: Float
    if (system == imperial) {
        distance = 0.000621371f * meters
    } else {
        distance = meters / 1000.0f
    }
    if (distance >= 1.0f) {
        // String.format uses the default locale, so the decimal separator can be a comma.
        return String.format("%.2f %s", distance, if (system == imperial) "mi" else "km")
    }
    return (if (system == imperial) meters * 3.28084f else meters).toInt().toString() + " " + (if (system == imperial) "ft" else "m")
}

/**
 * Speed is taken in km/h, converted by convertSpeed and then truncated. So 99.9 km/h shows as 99
 * km/h, and 100 km/h in imperial shows as 62 mph.
 */
fun formatSpeed(speed: Float, system: UnitSystem): String {
    return convertSpeed(speed, system).toInt().toString() + " " + speedUnit(system)
}

/**
 * Works like formatDistancePrecise but with one decimal. In metric, 1500 m is 1.5 km; in imperial,
 * 1500 m is 0.93 mi, which is below 1, so it shows 4921 ft.
 */
fun formatDistance(meters: Float, system: UnitSystem): String {
    var distance = meters / 1000.0f
    val imperial = UnitSystem.IMPERIAL
    if (system == imperial) {
        distance *= 0.621371f
    }
    val unit = if (system == imperial) "mi" else "km"
    if (distance >= 1.0f) {
        return String.format("%.1f %s", distance, unit)
    }
    return (if (system == imperial) meters * 3.28084f else meters).toInt().toString() + " " + (if (system == imperial) "ft" else "m")
}

/**
 * Applies only to ellipsized left-to-right lines (direction 1) whose lineLeft is negative;
 * otherwise it returns 0. The width of the text before the ellipsis plus the ellipsis glyph is
 * subtracted from the layout width, halved for centered lines, and the magnitude of lineLeft is
 * added.
 */
fun getEllipsizedLeftPadding(layout: Layout, line: Int, paint: Paint): Float {
    val lineLeft = layout.getLineLeft(line)
    val layoutCompat = LayoutCompat.INSTANCE
    if (layout.getEllipsisCount(line) > 0 && layout.getParagraphDirection(line) == 1 && lineLeft < 0.0f) {
        val lineStart = layout.getLineStart(line)
        // Example: with width 100 and lineLeft -20, an ellipsis start at 60 gives 80, and a
        // 10-wide ellipsis makes the text 90 wide. Centered, the result is (100 - 90) / 2 + 20 =
        // 25; otherwise it is 100 - 90 + 20 = 30.
        val ellipsisOffset = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart) - lineLeft
        val textWidth = paint.measureText("\u2026") + ellipsisOffset
        val paragraphAlignment: Layout.Alignment? = layout.getParagraphAlignment(line)
        val abs: Float
        val offset: Float
        if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
            abs = Math.abs(lineLeft)
            offset = (layout.width - textWidth) / 2.0f
        } else {
            abs = Math.abs(lineLeft)
            offset = layout.width - textWidth
        }
        return offset + abs
    }
    return 0.0f
}

/**
 * Mirrors the left padding for ellipsized right-to-left lines (direction -1) whose right edge
 * reaches past the layout width; in every other case it returns 0.
 */
fun getEllipsizedRightPadding(layout: Layout, line: Int, paint: Paint): Float {
    val layoutCompat = LayoutCompat.INSTANCE
    if (layout.getEllipsisCount(line) > 0) {
        val paragraphDirection = layout.getParagraphDirection(line)
        if (paragraphDirection == -1 && layout.width < layout.getLineRight(line)) {
            val lineStart = layout.getLineStart(line)
            val primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(line) + lineStart)
            // Example: with width 100 and lineRight 120, an ellipsis start at 40 gives 80, and a
            // 10-wide ellipsis makes 90. overflow is -20, so a centered line returns -20 - 5 = -25
            // and any other line returns -20 - 10 = -30.
            val ellipsisOffset = layout.getLineRight(line) - primaryHorizontal
            val textWidth = paint.measureText("\u2026") + ellipsisOffset
            val paragraphAlignment: Layout.Alignment? = layout.getParagraphAlignment(line)
            val overflow: Float
            val offset: Float
            if (paragraphAlignment == Layout.Alignment.ALIGN_CENTER) {
                overflow = layout.width - layout.getLineRight(line)
                offset = (layout.width - textWidth) / 2.0f
            } else {
                overflow = layout.width - layout.getLineRight(line)
                offset = layout.width - textWidth
            }
            return overflow - offset
        }
    }
    return 0.0f
}

/**
 * && binds tighter than ||, so each side checks one neighbor. When the offset shares a line with
 * the character before or after it, the bidi run direction is returned. Empty text, or an offset
 * alone on its line, uses the paragraph direction. For text of length 2, offset 2 shares a line
 * with offset 1, so its run direction is returned.
 */
fun getBidiDirection(result: TextLayoutResult, offset: Int): TextDirection {
    val layoutInput = result.layoutInput
    if (layoutInput.text.text.length != 0) {
        val line = result.getLineForOffset(offset)
        if (offset != 0 && line == result.getLineForOffset(offset - 1) || offset != layoutInput.text.text.length && line == result.getLineForOffset(offset + 1)) {
            return result.getBidiRunDirection(offset)
        }
    }
    return result.getParagraphDirection(offset)
}

/**
 * Only IMPERIAL converts, by multiplying by 0.621371; every other system returns the input
 * unchanged.
 */
fun convertSpeed(speed: Float, system: UnitSystem): Float {
    return if (system == UnitSystem.IMPERIAL) speed * 0.621371f else speed
}

/**
 * Tests the same IMPERIAL condition as convertSpeed, so the number and unit that formatSpeed
 * prints always match.
 */
fun speedUnit(system: UnitSystem): String {
    if (system == UnitSystem.IMPERIAL) {
        return "mph"
    }
    return "km/h"
}
