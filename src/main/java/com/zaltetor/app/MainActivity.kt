/*
 * Hosts the app's Compose screen and ties the ride-tracking singletons to the activity lifecycle.
 * attachBaseContext applies a saved language before anything else runs. onCreate restores the
 * saved odometer and gauge maximum into RideTracker, stores the PowerManager in PowerMonitor, sets
 * orientation and immersive mode, shows the Compose content, asks for missing permissions,
 * launches lifecycle-scoped work and registers the battery receiver. onStart starts
 * LocationService only when fine location is granted, and onStop always stops it. onStart also
 * adds a thermal-status listener by reflection, which onDestroy removes;
 * PowerMonitor.thermalListenerRegistered prevents a second registration in between.
 */
package com.zaltetor.app

import Q.i_2

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.platform.ComposeView

import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat

import androidx.lifecycle.V_2
import androidx.lifecycle.r_2
import androidx.lifecycle.s_2

import b.*

import c.d_2

import com.zaltetor.app.location.LocationService

import core.ScreenOrientation

import device.BatteryReceiver
import device.SystemUiVisibilityListener

import g2.o0_2
import g2.y_2

import j2.p_2

import java.lang.reflect.Proxy
import java.util.Locale

import l2.j
import l2.o_2

import org.maplibre.android.MapLibre

import app.tracking.state.LocationState
import app.tracking.state.PowerMonitor
import bridge.compose.setContent
import app.tracking.state.RideTracker
import tracking.ThermalStatusHandler

class MainActivity : ComponentActivity() {
    @JvmField
    val batteryLevel = mutableIntStateOf(-1)
    @JvmField
    val isCharging = mutableStateOf(false, structuralEqualityPolicy())
    @JvmField
    val batteryReceiver = BatteryReceiver(batteryLevel, isCharging)
    @JvmField
    val permissionLauncher: ActivityResultLauncher<Array<String>>

    init {
        val contract = ActivityResultContracts.RequestMultiplePermissions()
        val callback = i_2(2, this)
        val registry = m
        // Registration runs in the constructor, before the activity is started, as the activity
        // result API requires. The key appends an incrementing counter so each registration gets a
        // distinct key. onCreate uses the launcher only for permissions not yet granted.
        permissionLauncher = registry.c("activity_rq#" + l.getAndIncrement(), this, contract, callback)
    }

    override fun attachBaseContext(newBase: Context) {
        val prefs = newBase.getSharedPreferences("language_prefs", Context.MODE_PRIVATE)
        val lang = prefs.getString("language", "") ?: ""
        // This runs before onCreate, so the locale applies to every resource the activity loads;
        // with no language saved, newBase is passed through unchanged.
        val context = if (lang.isNotEmpty()) {
            val locale = Locale(lang)
            val config = Configuration(newBase.resources.configuration)
            config.setLocale(locale)
            newBase.createConfigurationContext(config)
        } else {
            newBase
        }
        super.attachBaseContext(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MapLibre is initialised before the Compose content below is set.
        MapLibre.getInstance(this)

        // Load persisted odometer
        RideTracker.appContext = applicationContext
        val prefs = applicationContext.getSharedPreferences("zaltetor_prefs", Context.MODE_PRIVATE)
        val savedOdo = prefs.getFloat("total_odometer_meters", 0f)
        val currentState = RideTracker.state.value
        // copy$default (mask 522239) replaces only the odometer, leaving the rest of the current ride
        // state; with nothing saved the odometer starts at 0.
        RideTracker.state.value = LocationState.`copy$default`(
            currentState, 0f, 0f, 0f, 0.0, 0.0, 0.0, 0f, 0f, 0L, 0f, savedOdo, 0L, 0, false, 0.0, 0.0, false, 0f, 522239
        )
        // Load persisted gauge maximum
        val savedMax = prefs.getFloat("max_speed_arc", 80f)
        // Falls back to 80 when no gauge maximum was saved.
        RideTracker.gaugeMaxKmh.value = savedMax

        // PowerManager for thermal
        val sdkInt = Build.VERSION.SDK_INT
        val powerService: Any?
        if (sdkInt >= 23) {
            powerService = ContextCompat.getSystemService(this, PowerManager::class.java)
        } else {
            val serviceName: String? = if (sdkInt >= 23) {
                ContextCompat.getSystemServiceName(this, PowerManager::class.java)
            } else {
                P0.d_2.a.get(PowerManager::class.java) as String?
            }
            powerService = if (serviceName != null) getSystemService(serviceName) else null
        }
        // onStart and onDestroy read this field for the thermal listener calls; when it is null,
        // both skip the reflection entirely.
        PowerMonitor.powerManager = powerService as PowerManager?

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // Respect saved orientation preference; out-of-range values fall back to landscape
        val savedOrientation = getSharedPreferences("orientation_prefs", Context.MODE_PRIVATE)
            .getInt("orientation", 2)
        // Example: a stored -1 fails the range check and gives LANDSCAPE; the default 2 picks
        // entries[2], whose ordinal 2 maps to SCREEN_ORIENTATION_USER below.
        val orientation = if (savedOrientation >= 0 && savedOrientation < ScreenOrientation.entries.size) {
            ScreenOrientation.entries[savedOrientation]
        } else {
            ScreenOrientation.LANDSCAPE
        }
        // The mapping goes by ordinal, so it depends on the declaration order of
        // ScreenOrientation: 0 landscape, 1 portrait, 2 user-controlled.
        requestedOrientation = when (orientation.ordinal) {
            0 -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            1 -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            2 -> ActivityInfo.SCREEN_ORIENTATION_USER
            else -> throw NoWhenBranchMatchedException()
        }

        // Show the Compose content, reusing an existing ComposeView if present
        val content = O.a_2(2100099080, E.l_2(17, this), true)
        // Looks for a ComposeView already placed as the first child of the content frame, so its
        // content is replaced rather than a second view being added.
        val existingView = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ComposeView
        if (existingView != null) {
            existingView.setParentCompositionContext(null)
            existingView.setContent(content)
        } else {
            val composeView = ComposeView(this)
            composeView.setParentCompositionContext(null)
            composeView.setContent(content)
            val decorView = window.decorView
            // Each of these three checks attaches this activity to the decor view only when the
            // lookup returns null, so anything already attached is kept before setContentView.
            if (V_2.e(decorView) == null) {
                V_2.h(decorView, this)
            }
            if (V_2.f(decorView) == null) {
                V_2.i(decorView, this)
            }
            if (x2.d_2.s(decorView) == null) {
                x2.d_2.J(decorView, this)
            }
            setContentView(composeView, d_2.a)
        }

        // Immersive full screen: hide status and navigation bars
        val decorView = window.decorView
        // From API 30 the insets controller hides both bars and lets a swipe show them briefly.
        // Older versions use the deprecated flags, where IMMERSIVE_STICKY gives the same swipe
        // behaviour.
        if (sdkInt >= Build.VERSION_CODES.R) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.insetsController?.apply {
                hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            @Suppress("DEPRECATION")
            val flags = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_FULLSCREEN or
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            decorView.systemUiVisibility = flags
            decorView.setOnSystemUiVisibilityChangeListener(SystemUiVisibilityListener(decorView))
        }

        // Request permissions
        val perms = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION)
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so it is requested only
        // there.
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            perms.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        val ungranted = perms.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }
        // If every permission is already granted, no dialog is shown; otherwise the result goes to
        // the callback registered in init.
        if (ungranted.isNotEmpty()) {
            permissionLauncher.launch(ungranted.toTypedArray())
        }

