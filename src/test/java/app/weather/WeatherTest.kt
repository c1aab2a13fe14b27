/*
 * Drives LocationService with simulated GPS fixes and a local WeatherServer to check that
 * WeatherRepository.weatherFlow picks up weather for a new place. It also checks that the flow
 * keeps its last value when a fetch fails. rideTo pushes one fix per simulated second until the
 * flow's value changes. deviceAt sets the battery temperature that the refresh logic reads, and
 * the test raises it by 10 °C between the two places.
 */
package app.weather

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zaltetor.app.location.LocationService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.WeatherServer

@RunWith(RobolectricTestRunner::class)
class WeatherTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val server = WeatherServer()
    /**
     * Fix timestamps continue from this value across both rideTo calls, so every fix is newer than
     * the one before.
     */
    private var time = System.currentTimeMillis()

    @After
    fun tearDown() = server.close()

    /** Feeds fixes at the place, one a second as GPS does, until the weather differs from [before]. */
    private fun rideTo(latitude: Double, longitude: Double, before: WeatherData?): WeatherData? {
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // This is a 10 s real-time limit. If the weather never changes, the loop ends and the
        // unchanged value is returned for the assertions to judge.
        val deadline = System.currentTimeMillis() + 10_000
        while (WeatherRepository.weatherFlow.value == before && System.currentTimeMillis() < deadline) {
            val location = Location(LocationManager.GPS_PROVIDER)
            location.latitude = latitude
            location.longitude = longitude
            time += 1000
            location.time = time
            // elapsedRealtimeNanos follows the same clock as time, with 1000 ms becoming
            // 1_000_000_000 ns, so both advance by one second per fix.
            location.elapsedRealtimeNanos = time * 1_000_000L
            shadowOf(manager).simulateLocation(location)
            // Runs the main-looper work the fix queued. The short sleep then gives background
            // work, such as the HTTP request, real time to finish before the flow is checked
            // again.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        return WeatherRepository.weatherFlow.value
    }

    /** The device temperature that refresh compares: a rise of 5 °C asks for new weather. */
    private fun deviceAt(celsius: Int) {
        // EXTRA_TEMPERATURE is in tenths of a degree, so 20 °C is sent as 200.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, celsius * 10))
    }

    @Test
    fun weatherFollowsTheFixAndKeepsTheLastValueOnAServerError() {
        WeatherFetcher.forecastUrl = server.forecastUrl
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val service = Robolectric.buildService(LocationService::class.java).create()
        try {
            deviceAt(20)
            val munich = rideTo(48.14, 11.58, WeatherRepository.weatherFlow.value)
            deviceAt(30)
            val madrid = rideTo(40.42, -3.70, munich)
            assertNotNull(munich)
            assertNotNull(madrid)
            assertNotEquals(munich, madrid)
            // madrid must equal a direct fetch for the same coordinates, so the flow holds the
            // answer for the last fix and not a value left from the earlier place.
            assertEquals(WeatherFetcher(40.42, -3.70).fetch(), madrid)

            // The changed path makes the next fetch fail. refresh is then called directly rather
            // than through a fix.
            WeatherFetcher.forecastUrl = server.forecastUrl.replace("/v1/forecast", "/v1/missing")
            runBlocking { WeatherRepository.refresh(48.14, 11.58, 40f) }
            assertEquals(madrid, WeatherRepository.weatherFlow.value)
        } finally {
            // The service is destroyed in finally, so a failed assertion does not leave it running
            // into the next test.
            service.destroy()
        }
    }
}
