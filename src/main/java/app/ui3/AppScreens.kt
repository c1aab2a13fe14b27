/*
 * Builds Compose screens and helpers: a progress dialog, a settings screen, a status bar, a ride
 * entry, text-selection handles, a lazy-list item wrapper, a resource painter loader and a few
 * pure helpers. showSettingsScreen reads the ride DAO, ProgressTracker.progress and two preference
 * files, then passes a dismiss counter to showProgress. showStatusPanel reads
 * LocationTracker.state and WeatherRepository.weather and draws its icons through
 * loadVectorPainter. SelectionHandle places its content through HandlePopup. Each composable takes
 * a composer and a changed bit mask, builds a dirty mask from that mask, and ends by storing an
 * object built from its own arguments into composer.v()?.d.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "OPT_IN_USAGE_ERROR", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.ui3

import A0.F_2
import A0.K_2
import A0.x_2
import D.E0_2
import D.G0_2
import D.H1_2
import D.K1_2
import D.L_2
import D.U_2
import D.X1_2
import D.s2_2
import D.u2_2
import D.x0_2
import D.z_2
import G.T_2
import G.Y_2
import G.k_2
import G.m0_2
import G.o_2
import G.t0_2
import G.y_2
import L0.v_2
import L1.u_2
import P.j
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.util.TypedValue
import android.util.Xml
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import o0.AndroidCompositionLocals_androidKt
import c0.J_2
import com.zaltetor.app.R
import com.zaltetor.app.data.AppDatabase
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.tracking.state.LocationState
import location.LocationTracker
import model.Progress
import model.ProgressState
import model.ProgressTracker
import model.Ride
import model.RideDao
import model.ScreenOrientation
import app.data.UnitSystem
import o0.M0_2
import o0.i0_2
import org.xmlpull.v1.XmlPullParserException
import r.P_2
import app.ui3.a_2
import app.ui3.b_2
import app.ui3.c_2
import app.ui3.e_2
import app.ui3.f_2
import t.B
import t.C_2
import t.D_2
import theme.AppColors
import app.ui5.h_2
import app.ui5.i_2
import app.ui5.t_2
import weather.Weather
import app.weather.WeatherRepository
import z.g_2
import z.s_2
import G.*
import D.*
import P.*
import X.*
import Y.*
import a0.*
import d0.*
import z.*
import l0.*
import V.*
import A0.*
import S.*
import o0.*
import app.ui.layout.e
import androidx.compose.foundation.layout.k
import androidx.compose.foundation.layout.l
import androidx.compose.foundation.layout.n
import m.*
import w.a
import x2.c
import app.ui.t
import app.ui.e

/**
 * Renders a dialog for the given progress through D.q_2.a, passing onDismiss and progress into the
 * lambdas built by s1.o_2 and w1.k_2. The action handed to the dialog as its dismiss request is
 * built by i_2 from the Completed and Error flags and onDismiss, and is kept between runs.
 */
fun showProgress(progress: Progress, onDismiss: X1.a_2<Unit>, composer: o_2, changed: Int) {
    composer.X(-971519013)
    // Only progress is checked: composer.f(progress) adds 4 when it returns true, else 2.
    // showSettingsScreen passes 48, so an unchanged progress gives 2 or 48 = 50, and 50 and 0x5b =
    // 18, which takes the composer.R() branch when composer.E() also holds. A changed progress
    // gives 52, and 52 and 0x5b = 16, so the body runs.
    if ((((if (composer.f(progress)) 4 else 2) or changed) and 0x5b) == 18 && composer.E()) {
        composer.R()
    } else {
        val state = progress.state
        val isCompleted = state == ProgressState.Completed
        val isError = state == ProgressState.Error
        // Idle stores the follow-up object with final argument 0 and returns before any dialog is
        // built, while every other state reaches the end and stores it with 1. A state that is
        // neither Completed nor Error still gets the dialog, with both flags false.
        if (state == ProgressState.Idle) {
            composer.v()?.d = h_2(progress, onDismiss, changed, 0)
            return
        }
        composer.W(1409159682)
        // composer.g runs for both flags on every pass. The action read back from composer.M() is
        // replaced when either call reports true or when the stored value is still k_2.a. Without
        // the rebuild, the dialog would keep an action built for an earlier Completed/Error pair.
        val invalid = composer.g(isCompleted) or composer.g(isError)
        var dismissAction = composer.M()
        if (invalid || dismissAction == k_2.a) {
            dismissAction = i_2(isCompleted, isError, onDismiss)
            composer.h0(dismissAction)
        }
        val onDismissRequest = dismissAction as X1.a_2<Unit>
        composer.r(false)
        D.q_2.a(
            onDismissRequest, O.f_2.b(composer, -587695581, s1.o_2(onDismiss, isCompleted, isError, 1)), null, null,
            O.f_2.b(composer, 1811167783, w1.k_2(progress, 0)), O.f_2.b(composer, 1337141800, w1.k_2(progress, 1)),
            null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1769520, 16284
        )
    }
    composer.v()?.d = h_2(progress, onDismiss, changed, 1)
}

/**
 * Wraps content in L0.i_2.a, placed by a z.f_2 built from referencePoint and offsetProvider, with
 * v_2(15) as the second argument. Each parameter owns a three-bit slot of the mask: offsetProvider
 * 0xe, referencePoint 0x70, content 0x380. A slot is checked through the composer only when the
 * caller left it at zero.
 */
fun HandlePopup(offsetProvider: z.h_2, referencePoint: g_2, content: O.a_2, composer: o_2, changed: Int) {
    composer.X(345017889)
    var dirty = if ((changed and 0xe) == 0) (if (composer.f(offsetProvider)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(referencePoint)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(content)) 256 else 128)
    }
    // 0x2db keeps the low bits of each slot. If all three checks report no change and changed is
    // 0, dirty is 2 or 16 or 128 = 146, which matches. A changed referencePoint puts 32 in place
    // of 16, giving 162, and 162 and 0x2db = 130, so the body runs.
    if ((dirty and 0x2db) == 146 && composer.E()) {
        composer.R()
    } else {
        // Shifting by three moves the content slot from 0x380 to 0x1c00, the mask given to
        // L0.i_2.a: a content bit of 256 becomes 2048. The or with 0x180 adds fixed bits inside
        // the 0x380 range.
        val shifted = dirty shl 3
        composer.W(511388516)
        // The z.f_2 provider is reused unless referencePoint or offsetProvider is reported changed
        // or nothing is stored yet. A new alignment or offset source therefore always yields a new
        // provider.
        val invalid = composer.f(referencePoint) or composer.f(offsetProvider)
        var positionProvider = composer.M()
        if (invalid || positionProvider == k_2.a) {
            positionProvider = z.f_2(referencePoint, offsetProvider)
            composer.h0(positionProvider)
        }
        composer.r(false)
        L0.i_2.a(positionProvider as z.f_2, v_2(15), content, composer, (shifted and 0x1c00) or 0x180)
    }
    composer.v()?.d = E.g_2(offsetProvider, referencePoint, content, changed, 10)
}

/**
 * Reads the parent registry from the P.l_2.a local and builds a D_2 holder through x2.d_2.E, with
 * that parent as its only input and B(parentRegistry, 1) as the restore lambda. It then provides
 * the holder under the same local while content runs inside z_2(holder, 13, content).
 */
