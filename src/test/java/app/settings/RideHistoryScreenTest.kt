/*
 * Seeds rides straight into the pedal-history table, opens the history screen from the side menu
 * and checks the latest-ride card, the records and the full list by their shown text. emptyTables
 * both clears the shared database and forces unit system 0, so distances read in km whatever an
 * earlier test stored in the shared preferences. The expected dates are built with
 * SimpleDateFormat in the default locale, matching the device the screen runs on.
 */
package app.settings

import android.content.Context
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.data.Measurement
import com.zaltetor.app.MainActivity
import com.zaltetor.app.R
import com.zaltetor.app.data.AppDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testing.LocalServers

/** The ride history (shell mode 2), opened from MainActivity's side menu on a landscape screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
class RideHistoryScreenTest {
    @get:Rule(order = 0)
    val servers = LocalServers()

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = AppDatabase.getInstance(context)
    private var scenario: ActivityScenario<MainActivity>? = null

    @After
    fun close() { scenario?.close() }

    private fun show() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.onNodeWithContentDescription(context.getString(R.string.open_menu)).performClick()
        // The history entry is found by its string resource.
        rule.onNodeWithText(context.getString(R.string.history_desc)).performClick()
    }

    @Before
    fun emptyTables() {
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        context.getSharedPreferences("unit_prefs", Context.MODE_PRIVATE).edit().putInt("unit_system", 0).commit()
    }

    /**
     * Substring match, polled for up to 5 seconds; waitUntil throws if the text never appears.
     */
    private fun waitFor(text: String) =
        rule.waitUntil(5_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun latestRideRecordsAndEveryRide() {
        val older = 1_700_000_000_000
        val newer = 1_700_100_000_000
        runBlocking {
            // Older ride: 12,500 m in 1,800 s. Newer ride: 7,500 m in 3,725 s. The third and
            // fourth arguments carry the speeds shown below.
            db.pedalHistoryDao().insert(Measurement(0, older, 12_500f, 40f, 25f, 1_800, "[]", null))
            db.pedalHistoryDao().insert(Measurement(0, newer, 7_500f, 35f, 22.5f, 3_725, "[]", null))
        }
        show()
        val day = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        // The latest ride: date, km from metres, minutes, average speed.
        waitFor(SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(newer)))
        // 7,500 m shown as 7.50 km; 3,725 s is 62 whole minutes.
        rule.onNodeWithText("7.50 km").assertExists()
        rule.onNodeWithText("62 min").assertExists()
        // Records, each with the date of its ride.
        rule.onNodeWithText("12.5 km").assertExists()
        rule.onNodeWithText("1h 2min").assertExists()
        rule.onNodeWithText("40 km/h").assertExists()
        // Three records belong to the older ride; onNodeWithText below requires the newer ride's
        // date to match exactly one node.
        rule.waitUntil(5_000) { rule.onAllNodesWithText("on " + day.format(Date(older))).fetchSemanticsNodes().size == 3 }
        rule.onNodeWithText("on " + day.format(Date(newer))).assertExists()
        // Every ride in the list.
        rule.onNode(hasScrollAction()).performScrollToIndex(5)
        rule.onNodeWithText("7.50 km").assertExists()
        // In the list, distances have two decimals, unlike the 12.5 km record.
        rule.onNodeWithText("12.50 km").assertExists()
    }

    @Test
    fun noRidesIsClearOfTheMenuButton() {
        show()
        waitFor("No rides yet")
        // Compares bounds in root coordinates: the empty-state text must not share any area with
        // the menu button.
        assertFalse(rule.onNodeWithText("No rides yet").fetchSemanticsNode().boundsInRoot
            .overlaps(rule.onNodeWithContentDescription(context.getString(R.string.open_menu)).fetchSemanticsNode().boundsInRoot))
    }
}
