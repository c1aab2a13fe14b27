/*
 * Draws the route screen's overlay content as a three-argument lambda that takes a box modifier,
 * the composer and change bits. Inside one box it emits the map view, an odometer badge while a
 * fix exists, a panel for the selected point with coordinates, route distance and duration plus
 * clear and route buttons, and a column with the follow toggle and the download button. All state
 * comes in as holders given to the constructor and is read again on each pass. The click actions
 * are either stored once in their slot or rebuilt each pass, and they receive the holders rather
 * than the holders' current values.
 */
package app.settings

import G.*
import S.*
import Y.*
import app.ui.MenuStateActions as K1_2
import A0.*
import D.*
import D.u2_2
import D.y2_2
import D.z2_2
import G.P0_2
import G.z0_2
import android.content.Context
import app.data.DownloadProgress
import app.data.DownloadState
import app.data.RouteInfo
import app.data.UnitSystem
import app.ui4.MapRouteResetAction
import app.map.FollowButtonIcon
import app.map.FollowToggleAction
import app.theme.AppColors
import app.tracking.state.LocationState
import app.ui2.formatDistance
import kotlin.jvm.internal.Lambda
import org.maplibre.android.geometry.LatLng

/**
 * Composable body for the route screen. The map fills the box, overlaid by an odometer badge, a
 * panel for the selected point with route distance, duration and actions, and a column of layer
 * and download buttons.
 */