fun LazySaveableStateHolderProvider(content: O.a_2, composer: o_2, changed: Int) {
    composer.X(674185128)
    // content is never checked through the composer, so the skip depends on changed alone.
    // (changed and 0xb) equals 2 only when bit 1 is set and bits 0 and 3 are clear: 2 or 6
    // qualify, 10 does not.
    if ((changed and 0xb) == 2 && composer.E()) {
        composer.R()
    } else {
        val registryLocal: m0_2 = P.l_2.a
        val parentRegistry = composer.k(registryLocal) as j
        val inputs = arrayOf<Any?>(parentRegistry)
        val restore = B(parentRegistry, 1)
        val holder = x2.d_2.E(inputs, K_2(C_2.e, 3, restore), p.b_2(6, parentRegistry), composer, 4) as D_2
        G.q_2.a(registryLocal.a(holder), O.f_2.b(composer, 1863926504, z_2(holder, 13, content)), composer, 56)
    }
    composer.v()?.d = D.g_2(content, changed, 4)
}

/**
 * Decides on which side the handle sits from the handle kind, the layout direction and whether the
 * handles have crossed. It then shows content built by z.b_2 through HandlePopup at the matching
 * corner. The five parameters use the slots 0xe, 0x70, 0x380, 0x1c00 and 0xe000; matching 9362
 * (0x2492) under 0xb6db means all five carry their unchanged value.
 */
fun SelectionHandle(
    offsetProvider: z.D_2,
    isStartHandle: Boolean,
    layoutDir: G0.h_2,
    handlesCrossed: Boolean,
    modifier: SuspendPointerInputElement,
    composer: o_2,
    changed: Int
) {
    composer.X(-626955031)
    var dirty = if ((changed and 0xe) == 0) (if (composer.f(offsetProvider)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.g(isStartHandle)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.f(layoutDir)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.g(handlesCrossed)) 2048 else 1024)
    }
    if ((0xe000 and changed) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 16384 else 8192)
    }
    if ((0xb6db and dirty) == 9362 && composer.E()) {
        composer.R()
    } else {
        val rtl = G0.h_2.Rtl
        val ltr = G0.h_2.Ltr
        // For the start handle, isLeft holds in Ltr when uncrossed and in Rtl when crossed; the
        // end handle takes the inverse. Examples: start, Ltr, uncrossed gives true; end, Ltr,
        // uncrossed gives false; end, Rtl, uncrossed gives true. A layoutDir equal to neither
        // value makes start false and end true.
        val isLeft = if (isStartHandle) {
            (layoutDir == ltr && !handlesCrossed) || (layoutDir == rtl && handlesCrossed)
        } else {
            !((layoutDir == ltr && !handlesCrossed) || (layoutDir == rtl && handlesCrossed))
        }
        // The corner is the opposite of the side: isLeft selects TopRight, otherwise TopLeft.
        val alignment = if (isLeft) g_2.TopRight else g_2.TopLeft
        val viewConfiguration = composer.k(i0_2.p) as M0_2
        // Only offsetProvider's slot is forwarded, as (dirty and 0xe). The 0x180 fills
        // HandlePopup's content slot so that slot is not checked there. The alignment slot is left
        // at zero, so HandlePopup checks referencePoint itself through composer.f.
        HandlePopup(
            offsetProvider, alignment,
            O.f_2.b(composer, 1868300064, z.b_2(viewConfiguration, modifier, isLeft, offsetProvider, isStartHandle)),
            composer, (dirty and 0xe) or 0x180
        )
    }
    composer.v()?.d = z.c_2(offsetProvider, isStartHandle, layoutDir, handlesCrossed, modifier, changed)
}

/**
 * Emits a.a_2.e with the modifier passed through c_2.l with s_2.a and s_2.b, combined by S.a_2.b
 * with H1_2(1, onDraw, isLeft). All three composer checks run whatever changed holds. With changed
 * 0 and no change reported, the mask is 2 or 16 or 128 = 146 and matches under 0x2db, as in
 * HandlePopup.
 */
fun SelectionHandleIcon(modifier: S.o_2, onDraw: p.b_2, isLeft: Boolean, composer: o_2, changed: Int) {
    composer.X(2111672474)
    if ((((if (composer.f(modifier)) 4 else 2) or changed or (if (composer.h(onDraw)) 32 else 16)
                or (if (composer.g(isLeft)) 256 else 128)) and 0x2db) == 146 && composer.E()
    ) {
        composer.R()
    } else {
        a.a_2.e(
            composer,
            S.a_2.b(androidx.compose.foundation.layout.c_2.l(modifier, s_2.a, s_2.b), H1_2(1, onDraw, isLeft))
        )
    }
    composer.v()?.d = G0_2(modifier, onDraw, isLeft, changed)
}

/**
 * Creates once, and then reuses, a coroutine scope, the ride DAO and five state holders: dismiss
 * counter, dialog flag, rides, unit system and orientation. It also observes
 * ProgressTracker.progress and passes everything to t0_2, laid out by x2.l_2.c. The dismiss
 * counter links the parts: its value keys the C.b_2 effect that receives the rides holder, and the
 * progress dialog's dismiss callback is built around it.
 */
