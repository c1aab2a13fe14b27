package app.settings

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ApplicationProvider
import app.data.Measurement
import com.zaltetor.app.data.AppDatabase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.withHostActivity

/** The ride history as the shell composes it (mode 2: `s2.b_2.a(null, composer, 0)`). */
@RunWith(RobolectricTestRunner::class)
class RideHistoryScreenTest {
    private val rule = createComposeRule()

    @get:Rule
    val rules = withHostActivity(rule)

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val db = AppDatabase.getInstance(context)

    @Before
    fun emptyTables() {
        runBlocking(Dispatchers.IO) { db.clearAllTables() }
        context.getSharedPreferences("unit_prefs", Context.MODE_PRIVATE).edit().putInt("unit_system", 0).commit()
    }

    private fun waitFor(text: String) =
        rule.waitUntil(5_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun latestRideRecordsAndEveryRide() {
        val older = 1_700_000_000_000
        val newer = 1_700_100_000_000
        runBlocking {
            db.pedalHistoryDao().insert(Measurement(0, older, 12_500f, 40f, 25f, 1_800, "[]", null))
            db.pedalHistoryDao().insert(Measurement(0, newer, 7_500f, 35f, 22.5f, 3_725, "[]", null))
        }
        rule.setContent { s2.b_2.a(null, currentComposer, 0) }
        val day = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

        // The latest ride: date, km from metres, minutes, average speed.
        waitFor(SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(Date(newer)))
        rule.onNodeWithText("7.50 km").assertExists()
        rule.onNodeWithText("62 min").assertExists()
        // Records, each with the date of its ride.
        rule.onNodeWithText("12.5 km").assertExists()
        rule.onNodeWithText("1h 2min").assertExists()
        rule.onNodeWithText("40 km/h").assertExists()
        rule.waitUntil(5_000) { rule.onAllNodesWithText("on " + day.format(Date(older))).fetchSemanticsNodes().size == 3 }
        rule.onNodeWithText("on " + day.format(Date(newer))).assertExists()
        // Every ride in the list.
        rule.onNode(hasScrollAction()).performScrollToIndex(5)
        rule.onNodeWithText("7.50 km").assertExists()
        rule.onNodeWithText("12.50 km").assertExists()
    }

    @Test
    fun noRides() {
        rule.setContent { s2.b_2.a(null, currentComposer, 0) }
        waitFor("No rides yet")
    }
}
