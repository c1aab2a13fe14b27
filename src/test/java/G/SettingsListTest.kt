/*
 * Robolectric UI tests that drive the settings list inside MainActivity. Each test checks that a
 * setting lands in the shared preferences file and key it is written to, and in some cases also
 * where another part of the app reads it back. Every test starts from an empty database, opens the
 * list through openScreen and scrolls the one scrollable node to the control. It then acts on the
 * control through clicks, text input or SetProgress and inspects preferences, the activity or the
 * database. Work finished off the main thread is awaited with awaitTrue, which mixes real sleeps
 * with idling the main looper.
 */
package G

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.test.core.app.ApplicationProvider
import app.data.Measurement
import app.tracking.state.RideTracker
import com.zaltetor.app.MainActivity
import com.zaltetor.app.R
import com.zaltetor.app.data.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.openScreen
import testing.LocalServers

/** The settings screen reached through MainActivity's side menu; each job is checked where it is stored and read. */
@RunWith(RobolectricTestRunner::class)
class SettingsListTest {
    /**
     * The servers rule runs outside the compose rule (order 0), so the servers are up before the
     * activity starts and stay up until it is gone.
     */
    @get:Rule(order = 0)
    val servers = LocalServers()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * The tables are cleared on the IO dispatcher because Room refuses clearAllTables on the main
     * thread. Without this, rides inserted by one test would show up in the next.
     */
    @Before
    fun emptyDatabase() = runBlocking(Dispatchers.IO) { AppDatabase.getInstance(ApplicationProvider.getApplicationContext()).clearAllTables() }

    /**
     * The default locale is captured when the test instance is built, before any test picks a
     * language.
     */
    private val locale = java.util.Locale.getDefault()

    @After
    fun restoreLocale() = java.util.Locale.setDefault(locale) // the language choice applies to the whole process

    /**
     * The files are opened by name in private mode, so each assertion reads the same file the app
     * writes.
     */
    private fun prefs(name: String) = compose.activity.getSharedPreferences(name, Context.MODE_PRIVATE)

    private fun showList() = compose.openScreen(R.string.senary_icon_desc)

    /** Real time passes for work off the main thread (the compose clock is virtual); the main looper runs what it posts back. */
    private fun awaitTrue(condition: () -> Boolean) {
        // 100 tries 50 ms apart give about five seconds of real time before the final check.
        repeat(100) {
            if (condition()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The condition is checked once more after the loop, so a timeout fails as an assertion
        // error instead of passing silently.
        assertTrue(condition())
    }

    private fun scrollTo(text: String) =
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text))