fun showSettingsScreen(modifier: S.o_2, composer: o_2, changed: Int) {
    val policy = T_2.i
    composer.X(722741162)
    val usedModifier: S.o_2
    // changed is or'ed with 6 first, so bit 1 is always set and the test passes only when changed
    // has bits 0 and 3 clear: 0 or 2 pass, 1 or 8 do not. On that path usedModifier keeps the
    // caller's modifier; the full path replaces it with S.l_2.a, and that value is what the
    // follow-up object receives.
    if (((changed or 6) and 0xb) == 2 && composer.E()) {
        composer.R()
        usedModifier = modifier
    } else {
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        composer.W(773894976)
        composer.W(-492369756)
        // Each holder below follows the same pattern. The stored value is read back, and only when
        // it equals k_2.a is a new one made and handed to composer.h0, so later runs reuse the
        // same scope, DAO and state objects. Several reads go through F_2.C(key, composer, false)
        // instead of composer.M(), and their results are compared the same way.
        var scopeHolder = composer.M()
        val empty = k_2.a
        if (scopeHolder == empty) {
            val coroutineScope = G.q_2.w(composer)
            val canceller = y_2(coroutineScope)
            composer.h0(canceller)
            scopeHolder = canceller
        }
        composer.r(false)
        val scope = (scopeHolder as y_2).e
        var daoHolder = F_2.C(495926947, composer, false)
        if (daoHolder == empty) {
            // AppDatabase.getInstance(context) is called only while no DAO is stored. After that
            // the stored DAO is kept even if a different context arrives.
            daoHolder = AppDatabase.getInstance(context).pedalHistoryDao()
            composer.h0(daoHolder)
        }
        val rideDao = daoHolder as RideDao
        composer.r(false)
        val progressState = G.q_2.u(ProgressTracker.progress, composer)
        composer.W(495927111)
        var counterHolder = composer.M()
        if (counterHolder == empty) {
            counterHolder = G.q_2.I(0, policy)
            composer.h0(counterHolder)
        }
        val dismissCount = counterHolder as Y_2
        var dialogHolder = F_2.C(495927168, composer, false)
        if (dialogHolder == empty) {
            dialogHolder = G.q_2.I(false, policy)
            composer.h0(dialogHolder)
        }
        val showDialog = dialogHolder as Y_2
        var ridesHolder = F_2.C(495927226, composer, false)
        if (ridesHolder == empty) {
            ridesHolder = G.q_2.I(u_2.e, policy)
            composer.h0(ridesHolder)
        }
        val rides = ridesHolder as Y_2
        composer.r(false)
        // The counter is read as a Number and converted to Int, so the value, not the holder
        // object, keys the effect below.
        val dismissKey = (dismissCount.value as Number).toInt()
        // Reload whenever the progress dialog has been dismissed
        G.q_2.d(composer, C.b_2(context, rides, null, 20), dismissKey)
        composer.W(495927493)
        var unitHolder = composer.M()
        if (unitHolder == empty) {
            // unit_prefs is read only while no unit holder is stored, so later writes to that file
            // do not reach this holder through this path. An index outside 0 until
            // UnitSystem.entries.size, such as -1, falls back to METRIC. A missing key reads as 0
            // and picks the first entry.
            val sharedPreferences = context.getSharedPreferences("unit_prefs", 0)
            val unitIndex = sharedPreferences.getInt("unit_system", 0)
            val unitSystem = if (unitIndex >= 0 && unitIndex < UnitSystem.entries.size) {
                UnitSystem.entries[unitIndex]
            } else {
                UnitSystem.METRIC
            }
            unitHolder = G.q_2.I(unitSystem, policy)
            composer.h0(unitHolder)
        }
        val unitState = unitHolder as Y_2
        var orientationHolder = F_2.C(495927578, composer, false)
        if (orientationHolder == empty) {
            // Orientation follows the same rule, but the default index when the key is absent is
            // 2. That index is used only if ScreenOrientation has more than two entries; any
            // out-of-range value yields LANDSCAPE.
            val orientationIndex = context.getSharedPreferences("orientation_prefs", 0).getInt("orientation", 2)
            val orientation = if (orientationIndex >= 0 && orientationIndex < ScreenOrientation.entries.size) {
                ScreenOrientation.entries[orientationIndex]
            } else {
                ScreenOrientation.LANDSCAPE
            }
            orientationHolder = G.q_2.I(orientation, policy)
            composer.h0(orientationHolder)
        }
        val orientationState = orientationHolder as Y_2
        composer.r(false)
        // The scope, the DAO and all five holders go to t0_2 as objects rather than current
        // values, so the content reads them itself. The modifier is c_2.c passed through b_2.g
        // with 16.
        x2.l_2.c(
            androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.c, 16f), null, null,
            null, null, null, false,
            t0_2(context, scope, rideDao, unitState, orientationState, rides, dismissCount, showDialog), composer, 0
        )
        composer.W(495973230)
        // The confirm dialog appears only while showDialog holds true. Its confirm action E0_2 is
        // built anew on every run from context, scope and the flag. Its dismiss action
        // K1_2(showDialog, 23) is built once and kept.
        if (showDialog.value as Boolean) {
            val onConfirm = E0_2(context, scope, showDialog, 23)
            composer.W(495973452)
            var closeHolder = composer.M()
            if (closeHolder == empty) {
                closeHolder = K1_2(showDialog, 23)
                composer.h0(closeHolder)
            }
            val onDialogDismiss = closeHolder as X1.a_2<Unit>
            composer.r(false)
            s.o_2.a(onConfirm, onDialogDismiss, composer, 48)
        }
        composer.r(false)
        // showProgress is called on every full run and renders nothing while the state is Idle.
        // Its dismiss callback K1_2(dismissCount, 24) is created once and kept. The 48 passed as
        // changed fills the callback's slot, which showProgress never checks anyway.
        val progress = progressState.value as Progress
        composer.W(495973574)
        var resetHolder = composer.M()
        if (resetHolder == empty) {
            resetHolder = K1_2(dismissCount, 24)
            composer.h0(resetHolder)
        }
        val onProgressDismiss = resetHolder as X1.a_2<Unit>
        composer.r(false)
        showProgress(progress, onProgressDismiss, composer, 48)
        usedModifier = S.l_2.a
    }
    composer.v()?.d = r.j(usedModifier, changed, 6)
}

/**
 * Builds one row: battery icon and percentage; then, outside split view, GPS label, dot and text,
 * speed, weather icon and temperature; then the action and split-view buttons, a clock icon and
 * the current time. Location and weather come from LocationTracker.state and
 * WeatherRepository.weather. The unit system is read from unit_prefs on every run, unlike
 * showSettingsScreen, which stores it once. isDimmed feeds a float from n.f_2.b into the row
 * modifier.
 */
