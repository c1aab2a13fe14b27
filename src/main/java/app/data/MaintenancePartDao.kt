package app.data

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.zaltetor.app.data.AppDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/** Room DAO of `maintenance_part`; adapter and statement kinds as in EntityInsertAdapter & co. */
class MaintenancePartDao(db: AppDatabase) {
    @JvmField val database: RoomDatabase = db
    @JvmField val insertAdapter = EntityInsertAdapter(db, 1)
    @JvmField val updateAdapter = EntityUpdateAdapter(db, 1)
    @JvmField val deleteByIdStatement = SharedUpdateDeleteStatement(db, 2)
    @JvmField val addDistanceStatement = SharedUpdateDeleteStatement(db, 3)

    fun observeAll(): Flow<List<MaintenancePart>> = query(0, "SELECT * FROM maintenance_part ORDER BY bikeId ASC, id ASC")

    /** Parts that have used at least 80% of their lifespan (parts without a lifespan excluded). */
    fun observeWarningCount(): Flow<Int> =
        query(1, "SELECT COUNT(*) FROM maintenance_part WHERE usedKm >= lifespanKm * 0.8 AND lifespanKm > 0")

    /** Parts that have used at least 90% of their lifespan. */
    fun observeCriticalCount(): Flow<Int> =
        query(2, "SELECT COUNT(*) FROM maintenance_part WHERE usedKm >= lifespanKm * 0.9 AND lifespanKm > 0")

    @Suppress("UNCHECKED_CAST")
    private fun <T> query(kind: Int, sql: String): Flow<T> = CoroutinesRoom.createFlow(
        database, false, arrayOf("maintenance_part"),
        PartQueryCallable(this, RoomSQLiteQuery.acquire(sql, 0), kind)
    ) as Flow<T>

    suspend fun insert(part: MaintenancePart) {
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction { insertAdapter.insert(part) } })
    }

    suspend fun update(part: MaintenancePart) {
        CoroutinesRoom.execute(database, true, Callable { database.runInTransaction { updateAdapter.handle(part) } })
    }

    suspend fun deleteById(id: Long) {
        CoroutinesRoom.execute(database, true, DeleteCallable(1, id, this))
    }

    /** Adds [km] to the used distance of every part of bike [bikeId]. */
    suspend fun addDistance(km: Float, bikeId: Long) {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = addDistanceStatement.acquire()
            try {
                statement.bindDouble(1, km.toDouble())
                statement.bindLong(2, bikeId)
                database.runInTransaction { statement.executeUpdateDelete() }
            } finally {
                addDistanceStatement.release(statement)
            }
        })
    }
}
