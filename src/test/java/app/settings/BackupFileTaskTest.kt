/*
 * Round-trips the database through BackupFileTask: the third argument 0 writes a backup into the
 * picked document and 1 reads it back, each ending in a toast. Robolectric's content-resolver
 * shadow takes the task's output into the in-memory document and later serves those same bytes as
 * the picked file's input. snapshot reads bikes, parts and rides through the DAOs' flows, so the
 * state before and after a task can be compared as one value.
 */
package app.settings

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.data.Bike
import app.data.MaintenancePart
import app.data.Measurement
import com.zaltetor.app.data.AppDatabase
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The backup buttons' task (BackupFileTask with RouteRepository's JSON) on the document the picker returns. */
@RunWith(RobolectricTestRunner::class)
class BackupFileTaskTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The Room instance is a process-wide singleton, so rows from one test would reach the next
     * without emptyDatabase.
     */
    private val db = AppDatabase.getInstance(context)
    // The document the system picker hands back, kept in memory.
    private val uri = Uri.parse("content://com.android.providers.downloads.documents/document/7")
    /**
     * Collects whatever the export writes; each test instance gets a fresh stream.
     */
    private val document = ByteArrayOutputStream()

    private fun pickedDocumentHolds(bytes: ByteArray) =
        shadowOf(context.contentResolver).registerInputStream(uri, ByteArrayInputStream(bytes))

    @Before
    fun emptyDatabase() = runBlocking(Dispatchers.IO) { db.clearAllTables() }

    private fun snapshot() = runBlocking {
        // first() takes each flow's current emission, turning the live queries into a one-off
        // read.
        Triple(db.bikeDao().observeBikes().first(), db.maintenancePartDao().observeAll().first(), db.pedalHistoryDao().allPedalHistory.first())
    }

    @Test
    fun exportThenImportIntoAnEmptyDatabaseGivesBackBikesPartsAndRides() = runBlocking {
        val bikeId = db.bikeDao().insert(Bike(0, "Road", "R1", "ROAD", 1_700_000_000_000L, "carbon", true))
        db.maintenancePartDao().insert(MaintenancePart(0, bikeId, "Chain", "CHAIN", 3000f, 1234.5f, 42L, ""))
        db.pedalHistoryDao().insert(Measurement(0, 1_700_000_100_000L, 12345.5f, 41.5f, 22.25f, 3600L, "[[38.7,-9.1]]", bikeId))
        db.pedalHistoryDao().insert(Measurement(0, 1_700_000_200_000L, 500f, 20f, 10f, 180L, null, null))
        val before = snapshot()

        shadowOf(context.contentResolver).registerOutputStream(uri, document)
        // The toast is checked right after, so the test expects run() to have finished its work
        // and shown the toast by the time it returns.
        BackupFileTask(context, uri, 0).run()
        assertEquals("Backup saved", ShadowToast.getTextOfLatestToast())
        // Emptying the tables means the restored rows can come back under new ids, which is why
        // the comparisons below copy in the ids read back.
        withContext(Dispatchers.IO) { db.clearAllTables() }

        pickedDocumentHolds(document.toByteArray())
        BackupFileTask(context, uri, 1).run()
        assertEquals("Backup restored", ShadowToast.getTextOfLatestToast())
        val (bikes, parts, rides) = snapshot()
        val newId = bikes.single().id
        // The single restored bike must equal the original except for its id.
        assertEquals(before.first.map { it.copy(id = newId) }, bikes)
        assertEquals(before.second.map { it.copy(id = parts.single().id, bikeId = newId) }, parts)
        // Ride ids are zeroed on both sides; bikeId is remapped only where it was set, so the
        // second ride's null bike stays null while the first points at the new bike id.
        assertEquals(before.third.map { it.copy(id = 0, bikeId = it.bikeId?.let { newId }) }, rides.map { it.copy(id = 0) })
    }

    @Test
    fun aFileThatIsNotABackupChangesNothingAndSaysWhy() = runBlocking {
        db.bikeDao().insert(Bike(0, "Road", "R1", "ROAD", 0L, "", true))
        // Valid JSON that is not a usable backup: a bike with only a name and a ride whose
        // timestamp is text, not a number.
        pickedDocumentHolds("""{"bikes":[{"name":"Half"}],"rides":[{"timestamp":"soon"}]}""".toByteArray())
        val before = snapshot()

        BackupFileTask(context, uri, 1).run()
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Restore failed: "))
        // The whole snapshot must be unchanged: the existing Road bike kept and no Half bike
        // written.
        assertEquals(before, snapshot())
    }
}