fun showStatusPanel(
    batteryLevel: Int,
    isCharging: Boolean,
    onStart: X1.a_2<Any?>,
    onStop: X1.a_2<Any?>,
    isSplitView: Boolean,
    onSplitViewToggle: X1.a_2<Any?>,
    isDimmed: Boolean,
    modifier: S.o_2,
    composer: o_2,
    changed: Int
) {
    val policy = T_2.i
    composer.X(1796536872)
    // The slots for onStop and onSplitViewToggle are never checked, and 0xc00000 fills the
    // modifier slot. The skip test against 0x492492 (4793490) can therefore match only when
    // changed already carries 1024 and 65536 and every checked value reports no change (2, 16,
    // 128, 8192, 524288).
    val dirty = changed or (if (composer.d(batteryLevel)) 4 else 2) or (if (composer.g(isCharging)) 32 else 16) or
            (if (composer.h(onStart)) 256 else 128) or (if (composer.g(isSplitView)) 16384 else 8192) or
            (if (composer.g(isDimmed)) 1048576 else 524288) or 0xc00000
    val usedModifier: S.o_2
    if ((0x16db6db and dirty) == 4793490 && composer.E()) {
        composer.R()
        usedModifier = modifier
    } else {
        val locationState = G.q_2.u(LocationTracker.state, composer)
        val weatherState = G.q_2.u(WeatherRepository.weather, composer)
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        val sharedPreferences = context.getSharedPreferences("unit_prefs", 0)
        val unitIndex = sharedPreferences.getInt("unit_system", 0)
        val unitSystem = if (unitIndex >= 0 && unitIndex < UnitSystem.entries.size) {
            UnitSystem.entries[unitIndex]
        } else {
            UnitSystem.METRIC
        }
        // The target is 0.5 while dimmed and 1.0 otherwise. The float read from the result's value
        // is what rowModifier receives below.
        val dimAlpha = n.f_2.b(if (isDimmed) 0.5f else 1.0f, n.d_2.m(800, 6, null), "statusBarDim", composer, 3120)
        // A negative level shows as --% rather than a number: -1 gives --%, while 0 gives 0%.
        val batteryText = if (batteryLevel < 0) "--%" else "$batteryLevel%"
        // Low means 15 or below, inclusive, and only while not charging. An unknown (negative)
        // level is not low.
        val isLow = batteryLevel in 0..15 && !isCharging
        composer.W(-1372270456)
        var blinkHolder = composer.M()
        val empty = k_2.a
        if (blinkHolder == empty) {
            blinkHolder = G.q_2.I(true, policy)
            composer.h0(blinkHolder)
        }
        val blinkVisible = blinkHolder as Y_2
        composer.r(false)
        composer.W(-1372270386)
        val lowChanged = composer.g(isLow)
        var blinkEffect = composer.M()
        // The blink effect t_2(isLow, blinkVisible, null, 0) is rebuilt when isLow changes. isLow
        // is also the key passed to G.q_2.d, so entering or leaving the low state gives the effect
        // a new key. blinkVisible itself is stored once and kept.
        if (lowChanged || blinkEffect == empty) {
            blinkEffect = t_2(isLow, blinkVisible, null, 0)
            composer.h0(blinkEffect)
        }
        val blinkBlock = blinkEffect as X1.e_2<*, *, *>
        composer.r(false)
        G.q_2.d(composer, blinkBlock, isLow)
        // Charging wins over every level, including an unknown one. Otherwise the thresholds are
        // inclusive upper bounds: 15 gives battery_10, 16 to 40 give battery_30, 65 gives
        // battery_60, 87 gives battery_80, and 88 or more give battery_100.
        var batteryIcon = when {
            isCharging -> R.drawable.battery_charging
            batteryLevel < 0 -> R.drawable.battery_unknown
            batteryLevel <= 15 -> R.drawable.battery_10
            batteryLevel <= 40 -> R.drawable.battery_30
            batteryLevel <= 65 -> R.drawable.battery_60
            batteryLevel <= 87 -> R.drawable.battery_80
            else -> R.drawable.battery_100
        }
        // Low battery icon blinks while not charging
        if (isLow && !(blinkVisible.value as Boolean)) {
            batteryIcon = R.drawable.battery_low
        }
        val base = S.l_2.a
        val rowModifier = a.a_2.i(
            androidx.compose.foundation.layout.b_2.i(
                androidx.compose.foundation.a_2.a(
                    androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(base, 1.0f), 40f),
                    L_2.n(composer).p, Y.F_2.a
                ), 10f, 0.0f, 2
            ),
            (dimAlpha.value as Number).toFloat()
        )
        val verticalAlignment = S.b_2.m
        composer.W(693286680)
        val rowPolicy = P_2.a(r.h_2.a, verticalAlignment, composer)
        composer.W(-1323940314)
        val rowHash = composer.P
        val rowLocalMap = composer.n()
        val constructor = n0.i_2.b
        val rowContent = app.ui.layout.V_2.h(rowModifier)
        composer.Z()
        if (composer.O_3) {
            composer.m(constructor)
        } else {
            composer.k0()
        }
        val setMeasurePolicy = n0.i_2.e
        G.q_2.P(composer, setMeasurePolicy, rowPolicy)
        val setLocalMap = n0.i_2.d
        G.q_2.P(composer, setLocalMap, rowLocalMap)
        val setHash = n0.i_2.f
        // The hash is written when composer.O_3 is true or when the value from composer.M()
        // differs from rowHash. The same three writes repeat for the GPS dot box below, with its
        // own policy, local map and hash.
        if (composer.O_3 || composer.M() != rowHash) {
            F_2.O(rowHash, composer, rowHash, setHash)
        }
        F_2.Q(composer, rowContent, composer, 0, 2058660585)
        // batteryIcon may already have been swapped to battery_low by the blink check, so the
        // painter follows blinkVisible while the battery is low.
        val batteryPainter = loadVectorPainter(batteryIcon, composer)
        val batteryDescription = f_2.t(R.string.cd_battery, composer)
        val unspecifiedColor = Y.t_2.f
        val iconSize = 16f
        x0_2.a(
            batteryPainter, batteryDescription, androidx.compose.foundation.layout.c_2.k(base, iconSize),
            unspecifiedColor, composer, 3464
        )
        val gap = 6f
        a.a_2.e(composer, androidx.compose.foundation.layout.c_2.n(base, gap))
        val batteryStyle = L_2.p(composer).m
        val bold = x_2.j
        u2_2.b(batteryText, null, L_2.n(composer).q, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, batteryStyle, composer, 196608, 0, 65498)
        composer.W(1675609932)
        // In split view the bar drops GPS, speed, weather and temperature. Battery, the two buttons and the
        // clock remain.
        if (!isSplitView) {
            val sectionGap = 14f
            a.a_2.e(composer, androidx.compose.foundation.layout.c_2.n(base, sectionGap))
            val gpsLabel = f_2.t(R.string.gps_label, composer)
            val gpsLabelStyle = L_2.p(composer).m
            u2_2.b(gpsLabel, null, L_2.n(composer).q, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, gpsLabelStyle, composer, 196608, 0, 65498)
            a.a_2.e(composer, androidx.compose.foundation.layout.c_2.n(base, 4f))
            // isSearching is the negation of hasFix and keys a pulse effect built like the battery
            // blink, with 1 instead of 0 as t_2's last argument. pulseVisible is stored once.
            val isSearching = !(locationState.value as LocationState).hasFix
            composer.W(1675610411)
            var pulseHolder = composer.M()
            if (pulseHolder == empty) {
                pulseHolder = G.q_2.I(true, policy)
                composer.h0(pulseHolder)
            }
            val pulseVisible = pulseHolder as Y_2
            composer.r(false)
            composer.W(1675610485)
            val searchingChanged = composer.g(isSearching)
            var pulseEffect = composer.M()
            if (searchingChanged || pulseEffect == empty) {
                pulseEffect = t_2(isSearching, pulseVisible, null, 1)
                composer.h0(pulseEffect)
            }
            val pulseBlock = pulseEffect as X1.e_2<*, *, *>
            composer.r(false)
            G.q_2.d(composer, pulseBlock, isSearching)
            // hasFix decides first: with a fix the dot is gpsFixed whatever pulseVisible holds.
            // Without a fix it is gpsSearching while pulseVisible is true and Y.t_2.e otherwise.
            val dotColor = if ((locationState.value as LocationState).hasFix) {
                AppColors.gpsFixed
            } else if (pulseVisible.value as Boolean) {
                AppColors.gpsSearching
            } else {
                Y.t_2.e
            }
            val dotModifier = androidx.compose.foundation.a_2.a(
                androidx.compose.foundation.layout.c_2.k(base, 12f), dotColor, w.e_2.a
            )
            composer.W(733328855)
            val boxPolicy = r.m_2.c(S.b_2.e, false, composer)
            composer.W(-1323940314)
            val boxHash = composer.P
            val boxLocalMap = composer.n()
            val boxContent = app.ui.layout.V_2.h(dotModifier)
            composer.Z()
            if (composer.O_3) {
                composer.m(constructor)
            } else {
                composer.k0()
            }
            G.q_2.P(composer, setMeasurePolicy, boxPolicy)
            G.q_2.P(composer, setLocalMap, boxLocalMap)
            if (composer.O_3 || composer.M() != boxHash) {
                F_2.O(boxHash, composer, boxHash, setHash)
            }
            F_2.Q(composer, boxContent, composer, 0, 2058660585)
            m.c_2.t(composer, false, true, false, false)
            a.a_2.e(composer, androidx.compose.foundation.layout.c_2.n(base, gap))
            composer.W(1675611250)
            val gpsText = if ((locationState.value as LocationState).hasFix) f_2.t(R.string.gps_ok, composer) else "--"
            composer.r(false)
            val gpsStyle = L_2.p(composer).m
            u2_2.b(gpsText, null, L_2.n(composer).q, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, gpsStyle, composer, 196608, 0, 65498)
            a.a_2.e(composer, androidx.compose.foundation.layout.c_2.n(base, sectionGap))
            val hasFix = (locationState.value as LocationState).hasFix
            val imperial = UnitSystem.IMPERIAL
            // Speed is converted before truncation. 30 km/h times 0.621371 is 18.64, and toInt()
            // shows 18 mph; a metric 29.9 shows 29 km/h. Without a fix the text is -- in either
            // unit.
            val speedText = if (hasFix) {
                val speed = (locationState.value as LocationState).speedKmh
                (if (unitSystem == imperial) speed * 0.621371f else speed).toInt().toString() + " " +
                        (if (unitSystem == imperial) "mph" else "km/h")
            } else {
                "--"
            }
            val speedStyle = L_2.p(composer).m
            u2_2.b(speedText, null, L_2.n(composer).q, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, speedStyle, composer, 196608, 0, 65498)
            a.a_2.e(composer, androidx.compose.foundation.layout.c_2.n(base, sectionGap))
            val weather = weatherState.value as Weather?
            val weatherCode = weather?.weatherCode ?: -1
            // A missing weather value becomes -1, which matches no range and takes the else
            // branch, drawing the same resource as code 0. Codes 1..3 and 45..48 share one
            // resource, as do 51..55, 61..65 and 80..82. A code in a gap, such as 4 or 56, also
            // takes the else branch.
            composer.W(-1594004561)
            // Pick the weather icon for the current weather code
            val weatherPainter: b0.b_2 = when (weatherCode) {
                0 -> m.c_2.k(composer, 1764508745, 2131099671, composer, false)
                in 1..3 -> m.c_2.k(composer, 1764508805, 2131099672, composer, false)
                in 45..48 -> m.c_2.k(composer, 1764508868, 2131099672, composer, false)
                in 51..55 -> m.c_2.k(composer, 1764508931, 2131099673, composer, false)
                in 61..65 -> m.c_2.k(composer, 1764508992, 2131099673, composer, false)
                in 71..77 -> m.c_2.k(composer, 1764509053, 2131099674, composer, false)
                in 80..82 -> m.c_2.k(composer, 1764509114, 2131099673, composer, false)
                in 95..99 -> m.c_2.k(composer, 1764509175, 2131099675, composer, false)
                else -> m.c_2.k(composer, 1764509232, 2131099671, composer, false)
            }
            composer.r(false)
            val weatherDescription = f_2.t(R.string.cd_weather, composer)
            val weatherIconColor = L_2.n(composer).q
            x0_2.a(
                weatherPainter, weatherDescription, androidx.compose.foundation.layout.c_2.k(base, iconSize),
                weatherIconColor, composer, 392
            )
            a.a_2.e(composer, androidx.compose.foundation.layout.c_2.n(base, gap))
            val currentWeather = weatherState.value as Weather?
            val temperatureText = currentWeather?.let {
                // The °C value is rounded first and its °F conversion rounded again, as
                // formatTemperature does for the split view: 21.6 becomes 22, which is 71.6 °F and
                // shows 72.
                val rounded = Math.round(it.temperature)
                (if (unitSystem == imperial) Math.round(rounded * 9f / 5f) + 32 else rounded).toString() +
                        (if (unitSystem == imperial) "\u00b0F" else "\u00b0C")
            } ?: "--"
            val temperatureStyle = L_2.p(composer).m
            u2_2.b(temperatureText, null, L_2.n(composer).q, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, temperatureStyle, composer, 196608, 0, 65498)
        }
        composer.r(false)
        a.a_2.e(composer, androidx.compose.foundation.layout.c_2.n(base, 14f))
        composer.W(1675612763)
        // The action callback E.c_2(onStop, onStart, locationState) is rebuilt when the
        // locationState holder is reported changed or when onStart's slot holds 256, its changed
        // value.
        val actionChanged = composer.f(locationState) or ((dirty and 0x380) == 256)
        var actionHolder = composer.M()
        if (actionChanged || actionHolder == empty) {
            actionHolder = E.c_2(onStop, onStart, locationState)
            composer.h0(actionHolder)
        }
        val onAction = actionHolder as X1.a_2<Any?>
        composer.r(false)
        val actionShape = w.e_2.a(gap)
        val actionColor: Long
        // Both buttons follow the same color rule. The active case (session active, or split view
        // on) takes Y.t_2.b of the theme's a color with 0.15; the other case takes the theme's r
        // color.
        if ((locationState.value as LocationState).isSessionActive) {
            composer.W(1675613036)
            actionColor = Y.t_2.b(L_2.n(composer).a, 0.15f)
            composer.r(false)
        } else {
            composer.W(1675613103)
            actionColor = L_2.n(composer).r
            composer.r(false)
        }
        X1_2.b(
            onAction, null, false, actionShape, actionColor, 0L, 0.0f, 0.0f, null,
            O.f_2.b(composer, -1258238503, U_2(locationState, 6)), composer, 0, 998
        )
        a.a_2.e(composer, androidx.compose.foundation.layout.c_2.n(base, gap))
        val toggleShape = w.e_2.a(gap)
        val toggleColor: Long
        if (isSplitView) {
            composer.W(1675613949)
            toggleColor = Y.t_2.b(L_2.n(composer).a, 0.15f)
            composer.r(false)
        } else {
            composer.W(1675614016)
            toggleColor = L_2.n(composer).r
            composer.r(false)
        }
        X1_2.b(
            onSplitViewToggle, null, false, toggleShape, toggleColor, 0L, 0.0f, 0.0f, null,
            O.f_2.b(composer, -843819326, w1.u_2(isSplitView)), composer, 6, 998
        )
        a.a_2.e(composer, m.c_2.x(1.0f))
        val clockPainter = loadVectorPainter(R.drawable.clock, composer)
        val clockDescription = f_2.t(R.string.cd_clock, composer)
        val clockIconColor = L_2.n(composer).q
        x0_2.a(
            clockPainter, clockDescription, androidx.compose.foundation.layout.c_2.k(base, iconSize),
            clockIconColor, composer, 392
        )
        a.a_2.e(composer, androidx.compose.foundation.layout.c_2.n(base, gap))
        // A new SimpleDateFormat formats the time in the default locale in 24-hour HH:mm form, so
        // 9:05 pm shows 21:05. The text changes only when this body runs again.
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date())
        val clockStyle = L_2.p(composer).m
        val clockColor = L_2.n(composer).q
        u2_2.b(time, null, clockColor, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, clockStyle, composer, 196608, 0, 65498)
        m.c_2.t(composer, false, true, false, false)
        usedModifier = base
    }
    // usedModifier is base after a full run and the caller's modifier after a skipped one.
    composer.v()?.d = w1.v_2(batteryLevel, isCharging, onStart, onStop, isSplitView, onSplitViewToggle, isDimmed, usedModifier, changed)
}