        // Launch work in the lifecycle coroutine scope, creating and registering the scope on first use
        val lifecycle = e
        val scopeRef = lifecycle.a
        var scope: s_2
        // Reuses the cached scope. If none exists, a scope with a fresh job is installed with
        // compareAndSet, and only the caller whose compareAndSet succeeds runs the extra launch
        // below. A caller that loses the race leaves the inner loop once the reference is
        // non-null, then picks up the stored scope on the next pass.
        scopeLookup@ while (true) {
            val existing = scopeRef.get() as s_2?
            if (existing != null) {
                scope = existing
                break
            }
            val job = o0_2(null)
            val scopeContext = g0.c_2.L(job, o_2.a.j)
            scope = s_2(lifecycle, scopeContext)
            do {
                if (scopeRef.compareAndSet(null, scope)) {
                    y_2.o(scope, o_2.a.j, r_2(scope, null), 2)
                    break@scopeLookup
                }
            } while (scopeRef.get() == null)
        }
        // This launch runs whether the scope was found or newly created.
        y_2.o(scope, null, p_2(2, null, 1), 3)

        val batteryFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current battery
        // state as soon as it is registered.
        registerReceiver(batteryReceiver, batteryFilter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registerReceiver call at the end of onCreate.
        unregisterReceiver(batteryReceiver)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val listener = PowerMonitor.thermalListener
            if (listener != null) {
                // The thermal listener API is reached by reflection; failures are ignored
                try {
                    val listenerClass = Class.forName("android.os.PowerManager\$OnThermalStatusChangedListener")
                    val powerManager = PowerMonitor.powerManager
                    // Removal needs API 30+, a stored listener and a PowerManager. Clearing the
                    // flag lets a later onStart register again.
                    if (powerManager != null) {
                        powerManager.javaClass.getMethod("removeThermalStatusListener", listenerClass)
                            .invoke(powerManager, listener)
                        PowerMonitor.thermalListenerRegistered = false
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Without fine location granted, the service is not started. On first launch it therefore
        // waits for a later onStart after the permission is given.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(this, LocationService::class.java)
            val sdkInt = Build.VERSION.SDK_INT
            // From API 26 the service is started through startForegroundService, which requires it
            // to call startForeground shortly afterwards.
            if (sdkInt >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(this, intent)
            } else {
                startService(intent)
            }
            // The flag keeps repeated onStart calls from adding another listener while one is
            // registered.
            if (sdkInt >= Build.VERSION_CODES.R && !PowerMonitor.thermalListenerRegistered) {
                // The thermal listener API is reached by reflection; failures are ignored
                try {
                    val listenerClass = Class.forName("android.os.PowerManager\$OnThermalStatusChangedListener")
                    // A dynamic proxy implements the listener interface, and ThermalStatusHandler
                    // receives every call made on it.
                    val listener = Proxy.newProxyInstance(
                        listenerClass.classLoader,
                        arrayOf(listenerClass),
                        ThermalStatusHandler()
                    )
                    val powerManager = PowerMonitor.powerManager
                    if (powerManager != null) {
                        powerManager.javaClass.getMethod("addThermalStatusListener", listenerClass)
                            .invoke(powerManager, listener)
                        // The proxy is kept so onDestroy can pass the same object to
                        // removeThermalStatusListener.
                        PowerMonitor.thermalListener = listener
                        PowerMonitor.thermalListenerRegistered = true
                    }
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        val intent = Intent(this, LocationService::class.java)
        // This runs on every stop, whether or not onStart started the service.
        stopService(intent)
    }
}
