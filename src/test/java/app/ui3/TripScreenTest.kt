/*
 * Renders MapUi's split view with a style from a local StyleServer and a ride state injected into
 * the RideTracker singleton, then checks the speed, unit, timer and maximum texts and the colour
 * of the speed digits. Stored preferences select the imperial unit, but the gauge colour is still
 * chosen from the km/h value.
 */
package app.ui3

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.test.core.app.ApplicationProvider
import app.data.MapStyleFetcher
import app.theme.ColorTokenColors
import app.tracking.state.LocationState
import app.tracking.state.RideTracker
import app.ui2.MapUi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StyleServer
import testing.withHostActivity

@RunWith(RobolectricTestRunner::class)
class TripScreenTest {
    private val rule = createComposeRule()
    private val context: Context = ApplicationProvider.getApplicationContext()

    @get:Rule
    val rules = withHostActivity(rule)

    @After
    fun resetRide() {
        // RideTracker.state is process-wide, so after each test the injected ride is replaced by
        // an all-zero, inactive state. Without this, later tests would start with this ride.
        RideTracker.state.value = LocationState(0f, 0f, 0f, false, 0.0, 0.0, 0.0, 0f, 0f, 0L, 0f, 0f, 0L, 0, false, 0.0, 0.0, false, 0f)
    }

    @Test
    fun splitViewShowsTheSpeedBesideTheMapWithGaugeColoursInKmhInEitherUnit() {
        // unit_system 1 makes the screen show mph, so 40 km/h × 0.621 ≈ 24.9 gives "25" and 52
        // km/h ≈ 32.3 gives "32 mph". commit() writes synchronously, so the value is stored before
        // setContent.
        context.getSharedPreferences("unit_prefs", Context.MODE_PRIVATE).edit().putInt("unit_system", 1).commit()
        // The 75 in this state is shown as 00:01:15, so the screen reads it as seconds.
        RideTracker.state.value = LocationState(40f, 40f, 52f, true, 0.0, 0.0, 0.0, 0f, 0f, 75L, 2500f, 0f, 0L, 0, true, 0.0, 0.0, false, 0f)
        StyleServer().use { styles ->
            MapStyleFetcher.styleUrl = styles.styleUrl
            rule.setContent { MapUi(true, false, currentComposer, 0) } // the shell's mode 0 with the split view on
            rule.onNodeWithText("25").assertExists() // 40 km/h
            rule.onNodeWithText("mph").assertExists()
            rule.onNodeWithText("00:01:15").assertExists()
            rule.onNodeWithText("32 mph").assertExists() // MAX, 52 km/h
            // GetTextLayoutResult appends the layout of the node's text to this list, and single()
            // also asserts that there is exactly one.
            val layouts = mutableListOf<TextLayoutResult>()
            rule.onNodeWithText("25").performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(layouts) }
            // 40 of the 80 km/h gauge: the low band, whatever the unit shown
            assertEquals(ColorTokenColors.speedLow, layouts.single().layoutInput.style.color)
        }
    }
}