/**
 * Packs two non-negative ints into one Long. Example: start 3 and end 7 give (3 shl 32) or 7 =
 * 12884901895. A negative value in either argument throws IllegalArgumentException with both
 * values in the message. Because start is non-negative, the sign bit of the result stays clear.
 */
fun packTextRange(start: Int, end: Int): Long {
    if (start < 0) {
        throw IllegalArgumentException("start cannot be negative. [start: $start, end: $end]")
    }
    if (end < 0) {
        throw IllegalArgumentException("end cannot be negative. [start: $start, end: $end]")
    }
    // Start in the high 32 bits, end in the low 32 bits
    return (end.toLong() and 0xffffffffL) or (start.toLong() shl 32)
}

/**
 * Formats ride.timestamp, read by Date as milliseconds since the epoch, as dd/MM HH:mm in the
 * default locale, so 3 March at 14:07 shows 03/03 14:07. It passes listener, ride and that text to
 * x1.c_2 for the content of L_2.b. Only ride and listener are checked; 18 under 0x5b means both
 * are unchanged.
 */
fun showRideCard(ride: Ride, listener: L0.b_2, composer: o_2, changed: Int) {
    composer.X(1155966060)
    val dirty = if ((changed and 0xe) == 0) (if (composer.f(ride)) 4 else 2) or changed else changed
    val fullDirty = if ((changed and 0x70) == 0) dirty or (if (composer.h(listener)) 32 else 16) else dirty
    if ((fullDirty and 0x5b) == 18 && composer.E()) {
        composer.R()
    } else {
        val date = SimpleDateFormat("dd/MM HH:mm", Locale.getDefault()).format(Date(ride.timestamp))
        L_2.b(
            androidx.compose.foundation.layout.b_2.i(
                androidx.compose.foundation.layout.c_2.d(S.l_2.a, 1.0f), 0.0f, 4f, 1
            ),
            w.e_2.a(12f), L_2.l((composer.k(D.H_2.a) as D.F_2).r, composer), null,
            O.f_2.b(composer, 1215943646, x1.c_2(listener, ride, date)), composer, 196614
        )
    }
    composer.v()?.d = s2_2(ride, listener, changed, 6)
}

