/*
 * Builds the dashboard's composable body as a two-argument function object whose mode field picks
 * one of three bodies. Mode 1, which the MainActivity constructor selects, keeps its UI state in
 * composer slots filled only while they are empty. That state is the current screen mode, a ride
 * summary, a selected bike id, dialog and menu flags, a toggle, the last-interaction time and a
 * dimmed flag. It reads the bike list and two maintenance-part counts from Room flows, and joins
 * the dimming flag with a saved preference to drive a dimming effect and a touch handler. It then
 * nests a box, column, row and content box, picks one of seven screens by mode ordinal, and adds a
 * menu button, dialogs, GPS-only controls and an animated menu. Mode 0 and any other mode each
 * make a single call with the stored activity and flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui

import D.*
import G.*
import S.i
import s0.a
import s0.c
import androidx.compose.foundation.layout.FillElement
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery

import com.zaltetor.app.MainActivity
import com.zaltetor.app.data.AppDatabase

class DashboardContent : kotlin.jvm.internal.m_2<Any?>, X1.e_2<Any?, Any?, Any?> {
    @JvmField
    val mode: Int
    @JvmField
    val activity: Any?
    @JvmField
    val dimmingEnabled: Boolean

    constructor(activity: MainActivity, dimmingEnabled: Boolean) : super(2) {
        this.mode = 1
        this.activity = activity
        this.dimmingEnabled = dimmingEnabled
    }

    /**
     * Lets the caller choose the mode; the activity passed must match the cast that mode's branch
     * applies.
     */
    constructor(activity: Any?, dimmingEnabled: Boolean, ignored: Int, mode: Int) : super(2) {
        this.mode = mode
        this.activity = activity
        this.dimmingEnabled = dimmingEnabled
    }

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Every branch returns this same value, so the result carries nothing; the work is what
        // each branch emits through the composer.
        val unit = K1.m_2.a
        return when (mode) {
            0 -> {
                val composer = composerArg as G.o_2
                (changedArg as Number).toInt()
                (activity as D.W_2).c(G.q_2.Q(1), composer, dimmingEnabled)
                unit
            }
            1 -> {
                val policy = G.T_2.i
                val composer = composerArg as G.o_2
                val changed = (changedArg as Number).toInt()
                val mainActivity = activity as MainActivity
                // Both holders are read further down, only in the ordinal-1 screen and in the GPS
                // controls; the battery level is taken through h() rather than value.
                val chargingState = mainActivity.isCharging
                val batteryLevelState = mainActivity.batteryLevel
                val zero = 0
                // The body is skipped, with only composer.R(), when changed masked with 0xb equals
                // 2 and composer.E() is true. For example, changed 2 or 6 gives 2 and may skip,
                // while changed 3 gives 3 and always runs the body.
                if ((changed and 0xb) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // Each slot in this group is read, compared with the empty marker G.k_2.a, and
                    // replaced by a fresh G.q_2.I holder only on a match. The starting values (GPS
                    // mode, null summary, null bike id, three false flags) therefore apply only on
                    // a pass where the slot is still empty.
                    composer.W(-321673988)
                    var modeSlot = composer.M()
                    val gpsMode = w1.o_2.GPS
                    val empty = G.k_2.a
                    if (modeSlot === empty) {
                        modeSlot = G.q_2.I(gpsMode, policy)
                        composer.h0(modeSlot)
                    }
                    val modeState = modeSlot as G.Y_2
                    // From here on, slots are read through A0.F_2.C with their own key instead of
                    // composer.M(), but they pass the same empty-marker check.
                    var summarySlot = A0.F_2.C(-321673824, composer, false)
                    if (summarySlot === empty) {
                        summarySlot = G.q_2.I(null, policy)
                        composer.h0(summarySlot)
                    }
                    val summaryState = summarySlot as G.Y_2
                    var bikeIdSlot = A0.F_2.C(-321673674, composer, false)
                    if (bikeIdSlot === empty) {
                        bikeIdSlot = G.q_2.I(null, policy)
                        composer.h0(bikeIdSlot)
                    }
                    val bikeIdState = bikeIdSlot as G.Y_2
                    var showDialogSlot = A0.F_2.C(-321673532, composer, false)
                    if (showDialogSlot === empty) {
                        showDialogSlot = G.q_2.I(false, policy)
                        composer.h0(showDialogSlot)
                    }
                    val showDialogState = showDialogSlot as G.Y_2
                    var menuExpandedSlot = A0.F_2.C(-321673401, composer, false)
                    if (menuExpandedSlot === empty) {
                        menuExpandedSlot = G.q_2.I(false, policy)
                        composer.h0(menuExpandedSlot)
                    }
                    val menuExpandedState = menuExpandedSlot as G.Y_2
                    var toggleSlot = A0.F_2.C(-321673262, composer, false)
                    if (toggleSlot === empty) {
                        toggleSlot = G.q_2.I(false, policy)
                        composer.h0(toggleSlot)
                    }
                    val toggleState = toggleSlot as G.Y_2
                    composer.r(false)
                    composer.W(773894976)
                    composer.W(-492369756)
                    // The coroutine scope is made from the composer only on an empty slot and
                    // stored wrapped in G.y_2. Its e field is the scope later handed to the
                    // ride-summary dialog content.
                    var scopeSlot = composer.M()
                    if (scopeSlot === empty) {
                        val coroutineScope = G.q_2.w(composer)
                        val scopeHolder = G.y_2(coroutineScope)
                        composer.h0(scopeHolder)
                        scopeSlot = scopeHolder
                    }
                    composer.r(false)
                    val scope = (scopeSlot as G.y_2).e
                    var bikeDaoSlot = A0.F_2.C(-321673108, composer, false)
                    if (bikeDaoSlot === empty) {
                        // The database instance and DAO are fetched only on an empty slot, not on
                        // every pass.
                        bikeDaoSlot = AppDatabase.Companion.getInstance(mainActivity).bikeDao()
                        composer.h0(bikeDaoSlot)
                    }
                    val bikeDao = bikeDaoSlot as t1.o_2
                    composer.r(false)
                    // Holds L1.u_2.e until bikeDao.observeBikes() first emits.
                    val bikesState = G.q_2.t(bikeDao.observeBikes(), L1.u_2.e, null, composer, 2)
                    composer.W(-321672888)
                    var partDaoSlot = composer.M()
                    if (partDaoSlot === empty) {
                        partDaoSlot = AppDatabase.Companion.getInstance(mainActivity).maintenancePartDao()
                        composer.h0(partDaoSlot)
                    }
                    val partDao = partDaoSlot as t1.y_2
                    composer.r(false)
                    // Unlike the DAOs, the two queries and their flows are built anew on every
                    // pass of this branch. Both observe the maintenance_part table of this same
                    // database, and createFlow reruns the count whenever that table changes,
                    // outside a transaction.
                    val database: RoomDatabase = partDao.database
                    // Parts that have used at least 80% of their lifespan.
                    val warningQuery = RoomSQLiteQuery.acquire(
                        "SELECT COUNT(*) FROM maintenance_part WHERE usedKm >= lifespanKm * 0.8 AND lifespanKm > 0",
                        0
                    )
                    // The count shows zero until the first emission, and it is read later through
                    // Number, so the COUNT(*) result need not be an Int.
                    val warningCountState = G.q_2.t(
                        CoroutinesRoom.createFlow(database, false, arrayOf("maintenance_part"),
                            t1.v_2(partDao, warningQuery, 1)), zero, null, composer, 2
                    )
                    // Parts that have used at least 90% of their lifespan.
                    val criticalQuery = RoomSQLiteQuery.acquire(
                        "SELECT COUNT(*) FROM maintenance_part WHERE usedKm >= lifespanKm * 0.9 AND lifespanKm > 0",
                        0
                    )
                    // Example with lifespanKm 1000: usedKm 850 counts as a warning (at least 800)
                    // but not as critical (under 900), while usedKm 950 counts in both. Without
                    // lifespanKm > 0, a row with both columns at 0 would pass 0 >= 0 in both
                    // queries.
                    val criticalCountState = G.q_2.t(
                        CoroutinesRoom.createFlow(database, false, arrayOf("maintenance_part"),
                            t1.v_2(partDao, criticalQuery, 2)), zero, null, composer, 2
                    )
                    val rideState = G.q_2.u(u1.d_2.b, composer)
                    // Preference file mode 0 is private. A missing "dimming" key reads as true, so
                    // dimming stays on until the preference is saved as false.
                    val dimmingPref = mainActivity.getSharedPreferences("burnin_prefs", 0).getBoolean("dimming", true)
                    // Dimming applies only when enabled here and in the saved preference.
                    val dimmingActive = dimmingEnabled && dimmingPref
                    composer.W(-321672298)
                    var lastInteractionSlot = composer.M()
                    if (lastInteractionSlot === empty) {
                        // The timestamp starts at the time of the first pass that finds the slot
                        // empty, not at the first touch.
                        lastInteractionSlot = G.q_2.I(System.currentTimeMillis(), policy)
                        composer.h0(lastInteractionSlot)
                    }
                    val lastInteractionState = lastInteractionSlot as G.Y_2
                    var dimmedSlot = A0.F_2.C(-321672206, composer, false)
                    if (dimmedSlot === empty) {
                        dimmedSlot = G.q_2.I(false, policy)
                        composer.h0(dimmedSlot)
                    }
                    val dimmedState = dimmedSlot as G.Y_2
                    composer.r(false)
                    val sessionActive = (rideState.value as u1.f_2).isSessionActive
                    composer.W(-321672095)
                    // Uses the non-short-circuit or, so both change checks run on every pass; with
                    // || the rideState check would be skipped whenever dimmingActive reported a
                    // change.
                    val dimEffectChanged = composer.g(dimmingActive) or composer.f(rideState)
                    var dimEffectSlot = composer.M()
                    if (dimEffectChanged || dimEffectSlot === empty) {
                        // Rebuilt when either key reports a change, so the effect never keeps an
                        // old dimmingActive or rideState.
                        dimEffectSlot = s1.g_2(dimmingActive, rideState, dimmedState, lastInteractionState, null)
                        composer.h0(dimEffectSlot)
                    }
                    val dimEffect = dimEffectSlot as X1.e_2<Any?, Any?, Any?>
                    composer.r(false)
                    // sessionActive is taken from rideState's value on this same pass.
                    G.q_2.e(dimmingActive, sessionActive, dimEffect, composer)
                    // The same fill element sizes both the background and the column below.
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val colorSchemeLocal = D.H_2.a
                    val backgroundModifier = androidx.compose.foundation.a_2.a(
                        fillMaxSize, (composer.k(colorSchemeLocal) as D.F_2).n, Y.F_2.a
                    )
                    composer.W(-321671391)
                    // The touch handler is keyed on dimmingActive alone. The two holders it
                    // captures come from slots that are only filled once, so they need no key.
                    val touchKeyChanged = composer.g(dimmingActive)
                    var touchHandlerSlot = composer.M()
                    if (touchKeyChanged || touchHandlerSlot === empty) {
                        touchHandlerSlot = s1.g_2(dimmingActive, lastInteractionState, dimmedState, null)
                        composer.h0(touchHandlerSlot)
                    }
                    val touchHandler = touchHandlerSlot as X1.e_2<Any?, Any?, Any?>
                    composer.r(false)
                    // Both the dimming flag and the touch handler go into the root modifier, so
                    // the outer box's whole area is built with the current dimming setting.
                    val rootModifier = i0.y_2.a(backgroundModifier, dimmingActive, touchHandler)

                    // Outer box
                    composer.W(733328855)
                    val topStart = S.b_2.e
                    val boxPolicy = r.m_2.c(topStart, false, composer)
                    composer.W(-1323940314)
                    // The key hash and locals are taken before the node is created or reused, and
                    // are written onto the node just after.
                    val boxKeyHash = composer.P
                    val boxLocals = composer.n()
                    val nodeFactory = n0.i_2.b
                    val boxSkippable = app.ui.layout.V_2.h(rootModifier)
                    composer.Z()
                    // composer.O_3 chooses between building a node with nodeFactory and calling
                    // composer.k0(). The same create-or-reuse, set-policy, set-locals and key-hash
                    // steps repeat for the column, row and content box, each with its own policy,
                    // locals and hash.
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    val setMeasurePolicy = n0.i_2.e
                    G.q_2.P(composer, setMeasurePolicy, boxPolicy)
                    val setLocals = n0.i_2.d
                    G.q_2.P(composer, setLocals, boxLocals)
                    val setKeyHash = n0.i_2.f
                    // The key hash is written only when O_3 is set or the value read differs from
                    // boxKeyHash, so a pass with an unchanged hash skips A0.F_2.O.
                    if (composer.O_3 || composer.M() != boxKeyHash) {
                        A0.F_2.O(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    A0.F_2.Q(composer, boxSkippable, composer, zero, 2058660585)

                    // Column
                    composer.W(-483455358)
                    val columnPolicy = r.r_2.a(r.h_2.c, S.b_2.o, composer)
                    composer.W(-1323940314)
                    val columnKeyHash = composer.P
                    val columnLocals = composer.n()
                    val columnSkippable = app.ui.layout.V_2.h(fillMaxSize)
                    composer.Z()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    G.q_2.P(composer, setMeasurePolicy, columnPolicy)
                    G.q_2.P(composer, setLocals, columnLocals)
                    if (composer.O_3 || composer.M() != columnKeyHash) {
                        A0.F_2.O(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    A0.F_2.Q(composer, columnSkippable, composer, zero, 2058660585)

                    // Row
                    val rowModifier = m.c_2.w(1.0f)
                    composer.W(693286680)
                    val rowPolicy = r.P_2.a(r.h_2.a, S.b_2.l, composer)
                    composer.W(-1323940314)
                    val rowKeyHash = composer.P
                    val rowLocals = composer.n()
                    val rowSkippable = app.ui.layout.V_2.h(rowModifier)
                    composer.Z()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    G.q_2.P(composer, setMeasurePolicy, rowPolicy)
                    G.q_2.P(composer, setLocals, rowLocals)
                    if (composer.O_3 || composer.M() != rowKeyHash) {
                        A0.F_2.O(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    A0.F_2.Q(composer, rowSkippable, composer, zero, 2058660585)

                    // Content box
                    val weightModifier = m.c_2.x(1.0f)
                    // The weight modifier comes first and fillMaxHeight is chained after it, so
                    // the content box gets both in that order.
                    val fillMaxHeight: FillElement = androidx.compose.foundation.layout.c_2.b
                    val contentModifier = weightModifier.i(fillMaxHeight)
                    composer.W(733328855)
                    val contentPolicy = r.m_2.c(topStart, false, composer)
                    composer.W(-1323940314)
                    val contentKeyHash = composer.P
                    val contentLocals = composer.n()
                    val contentSkippable = app.ui.layout.V_2.h(contentModifier)
                    composer.Z()
                    if (composer.O_3) {
                        composer.m(nodeFactory)
                    } else {
                        composer.k0()
                    }
                    G.q_2.P(composer, setMeasurePolicy, contentPolicy)
                    G.q_2.P(composer, setLocals, contentLocals)
                    if (composer.O_3 || composer.M() != contentKeyHash) {
                        A0.F_2.O(contentKeyHash, composer, contentKeyHash, setKeyHash)
                    }
                    A0.F_2.Q(composer, contentSkippable, composer, zero, 2058660585)
                    // One screen per mode
                    when ((modeState.value as w1.o_2).ordinal) {
                        0 -> {
                            composer.W(1754545598)
                            // Ordinal 0 gets the toggle and dimmed flags as plain current values,
                            // not as their holders.
                            s.o_2.b(toggleState.value as Boolean, dimmedState.value as Boolean, composer, 0)
                            composer.r(false)
                        }
                        1 -> {
                            composer.W(1754545857)
                            // Ordinal 1 gets the battery level, the charging flag and the critical
                            // count. The count is converted through Number, so a flow that emits a
                            // Long still yields an Int here, for example 3L becomes 3.
                            x1.i0_2.a(batteryLevelState.h(), chargingState.value as Boolean,
                                (criticalCountState.value as Number).toInt(), null, composer, 0)
                            composer.r(false)
                        }
                        2 -> {
                            composer.W(1754546183)
                            s2.b_2.a(null, composer, 0)
                            composer.r(false)
                        }
                        3 -> {
                            composer.W(1754546255)
                            app.settings.MaintenanceHost(null, composer, 0)
                            composer.r(false)
                        }
                        4 -> {
                            composer.W(1754546332)
                            s0.e_2.c(null, composer, 0)
                            composer.r(false)
                        }
                        5 -> {
                            composer.W(1754546398)
                            s0.f_2.a(null, composer, 0)
                            composer.r(false)
                        }
                        6 -> {
                            composer.W(1754546467)
                            s0.d_2.f(null, composer, 0)
                            composer.r(false)
                        }
                        else -> {
                            composer.W(1754546517)
                            composer.r(false)
                        }
                    }
                    val buttonShape = w.e_2.a(12f)
                    val defaultPadding = D.t_2.a
                    // The color scheme local is read twice here, once for each color argument of
                    // the button colors.
                    val buttonColors = D.t_2.a(
                        Y.t_2.b((composer.k(colorSchemeLocal) as D.F_2).r, 0.9f),
                        (composer.k(colorSchemeLocal) as D.F_2).q, composer, 12
                    )
                    val buttonModifier = androidx.compose.foundation.layout.b_2.g(
                        androidx.compose.foundation.layout.a_2.a.a(topStart),
                        8f
                    )
                    composer.W(1754546605)
                    var toggleMenuSlot = composer.M()
                    if (toggleMenuSlot === empty) {
                        // This handler captures only menuExpandedState, which comes from a slot
                        // filled once, so it is built on an empty slot and never rebuilt.
                        toggleMenuSlot = D.K1_2(menuExpandedState, 2)
                        composer.h0(toggleMenuSlot)
                    }
                    val toggleMenu = toggleMenuSlot as X1.a_2<K1.m_2>
                    composer.r(false)
                    D.L_2.a(toggleMenu, buttonModifier, false, buttonShape, buttonColors, null, null, null,
                        O.f_2.b(composer, -294712631, s1.h_2(menuExpandedState, 0)),
                        composer, 805306374, 484)
                    composer.W(2017468755)
                    // The dialog is emitted only while showDialogState is true. Its dismiss
                    // handler and its content both receive showDialogState itself, and the content
                    // also gets bikesState and bikeIdState.
                    if (showDialogState.value as Boolean) {
                        composer.W(1754547800)
                        var dismissSlot = composer.M()
                        if (dismissSlot === empty) {
                            dismissSlot = D.K1_2(showDialogState, 3)
                            composer.h0(dismissSlot)
                        }
                        val dismissDialog = dismissSlot as X1.a_2<K1.m_2>
                        composer.r(false)
                        D.q_2.a(dismissDialog, s1.c_2.a, null,
                            O.f_2.b(composer, 1551784392, D.U_2(showDialogState, 5)), s1.c_2.c,
                            O.f_2.b(composer, 250705995,
                                D.g0_2(bikesState, bikeIdState, showDialogState, 8)),
                            null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276)
                    }
                    // The mode screen, menu button and bike dialog are emitted before these two
                    // closing calls, while the GPS controls, animated menu and summary dialog come
                    // after. Moving a child across these calls changes which layout group it lands
                    // in.
                    m.c_2.t(composer, false, false, true, false)
                    m.c_2.t(composer, false, false, true, false)
                    composer.r(false)
                    composer.W(-329112342)
                    // Extra controls in GPS mode
                    if (modeState.value as w1.o_2 == gpsMode) {
                        val batteryLevel = batteryLevelState.h()
                        val isCharging = chargingState.value as Boolean
                        composer.W(1800068490)
                        val bikesChanged = composer.f(bikesState)
                        var startRideSlot = composer.M()
                        // Rebuilt when bikesState changes because the handler captures it.
                        if (bikesChanged || startRideSlot === empty) {
                            // The start handler receives bikesState, showDialogState and
                            // bikeIdState, the same holders the bike dialog above reads.
                            startRideSlot = E.c_2(bikesState, showDialogState, bikeIdState, 7)
                            composer.h0(startRideSlot)
                        }
                        val startRide = startRideSlot as X1.a_2<K1.m_2>
                        var stopRideSlot = A0.F_2.C(1800068920, composer, false)
                        if (stopRideSlot === empty) {
                            // The stop handler captures only summaryState; a non-null summary is
                            // what later makes the summary dialog appear.
                            stopRideSlot = D.K1_2(summaryState, 5)
                            composer.h0(stopRideSlot)
                        }
                        val stopRide = stopRideSlot as X1.a_2<K1.m_2>
                        composer.r(false)
                        val toggleValue = toggleState.value as Boolean
                        composer.W(1800069166)
                        var flipToggleSlot = composer.M()
                        if (flipToggleSlot === empty) {
                            flipToggleSlot = D.K1_2(toggleState, 6)
                            composer.h0(flipToggleSlot)
                        }
                        val flipToggle = flipToggleSlot as X1.a_2<K1.m_2>
                        composer.r(false)
                        // The controls receive the current battery level, charging flag, toggle
                        // value and dimmed flag as plain values, plus three handlers.
                        s0.d_2.g(batteryLevel, isCharging, startRide, stopRide, toggleValue, flipToggle,
                            dimmedState.value as Boolean, null, composer, 199680)
                    }
                    m.c_2.t(composer, false, false, true, false)
                    composer.r(false)
                    // Menu visibility follows menuExpandedState as read on this pass, so calling
                    // toggleMenu shows or hides the menu on the next pass.
                    val menuVisible = menuExpandedState.value as Boolean
                    val enterOffset = s1.j.f
                    val defaultAnimationSpec = m.m_2.a
                    val intOffsetBits = H0.i_2.c
                    val vectorConverter = n.m0_2.a
                    val enterThreshold = g0.c_2.d(1, 1)
                    val enterSpring = n.d_2.l(1, H0.i_2(enterThreshold))
                    val enterOffsetLambda = Q.c_2(enterOffset, 3)
                    // Enter and exit transitions are built the same way except for their offset
                    // source (s1.j.f or s1.j.g) and lambda tag (3 or 4). Each transition gets its
                    // own spring rather than sharing one.
                    val enterTransition = m.r_2(m.A(null, m.y_2(enterOffsetLambda, enterSpring), null, null, 61))
                    val exitOffset = s1.j.g
                    val exitThreshold = g0.c_2.d(1, 1)
                    val exitSpring = n.d_2.l(1, H0.i_2(exitThreshold))
                    val exitOffsetLambda = Q.c_2(exitOffset, 4)
                    // The menu content receives modeState, warningCountState, menuExpandedState
                    // and dimmedState as holders rather than current values.
                    androidx.compose.animation.a_2.b(menuVisible, null, enterTransition,
                        m.s_2(m.A(null, m.y_2(exitOffsetLambda, exitSpring), null, null, 61)), null,
                        O.f_2.b(composer, -340412351,
                            s1.l_2(modeState, warningCountState, menuExpandedState, dimmedState)),
                        composer, 200064)
                    m.c_2.t(composer, false, true, false, false)
                    // The summary dialog appears only when summaryState holds a non-null value,
                    // and the smart-cast summary is handed to two of its content lambdas.
                    val summary = summaryState.value as u1.g_2?
                    if (summary != null) {
                        composer.W(-329109906)
                        var clearSelectionSlot = composer.M()
                        if (clearSelectionSlot === empty) {
                            // The dismiss handler captures summaryState and bikeIdState, and is
                            // built once on an empty slot.
                            clearSelectionSlot = s1.i_2(summaryState, bikeIdState, 1)
                            composer.h0(clearSelectionSlot)
                        }
                        val clearSelection = clearSelectionSlot as X1.a_2<K1.m_2>
                        composer.r(false)
                        // The first content lambda gets the remembered coroutine scope, the
                        // activity, the summary and both holders. The others get the holders, or
                        // 16 and the summary.
                        D.q_2.a(clearSelection,
                            O.f_2.b(composer, 555036182,
                                D.F0_2(scope, mainActivity, summary, bikeIdState, summaryState)),
                            null,
                            O.f_2.b(composer, -408183724, s1.n_2(bikeIdState, summaryState, 0)),
                            s1.c_2.f,
                            O.f_2.b(composer, 294470065, E.l_2(16, summary)),
                            null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772598, 16276)
                    }
                }
                unit
            }
            else -> {
                val composer = composerArg as G.o_2
                (changedArg as Number).toInt()
                // Any mode other than 0 or 1 casts activity to S.o_2 and passes the dimming flag
                // on; mode 0 above does the same with a D.W_2 cast and G.q_2.Q(1).
                s0.f_2.c(activity as S.o_2, dimmingEnabled, composer, G.q_2.Q(49))
                unit
            }
        }
    }
}
