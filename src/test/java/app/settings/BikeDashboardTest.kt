/*
 * Drives MainActivity's dashboard by writing LocationState values into RideTracker's shared state
 * and reading back the shown text and its colour. LocalServers is ordered before the activity
 * rule, so it is in place when the activity starts. RideTracker's state and gauge maximum are
 * global and outlive a test, which is why resetRide restores them after each one.
 */
package app.settings

import android.content.Context
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import app.tracking.state.LocationState
import app.tracking.state.RideTracker
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.zaltetor.app.MainActivity
import com.zaltetor.app.R
import testing.openScreen
import testing.LocalServers

@RunWith(RobolectricTestRunner::class)
class BikeDashboardTest {
    @get:Rule(order = 0)
    val servers = LocalServers()

    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MainActivity>()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @After
    fun resetRide() {
        // Back to an inactive ride with no fix and the 80 km/h gauge maximum the first test starts
        // from.
        RideTracker.state.value = fix(0f, 0L, active = false, hasFix = false)
        RideTracker.gaugeMaxKmh.value = 80f
    }

    /** The shell's screen mode 1, from the side menu. */
    private fun showDashboard() = rule.openScreen(R.string.bike_icon_desc)

    private fun textColor(text: String): Color {
        val layouts = mutableListOf<TextLayoutResult>()
        // GetTextLayoutResult hands its lambda a list to fill with the node's text layout; the
        // colour is read from the style that layout was built with.
        rule.onNodeWithText(text).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
        return layouts.single().layoutInput.style.color
    }

    @Test
    fun showsSpeedAndRideTimeAndTheGaugeFollowsTheMaximumSet() {
        RideTracker.state.value = fix(25f, 3725L)
        showDashboard()
        rule.onNodeWithText("25 km/h").assertExists()
        // 3725 elapsed seconds is 1 h 2 min 5 s.
        rule.onNodeWithText("01:02:05").assertExists()
        rule.onNodeWithText("--").assertExists() // no weather fetched yet
        assertEquals(app.ui2.StatusOk, textColor("25 km/h")) // 25 of 80 km/h
        RideTracker.gaugeMaxKmh.value = 30f // what the settings' gauge maximum sets
        // The screen is not reopened: the new maximum must reach it as state, and waitForIdle lets
        // the recomposition land.
        rule.waitForIdle()
        assertEquals(app.ui2.SpeedFast, textColor("25 km/h")) // 25 of 30 km/h
    }

    @Test
    fun warnsAboveTheSpeedLimitInTheUnitSet() {
        // commit() writes synchronously, so the values are stored before showDashboard opens the
        // screen.
        context.getSharedPreferences("speed_limit_prefs", Context.MODE_PRIVATE).edit()
            .putBoolean("speed_limit_enabled", true).putInt("speed_limit_value", 20).commit()
        // Unit system 1 shows mph: 15 km/h appears as 9 mph, 25 km/h as 15 mph and the 20 km/h
        // limit as 12.
        context.getSharedPreferences("unit_prefs", Context.MODE_PRIVATE).edit().putInt("unit_system", 1).commit()
        RideTracker.state.value = fix(15f, 0L)
        showDashboard()
        rule.onNodeWithText("9 mph").assertExists()
        // At 15 km/h the ride is under the 20 km/h limit, so the limit figure is not shown.
        rule.onNodeWithText("12").assertDoesNotExist()
        RideTracker.state.value = fix(25f, 0L)
        rule.waitForIdle()
        rule.onNodeWithText("15 mph").assertExists()
        rule.onNodeWithText("12").assertExists() // the 20 km/h limit, in mph
        assertEquals(app.ui2.StatusCritical, textColor("15 mph"))
    }

    /**
     * Only a few slots matter here: the speed fills the first three arguments, hasFix the fourth,
     * the elapsed seconds the tenth and active the fifteenth; the rest are zeros.
     */
    private fun fix(speedKmh: Float, elapsedSeconds: Long, active: Boolean = true, hasFix: Boolean = true) = LocationState(
        speedKmh, speedKmh, speedKmh, hasFix, 0.0, 0.0, 0.0, 0f, 0f, elapsedSeconds, 0f, 0f, 0L, 0, active, 0.0, 0.0, false, 0f
    )
}