/**
 * Calls stateHolder's e with key and the content from s.j(index, key, itemProvider). stateHolder
 * is typed Any? but is cast to P.c_2, so any other value throws ClassCastException. To skip, the
 * four slots (0xe, 0x70, 0x380, 0x1c00) must read 2, 16, 128 and 1024, which is 1170 under 0x16db.
 */
fun SkippableItem(itemProvider: s.k_2, stateHolder: Any?, index: Int, key: Any?, composer: o_2, changed: Int) {
    composer.X(1439843069)
    var dirty = if ((changed and 0xe) == 0) (if (composer.f(itemProvider)) 4 else 2) or changed else changed
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.f(stateHolder)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.d(index)) 256 else 128)
    }
    val fullDirty = if ((changed and 0x1c00) == 0) dirty or (if (composer.f(key)) 2048 else 1024) else dirty
    if ((fullDirty and 0x16db) == 1170 && composer.E()) {
        composer.R()
    } else {
        (stateHolder as P.c_2).e(key, O.f_2.b(composer, 980966366, s.j(index, key, itemProvider)), composer, 568)
    }
    composer.v()?.d = t.o_2(itemProvider, stateHolder, index, key, changed)
}

/**
 * Draws into one bitmap, canvas and draw scope shared through e_2.a, e_2.b and e_2.c, and returns
 * that shared bitmap. A later call draws over the same object a caller may still hold. The side is
 * twice the ceiling of radius: 10.3 gives 11, so 22.
 */
fun createHandleImage(drawScope: V.c_2, radius: Float): Y.f_2 {
    val size = Math.ceil(radius.toDouble()).toFloat().toInt() * 2
    var imageBitmap = e_2.a
    var canvas = e_2.b
    var canvasDrawScope = e_2.c
    // Reuse the cached bitmap unless it is missing or too small
    if (imageBitmap == null || canvas == null || size > imageBitmap.a.width || size > imageBitmap.a.height) {
        imageBitmap = Y.F_2.e(size, size, 1)
        e_2.a = imageBitmap
        canvas = Y.d_2()
        canvas.a = Canvas(Y.F_2.j(imageBitmap))
        e_2.b = canvas
    }
    if (canvasDrawScope == null) {
        canvasDrawScope = a0.b_2()
        e_2.c = canvasDrawScope
    }
    val drawParams = canvasDrawScope.e
    val layoutDirection = drawScope.e.layoutDirection
    val bitmap = imageBitmap.a
    val bitmapSize = g0.c_2.e(bitmap.width.toFloat(), bitmap.height.toFloat())
    // The four draw parameters of the shared scope are saved, replaced with drawScope, its layout
    // direction, the bitmap canvas and the bitmap size, then restored after drawing. The scope
    // therefore holds its earlier values again when the function returns.
    val previousDensity = drawParams.a
    val previousLayoutDirection = drawParams.b
    val previousCanvas = drawParams.c
    val previousSize = drawParams.d
    drawParams.a = drawScope
    drawParams.b = layoutDirection
    drawParams.c = canvas
    drawParams.d = bitmapSize
    // canvas.m() and canvas.i() bracket the three draw calls. The last two use the same color
    // value from Y.F_2.c: one at offset X.c_2.b with size radius by radius, the other F_2.t with
    // radius and the point (radius, radius).
    canvas.m()
    F_2.z(canvasDrawScope, Y.t_2.b, 0L, canvasDrawScope.f.y(), 58)
    F_2.z(canvasDrawScope, Y.F_2.c(4278190080L), X.c_2.b, g0.c_2.e(radius, radius), 120)
    F_2.t(canvasDrawScope, Y.F_2.c(4278190080L), radius, x2.l_2.d(radius, radius), null, 120)
    canvas.i()
    drawParams.a = previousDensity
    drawParams.b = previousLayoutDirection
    drawParams.c = previousCanvas
    drawParams.d = previousSize
    return imageBitmap
}

/**
 * Turns a resource id into a painter. A path that passes the .xml check is parsed into an image
 * vector, cached per theme and id through weak references in the c_2 local, and drawn through
 * c0.b_2.c. Any other resource is loaded as a BitmapDrawable and wrapped in b0.a_2. Each W call
 * here, at the top and in both branches, is followed by its own r(false).
 */
