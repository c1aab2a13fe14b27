package com.zaltetor.app.location

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import app.tracking.state.LocationState
import app.tracking.state.RideTracker
import app.tracking.state.RoutePoint
import app.weather.WeatherRepository
import com.zaltetor.app.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Foreground service that MainActivity runs while it is visible: it asks LocationManager for GPS
 * fixes and turns each one into the next RideTracker.state.
 *
 * Every fix sets speed (raw from the fix, or from the step over the time since the previous fix
 * when the fix carries none; smoothed), position, altitude, bearing and slope, and asks
 * WeatherRepository to refresh for the position. While a session is active (started by
 * RideTracker.startSession) the first fix is the origin, and each later fix at moving speed adds
 * its step to the trip distance, its time to the moving time and a route point; the maximum and
 * the elapsed time follow every fix. Outside a session, moving steps go to the odometer through
 * RideTracker.addOdometerDistance; a recorded ride reaches the odometer when it is saved.
 */
class LocationService : Service(), LocationListener {

    companion object {
        /** A raw speed from this value on counts as moving (the dashboards use the same 3 km/h). */
        const val MOVING_KMH = 3f
        /** Share of the new raw speed in the smoothed speed. */
        const val SMOOTHING = 0.5f
        private const val CHANNEL_ID = "location"
        private const val NOTIFICATION_ID = 1

        /** Moving time of the current session in milliseconds; movingSeconds is its whole seconds. */
        private var movingMillis = 0L
    }

    private val weatherScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var weatherJob: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        RideTracker.appContext = applicationContext
        val notifications = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notifications.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
        )
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.app_name))
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setOngoing(true)
            .build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        (getSystemService(LOCATION_SERVICE) as LocationManager)
            .requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 0f, this, Looper.getMainLooper())
    }

    override fun onDestroy() {
        (getSystemService(LOCATION_SERVICE) as LocationManager).removeUpdates(this)
        weatherScope.cancel()
        loseFix()
        super.onDestroy()
    }

    override fun onProviderDisabled(provider: String) {
        loseFix()
    }

    override fun onLocationChanged(location: Location) {
        val state = RideTracker.state.value
        val now = location.time
        val previous = RideTracker.lastLocation
        // A first fix (no previous location) has no step, no derived speed and no slope.
        val step = previous?.distanceTo(location) ?: 0f
        val seconds = if (previous != null) (now - previous.time) / 1000f else 0f
        val rawSpeed = when {
            location.hasSpeed() -> location.speed * 3.6f
            seconds > 0f -> step / seconds * 3.6f
            else -> 0f
        }
        val speed = state.speedKmh + (rawSpeed - state.speedKmh) * SMOOTHING
        val moving = previous != null && rawSpeed >= MOVING_KMH
        if (moving && step > 0f && location.hasAltitude() && previous!!.hasAltitude()) {
            // Percent grade: rise over run.
            RideTracker.currentSlope = ((location.altitude - previous.altitude) / step * 100.0).toFloat()
        }

        var maxSpeed = state.maxSpeedKmh
        var elapsedSeconds = state.elapsedSeconds
        var originLatitude = state.originLatitude
        var originLongitude = state.originLongitude
        var hasOrigin = state.hasOrigin
        var odometerStep = 0f
        if (state.isSessionActive) {
            if (!RideTracker.sessionHasFix) {
                // First fix of the session: it is the origin and the totals start from zero.
                RideTracker.sessionHasFix = true
                RideTracker.totalDistance = 0.0
                movingMillis = 0L
                originLatitude = location.latitude
                originLongitude = location.longitude
                hasOrigin = true
                RideTracker.routePoints.add(RoutePoint(location.latitude, location.longitude))
            } else if (moving) {
                RideTracker.totalDistance += step
                if (RideTracker.lastUpdateTime != 0L) movingMillis += now - RideTracker.lastUpdateTime
                RideTracker.routePoints.add(RoutePoint(location.latitude, location.longitude))
            }
            maxSpeed = maxOf(maxSpeed, speed)
            elapsedSeconds = maxOf(0L, (now - RideTracker.startTime) / 1000)
        } else if (moving) {
            odometerStep = step
        }
        val distanceToOrigin = if (hasOrigin) {
            val result = FloatArray(1)
            Location.distanceBetween(originLatitude, originLongitude, location.latitude, location.longitude, result)
            result[0]
        } else {
            state.distanceToOrigin
        }
        val bearing = when {
            location.hasBearing() -> location.bearing
            moving -> (previous!!.bearingTo(location) + 360f) % 360f
            else -> state.bearing
        }
        RideTracker.lastLocation = location
        RideTracker.lastUpdateTime = now
        RideTracker.state.value = LocationState(
            speed, rawSpeed, maxSpeed, true,
            location.latitude, location.longitude,
            if (location.hasAltitude()) location.altitude else state.altitude,
            bearing, RideTracker.currentSlope, elapsedSeconds,
            if (state.isSessionActive) RideTracker.totalDistance.toFloat() else state.totalDistanceMeters,
            state.totalOdometerMeters,
            if (state.isSessionActive) movingMillis / 1000 else state.movingSeconds,
            state.resetCount, state.isSessionActive,
            originLatitude, originLongitude, hasOrigin, distanceToOrigin
        )
        if (odometerStep > 0f) {
            RideTracker.addOdometerDistance(odometerStep)
        }
        refreshWeather(location)
    }

    /** One refresh at a time; WeatherRepository decides whether it fetches. */
    private fun refreshWeather(location: Location) {
        if (weatherJob?.isActive == true) return
        val latitude = location.latitude
        val longitude = location.longitude
        val temperature = deviceTemperature()
        weatherJob = weatherScope.launch { WeatherRepository.refresh(latitude, longitude, temperature) }
    }

    /** The device's temperature in °C from the sticky battery broadcast (0 when there is none). */
    private fun deviceTemperature(): Float {
        val battery = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return 0f
        return battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f
    }

    private fun loseFix() {
        val s = RideTracker.state.value
        RideTracker.state.value = LocationState(
            s.speedKmh, s.rawSpeedKmh, s.maxSpeedKmh, false, s.latitude, s.longitude, s.altitude, s.bearing,
            s.slope, s.elapsedSeconds, s.totalDistanceMeters, s.totalOdometerMeters, s.movingSeconds, s.resetCount,
            s.isSessionActive, s.originLatitude, s.originLongitude, s.hasOrigin, s.distanceToOrigin
        )
    }
}
