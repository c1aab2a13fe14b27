/*
 * End-to-end tests of the statistics screen reached through MainActivity's side menu. The Room
 * database is emptied before each test, and rides are inserted through pedalHistoryDao. The unit
 * choice is written to preferences before launch. The screen's Room flows fill on other threads,
 * so waitFor polls in real time for each expected label. A test may delete a row and then read the
 * DAO to see the database change behind the screen.
 */
package app.ui3

import android.content.Context
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.data.Measurement
import com.zaltetor.app.MainActivity
import com.zaltetor.app.R
import com.zaltetor.app.data.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.LocalServers

@RunWith(RobolectricTestRunner::class)
class PedalStatsScreenTest {
    /**
     * Order 0 puts LocalServers outside the compose rule, so the servers run for the activity's
     * whole lifetime.
     */
    @get:Rule(order = 0)
    val servers = LocalServers()

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The activity reads through the same getInstance, so rows inserted here appear on its screen.
     */
    private val db = AppDatabase.getInstance(context)

    private var scenario: ActivityScenario<MainActivity>? = null

    /**
     * clearAllTables runs on the IO dispatcher because Room refuses to run it on the main thread.
     */
    @Before
    fun emptyTables() = runBlocking(Dispatchers.IO) { db.clearAllTables() }

    @After
    fun close() { scenario?.close() }

    private fun saveRides() = runBlocking {
        val dao = db.pedalHistoryDao()
        // Two rides of 12,500 and 7,500 m and top speeds of 40 and 35. Totals worked through:
        // 12,500 + 7,500 = 20,000 m, shown as 20.0 km. The longest ride is 12.5 km and the top
        // speed is 40.0 km/h.
        dao.insert(Measurement(0, 1_700_000_000_000, 12_500f, 40f, 25f, 1_800, null, null))
        dao.insert(Measurement(0, 1_700_100_000_000, 7_500f, 35f, 22.5f, 1_200, null, null))
    }

    private fun setUnits(index: Int) =
        context.getSharedPreferences("unit_prefs", Context.MODE_PRIVATE).edit().putInt("unit_system", index).commit()

    /** The statistics screen (mode 4), opened from MainActivity's side menu. */
    private fun showStats() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        rule.onNodeWithContentDescription(context.getString(R.string.open_menu)).performClick()
        rule.onNodeWithText(context.getString(R.string.assessment_desc)).performClick()
    }

    /** Waits in real time: the screen's Room flows are filled on other threads. */
    private fun SemanticsNodeInteractionsProvider.waitFor(text: String) {
        // Substring matching lets the label be part of a longer node text. The loop gives up after
        // 30 s, checking every 20 ms.
        val end = System.currentTimeMillis() + 30_000
        while (onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty()) {
            check(System.currentTimeMillis() < end) { "'$text' not shown" }
            Thread.sleep(20)
        }
    }

    @Test
    fun totalsRecordsAndListInKilometresThenDeleteUpdatesTotals() {
        saveRides()
        setUnits(0)
        showStats()
        rule.waitFor("总次数: 2")
        rule.waitFor("总里程: 20.0 km")
        rule.waitFor("最远里程: 12.5 km")
        rule.waitFor("最高速度: 40.0 km/h")
        // The rows are only found once scrolled into view, so the list's header is reached first
        // and then the 7.5 km row.
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("骑行记录表 (2)"))
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("  7.5 km", substring = true))
        rule.onNodeWithText("  12.5 km", substring = true).assertExists()

        rule.onNodeWithText("  7.5 km", substring = true).performClick()
        rule.onNodeWithText("删除").performClick()
        // Scrolling back to index 0 brings the totals into view again, so their updated text can
        // be found.
        rule.onNode(hasScrollAction()).performScrollToIndex(0)
        rule.waitFor("总次数: 1")
        rule.waitFor("总里程: 12.5 km")
        // Only the 12,500 m ride remains in the database after the deletion.
        assertEquals(listOf(12_500f), runBlocking { db.pedalHistoryDao().getAllPedalHistory().first().map { it.totalDistance } })
    }

    @Test
    fun imperialUnits() {
        saveRides()
        setUnits(1)
        showStats()
        rule.waitFor("总次数: 2")
        // Worked: 20 km ÷ 1.609344 ≈ 12.43 mi, shown as 12.4, and 40 km/h ≈ 24.85 mph, shown as
        // 24.9.
        rule.waitFor("总里程: 12.4 mi")
        rule.waitFor("最高速度: 24.9 mph")
    }

    @Test
    fun noRides() {
        showStats()
        // With no rows the count is 0, the distance reads 0.0 km, and the list header shows a
        // count of 0.
        rule.waitFor("总次数: 0")
        rule.waitFor("总里程: 0.0 km")
        rule.onNode(hasScrollAction()).performScrollToNode(hasText("骑行记录表 (0)"))
    }
}
