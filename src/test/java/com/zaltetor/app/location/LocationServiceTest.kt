/*
 * Drives LocationService under Robolectric by feeding simulated GPS fixes through the shadow
 * LocationManager and reading the results from the RideTracker singleton's state and route points.
 * setUp resets that shared state before it creates the service, so each test starts from zero.
 * fix() delivers one location and idles the main looper, so the service has handled it before any
 * assertion runs. One test checks a recorded session's speeds, slope, distances and times. The
 * other checks that movement outside a session only adds to the odometer kept in shared
 * preferences, and that disabling GPS clears the fix.
 */
package com.zaltetor.app.location

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.tracking.state.LocationState
import app.tracking.state.RideTracker
import app.weather.WeatherFetcher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import standin.WeatherServer

@RunWith(RobolectricTestRunner::class)
class LocationServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val weather = WeatherServer()
    private lateinit var service: ServiceController<LocationService>
    /**
     * Wall-clock base in milliseconds; fix() adds one second per step, and the first test sets it
     * as the session start so elapsed time counts from here.
     */
    private val t0 = 1_700_000_000_000L

    @Before
    fun setUp() {
        // Points forecast requests at the local WeatherServer, which tearDown closes again.
        WeatherFetcher.forecastUrl = weather.forecastUrl
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        RideTracker.resetSession()
        // RideTracker outlives each test, so its state is overwritten with zeros and false flags
        // before the service is created; values left over from the other test would otherwise leak
        // into the assertions.
        RideTracker.state.value = LocationState(0f, 0f, 0f, false, 0.0, 0.0, 0.0, 0f, 0f, 0L, 0f, 0f, 0L, 0, false, 0.0, 0.0, false, 0f)
        service = Robolectric.buildService(LocationService::class.java).create()
    }

    @After
    fun tearDown() {
        service.destroy()
        weather.close()
    }

    /**
     * Latitude moves in steps of 0.0001 degrees (about 11.1 m) north of 52.0/13.0. Speed and
     * altitude are set only when passed, so a fix without them carries no speed and the service
     * has to derive it from the step.
     */
    private fun fix(second: Int, north: Int, speed: Float? = null, altitude: Double? = null) {
        val location = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 52.0 + north * 0.0001
            longitude = 13.0
            time = t0 + second * 1000L
            elapsedRealtimeNanos = second * 1_000_000_000L
            speed?.let { this.speed = it }
            altitude?.let { this.altitude = it }
        }
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Idling the main looper runs the callbacks posted to it, so the service has handled the
        // fix before fix() returns.
        shadowOf(manager).simulateLocation(location)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Expected distance from the origin to a fix `north` steps away, computed with the platform's
     * own distanceBetween; metres(2) also matches the sum of two one-step legs along the meridian
     * within the 0.05 m tolerance.
     */
    private fun metres(north: Int): Float {
        val result = FloatArray(1)
        Location.distanceBetween(52.0, 13.0, 52.0 + north * 0.0001, 13.0, result)
        return result[0]
    }

    @Test
    fun aSessionTrackGivesSpeedMaxDistanceAndMovingTime() {
        RideTracker.startSession()
        RideTracker.startTime = t0
        fix(1, 0, speed = 5f, altitude = 100.0)
        var s = RideTracker.state.value
        // first fix: the origin, no step
        assertTrue(s.hasFix && s.hasOrigin)
        assertEquals(18f, s.rawSpeedKmh, 0.01f)
        // The shown speed halves the gap to the previous one: 0 + (18 - 0) / 2 = 9 km/h, and the
        // second fix gives 9 + (36 - 9) / 2 = 22.5.
        assertEquals(9f, s.speedKmh, 0.01f)
        assertEquals(0f, s.totalDistanceMeters, 0f)
        fix(2, 1, speed = 10f, altitude = 101.0)
        // no speed in the fix: the step over one second
        fix(3, 2, altitude = 102.0)
        s = RideTracker.state.value
        val raw = metres(1) * 3.6f
        assertEquals(raw, s.rawSpeedKmh, 0.01f)
        assertEquals(22.5f + (raw - 22.5f) / 2, s.speedKmh, 0.01f)
        // One metre of climb over metres(1) of ground, as a percentage: about 100 / 11.1, or
        // roughly 9.
        assertEquals(100f / metres(1), s.slope, 0.1f)
        // standing still: no distance, no moving time, the maximum stays
        fix(4, 2, speed = 0f)
        s = RideTracker.state.value
        assertEquals(22.5f + (raw - 22.5f) / 2, s.maxSpeedKmh, 0.01f)
        assertEquals(metres(2), s.totalDistanceMeters, 0.05f)
        assertEquals(metres(2), s.distanceToOrigin, 0.05f)
        // Only the two one-second steps with movement count; the last fix, at speed 0 on the same
        // spot, adds no time, no distance and no route point.
        assertEquals(2L, s.movingSeconds)
        // Elapsed time runs from startTime t0 to the fourth fix at t0 + 4000 ms.
        assertEquals(4L, s.elapsedSeconds)
        assertEquals(3, RideTracker.routePoints.size)
        assertEquals(52.0002, RideTracker.routePoints.last().lat, 1e-9)
        // a recorded ride reaches the odometer when it is saved, not while it runs
        assertEquals(0f, s.totalOdometerMeters, 0f)
    }

    @Test
    fun outsideASessionMovingGoesToThePersistedOdometer() {
        fix(1, 0)
        var s = RideTracker.state.value
        // a first fix without speed: no previous location, so no speed and no step
        assertTrue(s.hasFix)
        assertEquals(0f, s.rawSpeedKmh, 0f)
        assertEquals(0f, s.totalOdometerMeters, 0f)
        fix(2, 1, speed = 4f)
        s = RideTracker.state.value
        // The second fix moves one step, so the odometer grows by metres(1) while the session
        // distance stays 0.
        assertEquals(metres(1), s.totalOdometerMeters, 0.05f)
        assertEquals(0f, s.totalDistanceMeters, 0f)
        assertFalse(s.isSessionActive || s.hasOrigin)
        val prefs = app.getSharedPreferences("zaltetor_prefs", Context.MODE_PRIVATE)
        // The default of -1 makes a missing key fail the assertion instead of reading as 0.
        assertEquals(metres(1), prefs.getFloat("total_odometer_meters", -1f), 0.05f)

        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // After the provider is disabled and the looper idled, the state must no longer report a
        // fix.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(RideTracker.state.value.hasFix)
    }
}