    @Test
    fun unitsAndSpeedLimitAreStoredAndTheLimitFollowsTheUnit() {
        showList()
        scrollTo("Warn above the speed limit")
        compose.onNode(isToggleable()).performClick()
        assertTrue(prefs("speed_limit_prefs").getBoolean("speed_limit_enabled", false))
        compose.onNodeWithText("20 km/h").assertIsDisplayed()
        // the slider works in km/h and the limit is read back with getInt
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(20f, 10f..60f, 9)))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(35f) }
        // The slider runs from 10 to 60 km/h with 9 steps, which makes 10 intervals of 5 km/h.
        // Setting 35 stores the Int 35, and the fallback of 0 makes a missing key fail the check.
        assertEquals(35, prefs("speed_limit_prefs").getInt("speed_limit_value", 0))

        scrollTo("Imperial (mi, mph)")
        compose.onNodeWithText("Imperial (mi, mph)").performClick()
        assertEquals(1, prefs("unit_prefs").getInt("unit_system", 0))
        scrollTo("Warn above the speed limit")
        // 35 km/h is about 21.7 mph, which the label shows rounded as 22 mph once the imperial
        // unit (stored as 1) is chosen.
        compose.onNodeWithText("22 mph").assertIsDisplayed()
        // another screen shows speeds in the stored unit
        runBlocking { AppDatabase.getInstance(compose.activity).pedalHistoryDao().insert(Measurement(0, 1L, 12_500f, 40f, 25f, 1_800, null, null)) }
        compose.openScreen(R.string.assessment_desc)
        // The saved ride's maximum speed of 40 km/h is about 24.85 mph, so the other screen is
        // expected to show 24.9 mph at one decimal.
        awaitTrue { compose.onAllNodesWithText("最高速度: 24.9 mph").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun textSizeAndGaugeMaximumAreStored() {
        // RideTracker is given a context before the list appears, since this test expects the
        // gauge maximum to be stored through it.
        RideTracker.appContext = ApplicationProvider.getApplicationContext()
        showList()
        scrollTo("Gauge maximum")
        // The slider is found by its current value. A range of 40 to 120 with 7 steps gives 8
        // intervals of 10 km/h.
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(RideTracker.gaugeMaxKmh.value, 40f..120f, 7)))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(100f) }
        assertEquals(100f, RideTracker.gaugeMaxKmh.value)
        // Both the in-memory value and the stored key must hold 100 after one SetProgress.
        assertEquals(100f, prefs("zaltetor_prefs").getFloat("max_speed_arc", 0f))

        scrollTo("Text size")
        // A range of 0.7 to 1.5 with 15 steps gives 16 intervals of 0.05, so 1.2 is a valid stop.
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo(1f, 0.7f..1.5f, 15)))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(1.2f) }
        assertEquals(1.2f, prefs("fontsize_prefs").getFloat("font_scale", 0f), 0.001f)
        // The expected label is formatted with the default locale, giving 1.2x when that locale
        // uses a dot.
        compose.onNodeWithText(String.format("%.1f", 1.2f) + "x").assertIsDisplayed()
    }

    @Test
    fun orientationIsStoredAndApplied() {
        showList()
        scrollTo("Portrait")
        compose.onNodeWithText("Portrait").performClick()
        // The fallback of 2 differs from the expected 1, so a missing key cannot pass. The new
        // value must also be applied to the running activity.
        assertEquals(1, prefs("orientation_prefs").getInt("orientation", 2))
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, compose.activity.requestedOrientation)
    }

    @Test
    fun themeIsStored() {
        showList()
        scrollTo("Dark")
        compose.onNodeWithText("Dark").performClick()
        // A fallback of 0 against an expected 2 means the Dark choice must really be written.
        assertEquals(2, prefs("theme_prefs").getInt("theme_mode", 0))
    }

    @Test
    fun languageIsStoredForTheNextStart() {
        showList()
        // No scroll happens before the click, so the language option must already be in the
        // composed part of the list.
        compose.onNodeWithText("Português").performClick()
        assertEquals("pt", prefs("language_prefs").getString("language", ""))
    }

    @Test
    fun theRoutingKeyDialogSavesTheKeyWhereTheRoutingReadsIt() {
        showList()
        compose.onNodeWithText("Enter routing key").performClick()
        // The key is typed with spaces around it, and the stored value is expected without them.
        compose.onNodeWithText("API key").performTextInput("  gh-key-1 ")
        compose.onNodeWithText("Save").performClick()
        // The dialog counts as closed once no node shows the API key label any more.
        awaitTrue { compose.onAllNodesWithText("API key").fetchSemanticsNodes().isEmpty() }
        // where the map's routing reads it
        assertEquals("gh-key-1", prefs("graphhopper_prefs").getString("api_key", ""))
    }

    @Test
    fun clearDataEmptiesTheRides() {
        val db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext())
        runBlocking { db.pedalHistoryDao().insert(Measurement(0, 1L, 1000f, 30f, 20f, 600L, null, null)) }
        RideTracker.appContext = ApplicationProvider.getApplicationContext()
        showList()
        scrollTo("Clear data")
        compose.onNodeWithText("Clear data").performClick()
        // Each try reads the rides flow on the IO dispatcher until it emits an empty list.
        awaitTrue { runBlocking(Dispatchers.IO) { db.pedalHistoryDao().allPedalHistory.first().isEmpty() } }
    }
}
