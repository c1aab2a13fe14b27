/*
 * Robolectric tests of the Room DAOs on the app's shared database instance. They cover bikes with
 * their maintenance parts, the wear that ride distance adds to parts together with the warning and
 * critical counts, and ride history totals, records and the monthly trend. Because the instance is
 * shared across tests, every table is cleared before each one. Each test reads results through the
 * DAOs' flows with first().
 */
package app.data

import android.database.sqlite.SQLiteConstraintException
import androidx.test.core.app.ApplicationProvider
import com.zaltetor.app.data.AppDatabase
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    private val db = AppDatabase.getInstance(ApplicationProvider.getApplicationContext())

    @Before
    fun emptyTables() = runBlocking(Dispatchers.IO) { db.clearAllTables() }

    /**
     * Every part gets the same type; only the bike, name, lifespan and used km vary between tests.
     */
    private fun part(bikeId: Long, name: String, lifespanKm: Float, usedKm: Float) =
        MaintenancePart(0, bikeId, name, "CHAIN", lifespanKm, usedKm, 0L, "")

    @Test
    fun bikeAddUpdateDefaultAndDeleteWithItsParts() = runBlocking {
        val bikes = db.bikeDao()
        val roadId = bikes.insert(Bike(0, "Road", "R1", "ROAD", 1L, "", true))
        val mtbId = bikes.insert(Bike(0, "Trail", "M1", "MTB", 2L, "", false))
        db.maintenancePartDao().insert(part(mtbId, "Chain", 3000f, 0f))
        // Making the second bike the default, as the bike form does.
        bikes.clearDefaultBike()
        bikes.update(Bike(mtbId, "Trail 2", "M1", "MTB", 2L, "new fork", true))
        assertEquals(listOf(Bike(mtbId, "Trail 2", "M1", "MTB", 2L, "new fork", true), Bike(roadId, "Road", "R1", "ROAD", 1L, "", false)),
            bikes.observeBikes().first())

        bikes.deleteById(mtbId)
        assertEquals(listOf(roadId), bikes.observeBikes().first().map { it.id })
        // Deleting the bike also leaves no parts behind, including the chain that belonged to it.
        assertEquals(emptyList<MaintenancePart>(), db.maintenancePartDao().observeAll().first())
    }

    @Test
    fun rideDistanceWearsTheBikesPartsAndCountsWornOnes() = runBlocking {
        val parts = db.maintenancePartDao()
        val bikeId = db.bikeDao().insert(Bike(0, "Road", "R1", "ROAD", 0L, "", true))
        val otherId = db.bikeDao().insert(Bike(0, "Old", "O1", "CITY", 0L, "", false))
        parts.insert(part(bikeId, "Chain", 1000f, 750f))
        parts.insert(part(bikeId, "Tyre", 1000f, 100f))
        parts.insert(part(bikeId, "Bell", 0f, 5000f))      // no lifespan: never counted
        parts.insert(part(otherId, "Chain", 1000f, 790f))
        // No part counts as a warning yet: the chain is at 750 of 1000 km and the other bike's
        // chain is at 790.
        assertEquals(0, parts.observeWarningCount().first())

        parts.addDistance(160f, bikeId)
        // 160 km is added only to the parts of bikeId, including the bell: 750 becomes 910, 100
        // becomes 260 and 5000 becomes 5160. The other bike's chain stays at 790.
        assertEquals(listOf(910f, 260f, 5160f, 790f), parts.observeAll().first().map { it.usedKm })
        assertEquals(1, parts.observeWarningCount().first())
        // Only the chain at 910 of 1000 km counts, both as a warning and as critical.
        assertEquals(1, parts.observeCriticalCount().first())

        // Index 1 is the tyre, since the list comes back in insertion order here.
        val tyre = parts.observeAll().first()[1]
        parts.update(tyre.copy(usedKm = 850f))
        // The tyre at 850 of 1000 km adds a second warning.
        assertEquals(2, parts.observeWarningCount().first())
        parts.deleteById(tyre.id)
        assertEquals(listOf("Chain", "Bell", "Chain"), parts.observeAll().first().map { it.name })
    }

    @Test
    fun savedRidesGiveTotalsRecordsAndMonthlyTrend() = runBlocking {
        val rides = db.pedalHistoryDao()
        // clear() zeroes every calendar field first, so each timestamp is exactly noon on the
        // given day. Calendar months count from 0.
        fun at(month: Int, day: Int) = Calendar.getInstance().apply { clear(); set(2024, month, day, 12, 0) }.timeInMillis
        rides.insert(Measurement(timestamp = at(Calendar.JANUARY, 15), totalDistance = 20f, maxSpeed = 40f, avgSpeed = 20f,
            durationSeconds = 3600, trailData = "[[52.5,13.4]]", bikeId = null))
        rides.insert(Measurement(timestamp = at(Calendar.FEBRUARY, 3), totalDistance = 30f, maxSpeed = 35f, avgSpeed = 25f,
            durationSeconds = 4320, trailData = null, bikeId = 7L))

        assertEquals(2, rides.getSessionCount().first())
        assertEquals(50f, rides.getTotalDistance().first(), 0f)
        // 3600 + 4320 seconds gives 7920; the distance total is 20 + 30 = 50.
        assertEquals(7920L, rides.getTotalDuration().first())
        assertEquals(40f, rides.getMaxSpeedAll().first(), 0f)
        val longest = rides.getMaxDistRecord().first()!!
        // The longest ride is February's 30 km ride, the one with bike 7.
        assertEquals(7L, longest.bikeId)
        // The fastest ride is January's at 40, the only one with a trail.
        assertEquals("[[52.5,13.4]]", rides.getMaxMaxSpdRecord().first()!!.trailData)
        // Months come as year-month keys, newest first.
        assertEquals(listOf(MonthDist("2024-02", 30f), MonthDist("2024-01", 20f)), rides.getMonthlyDistanceTrend().first())
        // The range from 1 January to 1 February holds only the 20 km ride of 15 January.
        assertEquals(20f, rides.getMonthDistance(at(Calendar.JANUARY, 1), at(Calendar.FEBRUARY, 1)).first(), 0f)

        rides.delete(longest)
        // Deleting the longest ride leaves only the 20 km ride.
        assertEquals(listOf(20f), rides.getAllPedalHistory().first().map { it.totalDistance })
    }

    @Test
    fun partOfAMissingBikeIsRefused() = runBlocking {
        val refused = runCatching { db.maintenancePartDao().insert(part(999L, "Chain", 1000f, 0f)) }.exceptionOrNull()
        // A part that points to a missing bike is refused with a constraint error and leaves no
        // row.
        assertTrue(refused is SQLiteConstraintException)
        assertEquals(0, db.maintenancePartDao().observeAll().first().size)
        // With no rides saved, the top distance record is null rather than a default ride.
        assertNull(db.pedalHistoryDao().getTopDistanceRecord().first())
    }
}