class MapScreenContent(
    @JvmField val unitSystem: UnitSystem,
    @JvmField val context: Context,
    @JvmField val lifecycleOwner: androidx.lifecycle.x_2,
    @JvmField val mapViewState: G.Y_2,
    @JvmField val mapStyleRef: G.Y_2,
    @JvmField val selectedPoint: G.Y_2,
    @JvmField val routeSummary: G.Y_2,
    @JvmField val followMode: G.Y_2,
    @JvmField val points: List<*>,
    @JvmField val tripState: G.P0_2,
    @JvmField val zoomOnFix: G.Y_2,
    @JvmField val alphaState: P0_2,
    @JvmField val routeOrigin: G.Y_2,
    @JvmField val lastFetchMillis: G.Y_2,
    @JvmField val scope: l2.e_2,
    @JvmField val showKeyDialog: G.Y_2,
    downloadState: G.P0_2,
    @JvmField val showDownloadDialog: G.Y_2
) : Lambda<Any>(3), (Any?, Any?, Any?) -> Any {
    /**
     * Held as P0_2 because RouteListLambda, which builds the download label, takes that type.
     */
    @JvmField
    val downloadState: P0_2 = downloadState

    /**
     * p1 is cast to the box modifier, p2 to the composer and p3 to a number carrying the change
     * bits; any other argument types throw ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val boxModifier = p1 as S.o_2
        val composer = p2 as G.o_2
        val changed = (p3 as Number).toInt()
        val columnAlignment = S.b_2.o
        val badgeAlignment = S.b_2.f
        // dirty starts as the caller's bits and gains 2 or 4 only when those bits left the
        // modifier unchecked.
        var dirty = changed
        // Clear low three bits mean the caller gave no change information for boxModifier, so it
        // is checked here: 4 when composer.f reports a change, 2 otherwise.
        if ((changed and 0xe) == 0) {
            dirty = changed or if (composer.f(boxModifier)) 4 else 2
        }
        // Worked example: changed = 16 with no change found gives 18, which may skip. A change
        // gives 20, and 20 and 0x5b = 16, so the body runs.
        if ((dirty and 0x5b) == 18 && composer.E()) {
            composer.R()
        } else {
            // The outer box draws through GraphicsLayerBlocks.sheetLayer, applied on top of the
            // modifier it was given.
            val layerModifier = androidx.compose.ui.graphics.a_2.a(boxModifier, GraphicsLayerBlocks.sheetLayer)
            composer.W(733328855)
            val boxAlignment = S.b_2.e
            val boxPolicy = r.m_2.c(boxAlignment, false, composer)
            composer.W(-1323940314)
            val boxHash = composer.P
            val boxLocals = composer.n()
            val nodeConstructor = n0.i_2.b
            val boxContent = app.ui.layout.V_2.h(layerModifier)
            composer.Z()
            if (composer.O_3) {
                composer.m(nodeConstructor)
            } else {
                composer.k0()
            }
            val setMeasurePolicy = n0.i_2.e
            G.q_2.P(composer, setMeasurePolicy, boxPolicy)
            val setLocalMap = n0.i_2.d
            G.q_2.P(composer, setLocalMap, boxLocals)
            val setCompositeHash = n0.i_2.f
            if (composer.O_3 || composer.M() != boxHash) {
                A0.F_2.O(boxHash, composer, boxHash, setCompositeHash)
            }
            A0.F_2.Q(composer, boxContent, composer, 0, 2058660585)
            val fillMaxSize = androidx.compose.foundation.layout.c_2.c
            // The map view is the first child of the box, so everything emitted after it is drawn
            // over it. MapViewFactory gets lifecycleOwner, mapViewState, mapStyleRef,
            // selectedPoint, routeSummary and followMode; MapViewUpdater gets mapStyleRef, points,
            // tripState, followMode and zoomOnFix.
            K0.k_2.a(
                MapViewFactory(lifecycleOwner, mapViewState, mapStyleRef, selectedPoint, routeSummary, followMode),
                fillMaxSize,
                MapViewUpdater(mapStyleRef, points, tripState, followMode, zoomOnFix),
                composer,
                48
            )
            composer.W(-275036645)
            // tripState must hold a LocationState or the cast throws; hasFix is read once here for
            // the first badge, while the later blocks read tripState again.
            val hasFix = (tripState.value as LocationState).hasFix
            val boxScope = androidx.compose.foundation.layout.a_2.a
            // The odometer badge appears only with a location fix. Its text is an arrow prefix
            // plus totalOdometerMeters formatted in unitSystem.
            if (hasFix) {
                // totalOdometerMeters goes through formatDistance with the unitSystem fixed at
                // construction, so the badge keeps the units chosen when this object was built.
                val odometerText = "\u21a9 " + formatDistance((tripState.value as LocationState).totalOdometerMeters, unitSystem)
                val textStyle = (composer.k(z2_2.a) as y2_2).i
                val colorSchemeLocal = D.H_2.a
                val textColor = (composer.k(colorSchemeLocal) as D.F_2).q
                val fontWeight = A0.x_2.l
                val badgePadding = 12f
                val badgeModifier = androidx.compose.foundation.layout.b_2.j(
                    boxScope.a(badgeAlignment), 0.0f, badgePadding, badgePadding, 0.0f, 9
                )
                // The badge background is the r colour at 0.85 alpha.
                val badgeColor = Y.t_2.b((composer.k(colorSchemeLocal) as D.F_2).r, 0.85f)
                val cornerRadius = 8f
                u2_2.b(
                    odometerText,
                    androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.a_2.a(badgeModifier, badgeColor, w.e_2.a(cornerRadius)),
                        cornerRadius,
                        4f
                    ),
                    textColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65496
                )
            }
            composer.r(false)
            composer.W(-275035833)
            // The point is taken once here for the null check; the coordinate text below reads
            // selectedPoint again.
            val selected = selectedPoint.value as LatLng?
            val empty = G.k_2.a
            val modifierCompanion = S.l_2.a
            // Everything below, including the route actions, is shown only while a point is
            // selected.
            if (selected != null) {
                // Read on every pass. A missing key gives an empty string, never null, and it is
                // handed to RouteRequestAction.
                val apiKey = context.getSharedPreferences("graphhopper_prefs", 0).getString("api_key", "") ?: ""
                // The panel is placed with boxAlignment and gets a rounded background in the r
                // colour at 0.85 alpha plus padding, all sized with the value 12.
                val panelAlignment = boxScope.a(boxAlignment)
                val panelPadding = 12f
                val panelModifier = androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.b_2.j(panelAlignment, panelPadding, panelPadding, 0.0f, 0.0f, 12),
                        Y.t_2.b(D.L_2.n(composer).r, 0.85f),
                        w.e_2.a(panelPadding)
                    ),
                    panelPadding
                )
                // The whole panel fades with alphaState.
                val panelAlphaModifier = a.a_2.i(panelModifier, (alphaState.value as Number).toFloat())
                composer.W(-483455358)
                val arrangementTop = r.h_2.c
                val panelPolicy = r.r_2.a(arrangementTop, columnAlignment, composer)
                composer.W(-1323940314)
                val panelHash = composer.P
                val panelLocals = composer.n()
                val panelContent = app.ui.layout.V_2.h(panelAlphaModifier)
                composer.Z()
                if (composer.O_3) {
                    composer.m(nodeConstructor)
                } else {
                    composer.k0()
                }
                G.q_2.P(composer, setMeasurePolicy, panelPolicy)
                G.q_2.P(composer, setLocalMap, panelLocals)
                if (composer.O_3 || composer.M() != panelHash) {
                    A0.F_2.O(panelHash, composer, panelHash, setCompositeHash)
                }
                A0.F_2.Q(composer, panelContent, composer, 0, 2058660585)
                // Relies on the non-null check above. Uses five decimals in the default locale, so
                // 12.3456789 becomes 12.34568, and the decimal separator follows the locale.
                val latitudeText = String.format("%.5f", (selectedPoint.value as LatLng?)!!.latitude)
                val coordinatesText = latitudeText + ", " +
                    String.format("%.5f", (selectedPoint.value as LatLng?)!!.longitude)
                val coordinatesStyle = D.L_2.p(composer).l
                u2_2.b(
                    coordinatesText, null, D.L_2.n(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    coordinatesStyle, composer, 0, 0, 65530
                )
                composer.W(758235543)
                // Distance and duration appear only once a route summary exists; before that the
                // panel shows only the coordinates and the buttons.
                if (routeSummary.value as RouteInfo? != null) {
                    a.a_2.e(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 6f))
                    // distanceMeters is formatted without unitSystem, so route distance is always
                    // in metres or kilometres, unlike the odometer badge.
                    val distance = (routeSummary.value as RouteInfo?)!!.distanceMeters
                    // Switches to kilometres at 1000 m: 1534.0 shows as 1.5 km, and 999.0 as 999
                    // m.
                    val distanceText = if (distance >= 1000.0)
                        String.format("%.1f km", distance / 1000)
                    else
                        String.format("%.0f m", distance)
                    val distanceStyle = D.L_2.p(composer).i
                    val boldWeight = A0.x_2.l
                    u2_2.b(
                        distanceText, null, D.L_2.n(composer).q, 0L, boldWeight, null, 0L, null, 0L, 0, false, 0, 0,
                        distanceStyle, composer, 196608, 0, 65498
                    )
                    // Seconds are truncated to whole minutes. 3725 s is 62 min, shown as 1h2min,
                    // and 59 s shows as 0min.
                    val totalMinutes = ((routeSummary.value as RouteInfo?)!!.timeSeconds / 60).toInt()
                    val hours = totalMinutes / 60
                    val minutes = totalMinutes % 60
                    // Minutes carry no zero padding: 65 minutes shows as 1h5min, and 120 minutes
                    // as 2h0min.
                    val durationText = if (hours > 0) "${hours}h${minutes}min" else "${minutes}min"
                    val durationStyle = D.L_2.p(composer).l
                    u2_2.b(
                        durationText, null, D.L_2.n(composer).s, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        durationStyle, composer, 0, 0, 65530
                    )
                }
                composer.r(false)
                a.a_2.e(composer, androidx.compose.foundation.layout.c_2.f(modifierCompanion, 8f))
                composer.W(-275034105)
                val route = routeSummary.value as RouteInfo?
                if (route != null || selectedPoint.value as LatLng? != null) {
                    composer.W(758236446)
                    // Created only when the slot still holds empty, then reused. It receives the
                    // state holders themselves rather than their current values.
                    var clearAction = composer.M()
                    if (clearAction === empty) {
                        // The reset action receives selectedPoint, routeSummary, routeOrigin,
                        // lastFetchMillis and mapStyleRef as holders, and the same instance then
                        // serves every later pass.
                        clearAction = MapRouteResetAction(selectedPoint, routeSummary, routeOrigin, lastFetchMillis, mapStyleRef)
                        composer.h0(clearAction)
                    }
                    composer.r(false)
                    D.L_2.a(
                        clearAction as () -> Unit, null, false, null,
                        D.t_2.a(D.L_2.n(composer).w, D.L_2.n(composer).x, composer, 12),
                        null, null, null, RouteSheetComposables.clearButtonContent, composer, 805306374, 494
                    )
                }
                m.c_2.t(composer, false, false, true, false)
                composer.r(false)
                // The route request button is offered only until a route summary exists.
                if (routeSummary.value as RouteInfo? == null) {
                    // The route button column is placed with S.b_2.j and 12 padding, and fades
                    // with the same alphaState as the panel.
                    val routeButtonModifier = a.a_2.i(
                        androidx.compose.foundation.layout.b_2.g(boxScope.a(S.b_2.j), panelPadding),
                        (alphaState.value as Number).toFloat()
                    )
                    composer.W(-483455358)
                    val routePolicy = r.r_2.a(arrangementTop, columnAlignment, composer)
                    composer.W(-1323940314)
                    val routeHash = composer.P
                    val routeLocals = composer.n()
                    val routeContent = app.ui.layout.V_2.h(routeButtonModifier)
                    composer.Z()
                    if (composer.O_3) {
                        composer.m(nodeConstructor)
                    } else {
                        composer.k0()
                    }
                    G.q_2.P(composer, setMeasurePolicy, routePolicy)
                    G.q_2.P(composer, setLocalMap, routeLocals)
                    if (composer.O_3 || composer.M() != routeHash) {
                        A0.F_2.O(routeHash, composer, routeHash, setCompositeHash)
                    }
                    routeContent.invoke(z0_2(composer), composer, 0)
                    composer.W(2058660585)
                    // Rebuilt on every pass rather than stored, so it always carries the apiKey
                    // read above.
                    val routeAction = RouteRequestAction(
                        apiKey, scope, showKeyDialog, selectedPoint, tripState, routeSummary, routeOrigin,
                        lastFetchMillis, mapStyleRef
                    )
                    D.L_2.a(
                        routeAction, null, false, null,
                        D.t_2.a(D.L_2.n(composer).a, D.L_2.n(composer).b, composer, 12),
                        null, null, null, RouteSheetComposables.routeButtonContent, composer, 805306368, 494
                    )
                    m.c_2.t(composer, false, true, false, false)
                }
            }
            composer.r(false)
            composer.W(-275029726)
            // Checks the fix again and, when present, emits a badge with the same text, style,
            // colour and placement as the one built above.
            if ((tripState.value as LocationState).hasFix) {
                val odometerText = "\u21a9 " + formatDistance((tripState.value as LocationState).totalOdometerMeters, unitSystem)
                val textStyle = (composer.k(z2_2.a) as y2_2).i
                val colorSchemeLocal = D.H_2.a
                val textColor = (composer.k(colorSchemeLocal) as D.F_2).q
                val fontWeight = A0.x_2.l
                val badgePadding = 12f
                val badgeModifier = androidx.compose.foundation.layout.b_2.j(
                    boxScope.a(badgeAlignment), 0.0f, badgePadding, badgePadding, 0.0f, 9
                )
                val badgeColor = Y.t_2.b((composer.k(colorSchemeLocal) as D.F_2).r, 0.85f)
                val cornerRadius = 8f
                u2_2.b(
                    odometerText,
                    androidx.compose.foundation.layout.b_2.h(
                        androidx.compose.foundation.a_2.a(badgeModifier, badgeColor, w.e_2.a(cornerRadius)),
                        cornerRadius,
                        4f
                    ),
                    textColor, 0L, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 196608, 0, 65496
                )
            }
            composer.r(false)
            // The controls column is placed with S.b_2.k and 12 padding; it holds the follow
            // toggle and, below it, the download button.
            val controlsModifier = androidx.compose.foundation.layout.b_2.g(boxScope.a(S.b_2.k), 12f)
            composer.W(-483455358)
            val controlsPolicy = r.r_2.a(r.h_2.c, columnAlignment, composer)
            composer.W(-1323940314)
            val controlsHash = composer.P
            val controlsLocals = composer.n()
            val controlsContent = app.ui.layout.V_2.h(controlsModifier)
            composer.Z()
            if (composer.O_3) {
                composer.m(nodeConstructor)
            } else {
                composer.k0()
            }
            G.q_2.P(composer, setMeasurePolicy, controlsPolicy)
            G.q_2.P(composer, setLocalMap, controlsLocals)
            if (composer.O_3 || composer.M() != controlsHash) {
                A0.F_2.O(controlsHash, composer, controlsHash, setCompositeHash)
            }
            A0.F_2.Q(composer, controlsContent, composer, 0, 2058660585)
            composer.W(758241680)
            // The follow toggle and the download button both require a location fix.
            if ((tripState.value as LocationState).hasFix) {
                composer.W(758241762)
                var toggleAction = composer.M()
                if (toggleAction === empty) {
                    // Created only when the slot still holds empty, then reused.
                    toggleAction = FollowToggleAction(followMode, zoomOnFix, 5)
                    composer.h0(toggleAction)
                }
                composer.r(false)
                composer.W(758242013)
                // Highlighted container while the toggle is on
                val containerColor = if (followMode.value as Boolean)
                    AppColors.accent
                else
                    Y.t_2.b((composer.k(D.H_2.a) as D.F_2).r, 0.9f)
                composer.r(false)
                val contentColor: Long
                // The content colour pairs with the container: b on the accent colour, q on the
                // translucent one.
                if (followMode.value as Boolean) {
                    composer.W(758242221)
                    contentColor = (composer.k(D.H_2.a) as D.F_2).b
                    composer.r(false)
                } else {
                    composer.W(758242294)
                    contentColor = (composer.k(D.H_2.a) as D.F_2).q
                    composer.r(false)
                }
                // The icon is FollowButtonIcon built on followMode, so the icon and the colours
                // above change together with the same holder.
                D.L_2.a(
                    toggleAction as () -> Unit, null, false, null,
                    D.t_2.a(containerColor, contentColor, composer, 12),
                    null, null, null, O.f_2.b(composer, 2141807030, FollowButtonIcon(followMode, 1)),
                    composer, 805306374, 494
                )
            }
            composer.r(false)
            composer.W(-275027776)
            if ((tripState.value as LocationState).hasFix) {
                // Hidden while a download is running. Shown for every other state, including
                // Completed, where only the label changes.
                if ((downloadState.value as DownloadProgress).state != DownloadState.Downloading) {
                    a.a_2.e(composer, androidx.compose.foundation.layout.b_2.j(modifierCompanion, 0.0f, 0.0f, 0.0f, 8f, 7))
                    composer.W(758242876)
                    var downloadAction = composer.M()
                    if (downloadAction === empty) {
                        // Stored once like the other actions. It sets showDownloadDialog.
                        downloadAction = K1_2(showDownloadDialog, 17)
                        composer.h0(downloadAction)
                    }
                    composer.r(false)
                    val colorSchemeLocal = D.H_2.a
                    // Uses the same colour pair as the follow toggle in its off state: the r
                    // colour at 0.9 alpha for the container and q for the content.
                    D.L_2.a(
                        downloadAction as () -> Unit, null, false, null,
                        D.t_2.a(
                            Y.t_2.b((composer.k(colorSchemeLocal) as D.F_2).r, 0.9f),
                            (composer.k(colorSchemeLocal) as D.F_2).q,
                            composer,
                            12
                        ),
                        null, null, null, O.f_2.b(composer, 781173037, RouteListLambda(downloadState, 0)),
                        composer, 805306374, 494
                    )
                }
            }
            m.c_2.t(composer, false, false, true, false)
            m.c_2.t(composer, false, false, true, false)
            composer.r(false)
        }
        // The lambda's result is always Unit; everything it draws goes through the composer.
        return Unit
    }
}
