/*
 * Drives MainActivity under native graphics on a 640 × 360 dp landscape xhdpi screen to check the
 * status bar below the map. Battery broadcasts set the percentage and the icon's colours, which
 * are read from a pixel capture. The low, discharging level blinks and the charging one does not.
 * A location simulated into LocationService brings the GPS text, the speed and a weather fetch,
 * and imperial units change the temperature in the bar and the split view. Before each test the
 * RideTracker state is zeroed and fine location is granted. Afterwards the service, the activity
 * and the unit preferences are cleaned up.
 */
package app.ui3

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.os.BatteryManager
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.data.UnitSystem
import app.tracking.state.LocationState
import app.tracking.state.RideTracker
import app.ui2.formatTemperature
import app.weather.WeatherRepository
import com.zaltetor.app.MainActivity
import com.zaltetor.app.R
import com.zaltetor.app.location.LocationService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testing.LocalServers

/** The status bar under the map, as MainActivity shows it (the shell's mode 0, `s0.d_2.g`). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land-xhdpi")
class StatusPanelTest {
    @get:Rule
    val servers = LocalServers()

    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private var scenario: ActivityScenario<MainActivity>? = null
    private var service: ServiceController<LocationService>? = null

    @Before
    fun start() {
        // The all-zero state means no earlier test's fix is still shown when the activity starts.
        RideTracker.state.value = LocationState(0f, 0f, 0f, false, 0.0, 0.0, 0.0, 0f, 0f, 0L, 0f, 0f, 0L, 0, false, 0.0, 0.0, false, 0f)
        // With the permission granted, the activity can start LocationService, which fix picks up
        // as the next started service.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    @After
    fun stop() {
        service?.destroy()
        scenario?.close()
        app.getSharedPreferences("unit_prefs", 0).edit().clear().commit()
    }

    private fun launch() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.waitForIdle()
    }

    private fun battery(percent: Int, status: Int) {
        // Level 10 on a scale of 100 reads as 10%. Idling the main looper delivers the broadcast
        // before Compose settles.
        app.sendBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, percent)
            .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, status))
        shadowOf(Looper.getMainLooper()).idle()
        rule.waitForIdle()
    }

    /** The pixels of the battery icon as drawn on the screen. */
    private fun batteryIcon(): IntArray {
        val bounds = rule.onNodeWithContentDescription(app.getString(R.string.cd_battery)).fetchSemanticsNode().boundsInWindow
        lateinit var bitmap: Bitmap
        scenario!!.onActivity {
            val view = it.window.decorView
            // The whole decor view is drawn into a bitmap of its own size. Under native graphics
            // these are the real pixels.
            bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
        }
        val (x, y, w, h) = listOf(bounds.left.toInt(), bounds.top.toInt(), bounds.width.toInt(), bounds.height.toInt())
        // getPixels copies the w × h rectangle at the icon's truncated window bounds, with a
        // stride of w.
        return IntArray(w * h).also { bitmap.getPixels(it, 0, w, x, y, w, h) }
    }

    /**
     * Colours are compared as exact ARGB ints.
     */
    private fun IntArray.has(color: Int) = any { it == color }

    /** The icon after the blink period; the clock is stopped so each step is exactly one period. */
    private fun iconAfterABlink(): IntArray {
        // autoAdvance stays off until the test turns it back on, which it does before the charging
        // broadcast.
        rule.mainClock.autoAdvance = false
        rule.mainClock.advanceTimeBy(500)
        rule.waitForIdle()
        return batteryIcon()
    }

    @Test
    fun batteryLevelLowBlinkingChargingAndUnknown() {
        launch()
        rule.onNodeWithText("--%").assertExists()
        // Before any broadcast the level is unknown, so the text is "--%" and the icon has grey
        // pixels.
        assertTrue(batteryIcon().has(0xFF9E9E9E.toInt())) // battery_unknown
        battery(10, BatteryManager.BATTERY_STATUS_DISCHARGING)
        rule.onNodeWithText("10%").assertExists()
        val low = batteryIcon()
        assertTrue(low.has(0xFFE53935.toInt()))
        // A red, discharging low icon changes after 500 ms.
        assertFalse(low.contentEquals(iconAfterABlink())) // the bar of battery_10 comes and goes
        rule.mainClock.autoAdvance = true
        battery(10, BatteryManager.BATTERY_STATUS_CHARGING)
        val charging = batteryIcon()
        assertTrue(charging.has(0xFF1E88E5.toInt()) && !charging.has(0xFFE53935.toInt()))
        // A charging icon is blue, has no red and looks the same after 500 ms.
        assertTrue(charging.contentEquals(iconAfterABlink()))
    }

    private fun fix() {
        // create runs the service's onCreate, so it is running before the location is simulated.
        service = Robolectric.buildService(LocationService::class.java, shadowOf(app).nextStartedService).create()
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.14
            longitude = 11.58
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = 1_000_000_000L
            // Location speed is in m/s. The asserted text is taken from the tracker's own
            // speedKmh, so it does not depend on the conversion.
            speed = 11f
        })
        shadowOf(Looper.getMainLooper()).idle()
        // the first fix fetches the weather when there is none yet
        rule.waitUntil(5_000) { WeatherRepository.weatherFlow.value != null }
        rule.waitForIdle()
    }

    @Test
    fun aFixShowsTheSpeedTheFixTextAndTheWeather() {
        launch()
        rule.onNodeWithText(app.getString(R.string.gps_ok)).assertDoesNotExist()
        fix()
        rule.onNodeWithText(app.getString(R.string.gps_ok)).assertExists()
        rule.onNodeWithText("${RideTracker.state.value.speedKmh.toInt()} km/h").assertExists()
        rule.onNodeWithText("${Math.round(WeatherRepository.weatherFlow.value!!.temperature)}\u00b0C").assertExists()
    }

    @Test
    fun imperialTemperatureInTheBarAndTheSplitViewBesideTheMap() {
        app.getSharedPreferences("unit_prefs", 0).edit().putInt("unit_system", 1).commit()
        launch()
        fix()
        // The Celsius value is rounded before conversion, then multiplied by 1.8, rounded again
        // and increased by 32.
        val fahrenheit = "${Math.round(Math.round(WeatherRepository.weatherFlow.value!!.temperature) * 1.8f) + 32}\u00b0F"
        rule.onNodeWithText(fahrenheit).assertExists()
        // The split view hides the bar's weather, so finding the temperature again proves the
        // split view's stats show it.
        rule.onNodeWithContentDescription("Split view").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("TIME").assertExists() // MiniSpeedOverlay
        rule.onNodeWithText("mph").assertExists()
        rule.onNodeWithText(fahrenheit).assertExists() // in the split view's stats, as the bar hides its weather
        // Worked: 22 × 1.8 = 39.6, rounded to 40, plus 32 gives 72.
        assertEquals("72\u00b0F", formatTemperature(22, UnitSystem.IMPERIAL)) // 71.6 °F
    }
}