fun loadVectorPainter(id: Int, composer: o_2): b0.b_2 {
    composer.W(473971343)
    val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
    val resources = e_2.i(composer)
    composer.W(-492369756)
    var valueHolder = composer.M()
    val empty = k_2.a
    if (valueHolder == empty) {
        valueHolder = TypedValue()
        composer.h0(valueHolder)
    }
    composer.r(false)
    val value = valueHolder as TypedValue
    resources.getValue(id, value, true)
    val path = value.string
    val painter: b0.b_2
    // The cache key pairs the theme with the id, so the same drawable under another theme is
    // parsed again. An entry whose WeakReference has been cleared counts as missing and is parsed
    // and stored again.
    if (path != null && f2.e_2.o0(path, ".xml")) {
        composer.W(-738265327)
        val theme = context.theme
        val changingConfigurations = value.changingConfigurations
        composer.W(21855625)
        val cache = composer.k(AndroidCompositionLocals_androidKt.c) as c_2
        val cacheKey = b_2(theme, id)
        val reference = cache.a.get(cacheKey) as WeakReference<*>?
        var entry = if (reference != null) reference.get() as a_2? else null
        if (entry == null) {
            val xml = resources.getXml(id)
            // Skips events until the first START_TAG (2) or END_DOCUMENT (1). Reaching the end
            // first throws, and a root element other than vector is rejected before any attribute
            // is read.
            var next = xml.next()
            while (next != 2 && next != 1) {
                next = xml.next()
            }
            if (next != 2) {
                throw XmlPullParserException("No start tag found")
            }
            if (xml.name != "vector") {
                throw IllegalArgumentException("Only VectorDrawables and rasterized asset types are supported ex. PNG, JPG, WEBP")
            }
            val attrs = Xml.asAttributeSet(xml)
            val parserState = d0.a_2(xml)
            val vectorAttrs = d0.b_2.a
            val array = if (theme == null) {
                resources.obtainAttributes(attrs, vectorAttrs)
            } else {
                theme.obtainStyledAttributes(attrs, vectorAttrs, 0, 0)
            }
            parserState.c(array.changingConfigurations)
            // autoMirrored is read from the array only when the attribute is present on the
            // element in the Android namespace; otherwise it is false.
            val autoMirrored = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "autoMirrored") != null) {
                array.getBoolean(5, false)
            } else {
                false
            }
            parserState.c(array.changingConfigurations)
            val viewportWidth = parserState.b(array, "viewportWidth", 7, 0.0f)
            val viewportHeight = parserState.b(array, "viewportHeight", 8, 0.0f)
            // Viewport sizes default to 0 when absent, so a vector without viewportWidth or
            // viewportHeight fails here, with the array's position description in the message.
            if (viewportWidth <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportWidth > 0")
            }
            if (viewportHeight <= 0.0f) {
                throw XmlPullParserException(array.positionDescription + "<VectorGraphic> tag requires viewportHeight > 0")
            }
            val widthPx = array.getDimension(3, 0.0f)
            parserState.c(array.changingConfigurations)
            val heightPx = array.getDimension(2, 0.0f)
            parserState.c(array.changingConfigurations)
            val tint: Long
            // Tint falls back to Y.t_2.f's value in these cases: the attribute is absent, it is an
            // unresolved theme attribute (TypedValue type 2), it is not on the element itself, or
            // no ColorStateList can be built. Color ints (types 28..31) become a single-color
            // list. Anything else is inflated from XML through Q0.c_2.a, with failures logged
            // under CSLCompat and treated as no list. Only the list's default color is kept.
            if (array.hasValue(1)) {
                val tintValue = TypedValue()
                array.getValue(1, tintValue)
                if (tintValue.type == 2) {
                    tint = Y.t_2.f.value.toLong()
                } else {
                    val list: ColorStateList?
                    if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tint") != null) {
                        val resolved = TypedValue()
                        array.getValue(1, resolved)
                        val type = resolved.type
                        if (type == 2) {
                            throw UnsupportedOperationException("Failed to resolve attribute at index 1: $resolved")
                        }
                        if (type >= 28 && type <= 31) {
                            list = ColorStateList.valueOf(resolved.data)
                        } else {
                            val arrayResources = array.resources
                            val resourceId = array.getResourceId(1, 0)
                            list = try {
                                Q0.c_2.a(arrayResources, arrayResources.getXml(resourceId), theme)
                            } catch (e: Exception) {
                                Log.e("CSLCompat", "Failed to inflate ColorStateList.", e)
                                null
                            }
                        }
                    } else {
                        list = null
                    }
                    parserState.c(array.changingConfigurations)
                    tint = if (list != null) Y.F_2.b(list.defaultColor) else Y.t_2.f.value.toLong()
                }
            } else {
                tint = Y.t_2.f.value.toLong()
            }
            val tintModeValue = array.getInt(6, -1)
            parserState.c(array.changingConfigurations)
            // Map the platform tint mode to a blend mode
            val tintMode = when (tintModeValue) {
                3 -> 3
                9 -> 9
                14 -> 13
                15 -> 14
                16 -> 12
                else -> 5
            }
            // Pixel dimensions are divided by the display density: 48 px at density 2.0 gives 24,
            // and an absent attribute gives 0.
            val width = widthPx / resources.displayMetrics.density
            val height = heightPx / resources.displayMetrics.density
            // The TypedArray is recycled before building starts, so no value may be read from
            // array after this line. The same holds for each group, path and clip-path array
            // below.
            array.recycle()
            val builder = c0.e_2(null, width, height, viewportWidth, viewportHeight, tint, tintMode, autoMirrored, 1)
            // Groups opened by clip paths, closed together with the enclosing group
            var pendingGroups = 0
            // Runs until END_DOCUMENT, or until an END_TAG (3) arrives at a depth below 1. Example
            // for group, clip-path, path, end group: the group pushes G, the clip-path pushes C
            // and sets the counter to 1, and the path goes into C's list. At the end tag the
            // counter becomes 2, C is folded into G, and G into the node beneath it.
            while (xml.eventType != 1 && (xml.depth >= 1 || xml.eventType != 3)) {
                val parser = parserState.a
                val eventType = parser.eventType
                val nodes = builder.i
                if (eventType != 2) {
                    if (eventType == 3 && "group" == parser.name) {
                        pendingGroups++
                        for (i in 0 until pendingGroups) {
                            builder.c()
                            val group = nodes.removeAt(nodes.size - 1) as c0.d_2
                            (nodes[nodes.size - 1] as c0.d_2).j
                                .add(c0.F_2(group.a, group.b, group.c, group.d, group.e, group.f, group.g, group.h, group.i, group.j))
                        }
                        pendingGroups = 0
                    }
                } else {
                    val name = parser.name
                    if (name != null) {
                        when (name) {
                            "group" -> {
                                val groupAttrs = d0.b_2.b
                                val groupArray = if (theme == null) {
                                    resources.obtainAttributes(attrs, groupAttrs)
                                } else {
                                    theme.obtainStyledAttributes(attrs, groupAttrs, 0, 0)
                                }
                                parserState.c(groupArray.changingConfigurations)
                                // rotation, scale and translation go through parserState.b with a
                                // name and a default: 0 for rotation and translation, 1 for scale.
                                // pivotX and pivotY are read straight from the array with default
                                // 0.
                                val rotation = parserState.b(groupArray, "rotation", 5, 0.0f)
                                val pivotX = groupArray.getFloat(1, 0.0f)
                                parserState.c(groupArray.changingConfigurations)
                                val pivotY = groupArray.getFloat(2, 0.0f)
                                parserState.c(groupArray.changingConfigurations)
                                val scaleX = parserState.b(groupArray, "scaleX", 3, 1.0f)
                                val scaleY = parserState.b(groupArray, "scaleY", 4, 1.0f)
                                val translateX = parserState.b(groupArray, "translateX", 6, 0.0f)
                                val translateY = parserState.b(groupArray, "translateY", 7, 0.0f)
                                val groupNameValue = groupArray.getString(0)
                                parserState.c(groupArray.changingConfigurations)
                                val groupName = groupNameValue ?: ""
                                groupArray.recycle()
                                builder.c()
                                nodes.add(c0.d_2(groupName, rotation, pivotX, pivotY, scaleX, scaleY, translateX, translateY, u_2.e, 512))
                            }
                            "path" -> {
                                val pathAttrs = d0.b_2.c
                                val pathArray = if (theme == null) {
                                    resources.obtainAttributes(attrs, pathAttrs)
                                } else {
                                    theme.obtainStyledAttributes(attrs, pathAttrs, 0, 0)
                                }
                                parserState.c(pathArray.changingConfigurations)
                                // A path element without an Android-namespace pathData attribute
                                // fails at once, before any other attribute is read.
                                if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "pathData") == null) {
                                    throw IllegalArgumentException("No path data available")
                                }
                                val pathNameValue = pathArray.getString(0)
                                parserState.c(pathArray.changingConfigurations)
                                val pathName = pathNameValue ?: ""
                                val pathDataValue = pathArray.getString(2)
                                parserState.c(pathArray.changingConfigurations)
                                val pathData = c0.G_2.a(pathDataValue)
                                val fill = parserState.a(pathArray, theme, "fillColor", 1)
                                val fillAlpha = parserState.b(pathArray, "fillAlpha", 12, 1.0f)
                                // Cap and join are read only when Q0.b_2.a reports the attribute
                                // on the element; otherwise they are -1. Cap keeps 1 and 2 and
                                // maps everything else to 0. Join maps 0 to 0, 1 to 1 and anything
                                // else, -1 included, to 2. fillType maps 0 to 0 and any other
                                // value to 1.
                                val lineCapValue = if (!Q0.b_2.a(parser, "strokeLineCap")) -1 else pathArray.getInt(8, -1)
                                parserState.c(pathArray.changingConfigurations)
                                val lineCap = when (lineCapValue) {
                                    1 -> 1
                                    2 -> 2
                                    else -> 0
                                }
                                val lineJoinValue = if (!Q0.b_2.a(parser, "strokeLineJoin")) -1 else pathArray.getInt(9, -1)
                                parserState.c(pathArray.changingConfigurations)
                                val lineJoin = if (lineJoinValue != 0) (if (lineJoinValue != 1) 2 else 1) else 0
                                val miterLimit = parserState.b(pathArray, "strokeMiterLimit", 10, 1.0f)
                                val stroke = parserState.a(pathArray, theme, "strokeColor", 3)
                                val strokeAlpha = parserState.b(pathArray, "strokeAlpha", 11, 1.0f)
                                val strokeWidth = parserState.b(pathArray, "strokeWidth", 4, 1.0f)
                                val trimPathEnd = parserState.b(pathArray, "trimPathEnd", 6, 1.0f)
                                val trimPathOffset = parserState.b(pathArray, "trimPathOffset", 7, 0.0f)
                                val trimPathStart = parserState.b(pathArray, "trimPathStart", 5, 0.0f)
                                val fillTypeValue = if (!Q0.b_2.a(parser, "fillType")) 0 else pathArray.getInt(13, 0)
                                parserState.c(pathArray.changingConfigurations)
                                pathArray.recycle()
                                // A shader wins over a color. A color int of 0 with no shader
                                // gives a null brush, for fill and stroke alike.
                                val fillShader = fill.c as Shader?
                                val fillColor = fill.b
                                val fillBrush: Y.p_2? = if (fillShader != null || fillColor != 0) {
                                    if (fillShader != null) Y.q_2(fillShader) else Y.L_2(Y.F_2.b(fillColor))
                                } else {
                                    null
                                }
                                val strokeShader = stroke.c as Shader?
                                val strokeColor = stroke.b
                                val strokeBrush: Y.p_2? = if (strokeShader != null || strokeColor != 0) {
                                    if (strokeShader != null) Y.q_2(strokeShader) else Y.L_2(Y.F_2.b(strokeColor))
                                } else {
                                    null
                                }
                                val fillType = if (fillTypeValue == 0) 0 else 1
                                // Paths are appended to the j list of the top node. A path after a
                                // clip-path therefore lands in the clip node, which the next group
                                // end folds into its group.
                                builder.c()
                                (nodes[nodes.size - 1] as c0.d_2).j.add(
                                    J_2(
                                        pathName, pathData, fillType, fillBrush, fillAlpha, strokeBrush, strokeAlpha,
                                        strokeWidth, lineCap, lineJoin, miterLimit, trimPathStart, trimPathEnd, trimPathOffset
                                    )
                                )
                            }
                            "clip-path" -> {
                                val clipAttrs = d0.b_2.d
                                val clipArray = if (theme == null) {
                                    resources.obtainAttributes(attrs, clipAttrs)
                                } else {
                                    theme.obtainStyledAttributes(attrs, clipAttrs, 0, 0)
                                }
                                parserState.c(clipArray.changingConfigurations)
                                val clipNameValue = clipArray.getString(0)
                                parserState.c(clipArray.changingConfigurations)
                                val clipName = clipNameValue ?: ""
                                val clipDataValue = clipArray.getString(1)
                                parserState.c(clipArray.changingConfigurations)
                                val clipData = c0.G_2.a(clipDataValue)
                                clipArray.recycle()
                                builder.c()
                                // A clip-path opens its own node with neutral transform values and
                                // the parsed clip data, and increments the counter so that the
                                // enclosing group's end tag closes it. A clip-path end tag pops
                                // nothing, because only group end tags do.
                                nodes.add(c0.d_2(clipName, 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, clipData, 512))
                                pendingGroups++
                            }
                        }
                    }
                }
                xml.next()
            }
            // The built vector is stored with the resource's changingConfigurations under a
            // WeakReference, so the cache alone does not keep it alive.
            entry = a_2(builder.b(), changingConfigurations)
            cache.a.put(cacheKey, WeakReference(entry))
        }
        val imageVector = entry.a
        composer.r(false)
        painter = c0.b_2.c(imageVector, composer)
        composer.r(false)
    } else {
        composer.W(-738265172)
        val theme = context.theme
        composer.W(1618982084)
        // The bitmap is reloaded when composer.f reports a change in path, id or theme; otherwise
        // the stored Y.f_2 is reused.
        val pathChanged = composer.f(path)
        val idChanged = composer.f(id) or pathChanged
        val invalid = composer.f(theme) or idChanged
        var bitmapHolder = composer.M()
        if (invalid || bitmapHolder == empty) {
            // Any failure, including a drawable that is not a BitmapDrawable and so fails the
            // cast, is rethrown as A1.p_2 naming the resource path, with the original exception as
            // the cause.
            bitmapHolder = try {
                val drawable = resources.getDrawable(id, null)
                val bitmap = (drawable as BitmapDrawable).bitmap
                Y.f_2(bitmap)
            } catch (e: Exception) {
                throw A1.p_2("Error attempting to load resource: $path", e)
            }
            composer.h0(bitmapHolder)
        }
        composer.r(false)
        val imageBitmap = bitmapHolder as Y.f_2
        painter = b0.a_2(imageBitmap)
        composer.r(false)
    }
    composer.r(false)
    return painter
}

/**
 * The comparison is case-sensitive: only the exact strings GET and HEAD return false. get or Get
 * return true, as do POST, PUT and DELETE.
 */
fun permitsRequestBody(method: String): Boolean {
    return method != "GET" && method != "HEAD"
}

/**
 * Takes four values from V_2.e(coordinates) and maps the points (a, b) and (c, d) through
 * coordinates.f. It builds X.d_2 from the mapped points' X.c_2.d and X.c_2.e components, first
 * point then second.
 */
fun visibleBounds(coordinates: l0.p_2): X.d_2 {
    val bounds = app.ui.layout.V_2.e(coordinates)
    val topLeft = coordinates.f(x2.l_2.d(bounds.a, bounds.b))
    val bottomRight = coordinates.f(x2.l_2.d(bounds.c, bounds.d))
    return X.d_2(X.c_2.d(topLeft), X.c_2.e(topLeft), X.c_2.d(bottomRight), X.c_2.e(bottomRight))
}
