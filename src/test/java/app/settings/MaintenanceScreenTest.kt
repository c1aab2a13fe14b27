/*
 * Runs the maintenance screen end to end against the real Room database: tests seed or change rows
 * directly, tap through the bike and part forms, and then poll both the database and the UI until
 * they agree. Each test launches its own MainActivity through ActivityScenario after emptyTables
 * has cleared the shared database, and close shuts that activity down afterwards. The empty
 * compose rule attaches to whichever activity is launched, so nothing can be queried before show()
 * runs.
 */
package app.settings

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.data.Bike
import app.data.MaintenancePart
import com.zaltetor.app.MainActivity
import com.zaltetor.app.R
import com.zaltetor.app.data.AppDatabase
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testing.LocalServers

/** The maintenance screen (shell mode 3), opened from MainActivity's side menu on a landscape screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
class MaintenanceScreenTest {
    @get:Rule(order = 0)
    val servers = LocalServers()

    @get:Rule(order = 1)
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * A singleton shared by every test, hence emptyTables before each one.
     */
    private val db = AppDatabase.getInstance(app)
    /**
     * Stays null until show() launches, so close() also works in a test that failed before
     * launching.
     */
    private var scenario: ActivityScenario<MainActivity>? = null

    @Before
    fun emptyTables() = runBlocking(Dispatchers.IO) { db.clearAllTables() }

    @After
    fun close() { scenario?.close() }

    private fun show() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        // Menu entries are found through string resources, so the lookups follow whatever text the
        // app's resources give them.
        rule.onNodeWithContentDescription(app.getString(R.string.open_menu)).performClick()
        text(app.getString(R.string.maintenance_title)).performClick()
    }
    /** Nothing of [node] lies under the shell's menu button, which would take its taps. */
    private fun clearOfMenuButton(node: SemanticsNodeInteraction) = assertFalse(node.fetchSemanticsNode().boundsInRoot
        .overlaps(rule.onNodeWithContentDescription(app.getString(R.string.open_menu)).fetchSemanticsNode().boundsInRoot))
    private fun bikes() = runBlocking { db.bikeDao().observeBikes().first() }
    private fun parts() = runBlocking { db.maintenancePartDao().observeAll().first() }
    private fun text(t: String) = rule.onNodeWithText(t)
    /**
     * Restricts matching to nodes inside a dialog, since texts such as Delete or a part's name
     * also appear on the screen behind it.
     */
    private fun inDialog(t: String) = rule.onNode(hasText(t) and hasAnyAncestor(isDialog()))
    private fun SemanticsNodeInteraction.type(t: String) = performTextInput(t)
    /**
     * The assertion error is swallowed so until keeps polling instead of failing on the first
     * miss.
     */
    private fun shows(t: String) = until { runCatching { text(t).assertExists() }.isSuccess }
    /** Waits in real time: the screen's Room flows are filled on other threads. */
    private fun until(check: () -> Boolean) {
        // A 30-second real-time deadline for the whole wait.
        val end = System.currentTimeMillis() + 30_000
        while (!check()) {
            // Written in full because the check parameter shadows the standard check function
            // here.
            kotlin.check(System.currentTimeMillis() < end) { "condition not met" }
            Thread.sleep(20)
            // Lets any recomposition caused by new flow values settle before the next check.
            rule.waitForIdle()
        }
    }

    @Test
    fun addBikeWithDateAsDefaultThenDeleteIt() {
        show()
        shows("Add bike")
        text("Add bike").performClick()                     // on the empty screen
        text("Model").type("R1")
        // Inserted while the form is open: Old is the default bike that saving Road with the
        // default toggle on must later clear (asserted below).
        val oldId = runBlocking { db.bikeDao().insert(Bike(0, "Old", "O1", "City", 0L, "", true)) }
        text("Save").performScrollTo().performClick()      // a blank name is refused: the form stays
        rule.waitForIdle()
        // Only Old exists, so the blank-name save added nothing.
        assertEquals(listOf(oldId), bikes().map { it.id })
        text("Bike name").type("Road")
        text("Acquisition date").performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            updateDate(2024, Calendar.MARCH, 15)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The field shows the picked day in day/month/year order.
        shows("15/03/2024")
        // The form's only toggleable node, expected to be the default-bike switch.
        rule.onNode(isToggleable()).performClick()
        text("Save").performScrollTo().performClick()

        until { bikes().size == 2 }
        // clear() zeroes every field first, so the expected value is the start of the picked day
        // in the default time zone.
        val march15 = Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, 15) }.timeInMillis
        // The test expects the DAO's list to put Road first.
        val road = bikes().first()
        // No type was chosen, so it is saved empty; the model typed before the refused save is
        // kept.
        assertEquals(Bike(road.id, "Road", "R1", "", march15, "", true), road)
        assertEquals(false, bikes().single { it.id == oldId }.isDefault)
        until { runCatching { text("Road").assertExists(); rule.onNodeWithContentDescription("Default bike").assertExists() }.isSuccess }
        clearOfMenuButton(text("Road"))                      // the default bike's chip, with its star, comes first

        text("Road").performClick()
        shows("Edit bike")
        // Deleting needs both the form's Delete and the confirmation inside the dialog.
        text("Delete").performScrollTo().performClick()
        inDialog("Delete").performClick()
        until { bikes().map { it.id } == listOf(oldId) }
        until { runCatching { text("Road").assertDoesNotExist() }.isSuccess }
    }

    @Test
    fun partIsAddedEditedWornByRidesAndDeletedAfterConfirming() {
        // Seeded as the default bike, so the new part is expected to belong to it.
        val bikeId = runBlocking { db.bikeDao().insert(Bike(0, "Road", "R1", "Race", 0L, "", true)) }
        show()
        shows("No parts tracked yet.")
        // The add button shows once the bikes have loaded; the empty-parts text shows before.
        until { runCatching { rule.onNodeWithContentDescription("Add part").assertExists() }.isSuccess }
        rule.onNodeWithContentDescription("Add part").performClick()
        // Whitespace-only counts as blank and is refused like an empty name.
        text("Name").type("  ")
        text("Save").performScrollTo().performClick()      // a blank name is refused: the form stays
        rule.waitForIdle()
        assertEquals(emptyList<MaintenancePart>(), parts())
        // Replacement, not input, so the two spaces are overwritten rather than kept in front.
        text("Name").performTextReplacement("KMC X11")
        text("Tyre").performClick()
        // The later chip choice wins: the part is saved as CHAIN, not as a tyre.
        text("Chain").performClick()
        text("Service interval (km)").type("1000")
        text("Save").performScrollTo().performClick()

        // Progress reads percent, distance and service interval: nothing ridden yet of 1000 km.
        shows("0% • 0 / 1000 km")
        val added = parts().single()
        // The install date is set by the screen, so it is taken from the saved row.
        assertEquals(MaintenancePart(added.id, bikeId, "KMC X11", "CHAIN", 1000f, 0f, added.installDate, ""), added)

        text("KMC X11").performClick()
        shows("Edit part")
        // Fields are matched by their current values inside the edit dialog.
        inDialog("KMC X11").performTextReplacement("KMC X12")
        inDialog("1000").performTextReplacement("2000")
        text("Save").performScrollTo().performClick()
        shows("0% • 0 / 2000 km")
        // Only name and lifespan change; id, bike, distance and install date stay as they were.
        assertEquals(added.copy(name = "KMC X12", lifespanKm = 2000f), parts().single())

        // A saved ride adds its distance to the default bike's parts.
        runBlocking { db.maintenancePartDao().addDistance(1700f, bikeId) }
        // 1700 of 2000 km is 85%.
        shows("85% • 1700 / 2000 km")
        text("Parts needing attention: 1").assertExists()     // the due banner

        // Deleting a part also asks for confirmation in a dialog first.
        text("Delete").performClick()
        inDialog("Delete").performClick()
        until { parts().isEmpty() }
        shows("No parts tracked yet.")
    }
}
