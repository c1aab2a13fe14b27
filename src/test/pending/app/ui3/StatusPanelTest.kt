@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.ui3

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalImageVectorCache
import androidx.compose.ui.res.ImageVectorCache
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.tracking.state.LocationState
import app.tracking.state.RideTracker
import app.weather.WeatherFetcher
import app.weather.WeatherRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.WeatherServer
import testing.withHostActivity

/** The status bar composed as the shell composes it in map mode: `s0.d_2.g(...)`. */
@RunWith(RobolectricTestRunner::class)
class StatusPanelTest {
    private val rule = createComposeRule()

    @get:Rule
    val rules = withHostActivity(rule)

    private val initialState = RideTracker.state.value
    private var iconCache: ImageVectorCache? = null
    private var toggles = 0

    @After
    fun tearDown() {
        RideTracker.state.value = initialState
    }

    private fun showPanel(battery: Int, charging: Boolean) {
        rule.setContent {
            iconCache = LocalImageVectorCache.current
            s0.d_2.g(battery, charging, { Unit }, { Unit }, false, { toggles++ }, false, null, currentComposer, 0)
        }
        rule.waitForIdle()
    }

    /** Resource ids of the vector icons the bar has loaded. */
    private fun loadedIcons(): Set<Int> = iconCache!!.a.keys.map { it.id }.toSet()

    @Test
    fun lowBatteryShowsItsLevelAndTheLowIcon() {
        showPanel(10, false)
        rule.onNodeWithText("10%").assertExists()
        assertTrue(0x7f060001 in loadedIcons())   // battery at 15 % or less
        rule.mainClock.advanceTimeBy(600)
        val icons = loadedIcons()
        assertTrue(0x7f060007 in icons)   // its blink frame
        assertFalse(icons.any { it in 0x7f060002..0x7f060006 })
    }

    @Test
    fun anUnknownLevelShowsAsUnknownAndDoesNotBlink() {
        showPanel(-1, false)
        rule.onNodeWithText("--%").assertExists()
        rule.mainClock.advanceTimeBy(600)
        val icons = loadedIcons()
        assertTrue(com.zaltetor.app.R.drawable.battery_unknown in icons)
        assertFalse(0x7f060001 in icons || 0x7f060007 in icons)
    }

    @Test
    fun chargingShowsTheChargingIcon() {
        showPanel(50, true)
        rule.onNodeWithText("50%").assertExists()
        val icons = loadedIcons()
        assertTrue(0x7f060006 in icons)
        assertFalse(icons.any { it in 0x7f060001..0x7f060005 || it == 0x7f060007 })
    }

    @Test
    fun aFixShowsTheSpeedAndTheFixText() {
        RideTracker.state.value = LocationState(0f, 0f, 0f, false, 0.0, 0.0, 0.0, 0f, 0f, 0L, 0f, 0f, 0L, 0, false, 0.0, 0.0, false, 0f)
        showPanel(80, false)
        rule.onNodeWithText("FIX").assertDoesNotExist()
        RideTracker.state.value = LocationState(23.6f, 23.6f, 30f, true, 48.1, 11.5, 520.0, 0f, 0f, 0L, 0f, 0f, 0L, 0, false, 0.0, 0.0, false, 0f)
        rule.waitForIdle()
        rule.onNodeWithText("FIX").assertExists()
        rule.onNodeWithText("23 km/h").assertExists()
    }

    @Test
    fun weatherFromTheServerShowsItsTemperature() {
        WeatherServer().use { server ->
            val url = WeatherFetcher.forecastUrl
            WeatherFetcher.forecastUrl = server.forecastUrl
            // -Infinity as the device temperature: this asks for weather only if none was fetched yet,
            // and leaves any later rise of the device temperature counting as one.
            try {
                runBlocking { WeatherRepository.refresh(48.14, 11.58, Float.NEGATIVE_INFINITY) }
            } finally {
                WeatherFetcher.forecastUrl = url
            }
        }
        val weather = WeatherRepository.weatherFlow.value!!
        showPanel(80, false)
        rule.onNodeWithText("${Math.round(weather.temperature)}\u00b0C").assertExists()
    }

    @Test
    fun theSplitToggleCallsBack() {
        showPanel(80, false)
        rule.onNodeWithContentDescription("Split view").performClick()
        rule.waitForIdle()
        assertEquals(1, toggles)
    }
}
