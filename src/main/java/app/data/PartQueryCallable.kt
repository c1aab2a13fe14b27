package app.data

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query as dbQuery
import java.util.concurrent.Callable

/**
 * The Flow queries of MaintenancePartDao: kind 0 maps every row to a MaintenancePart, other kinds
 * read a COUNT (first column of the first row, 0 when there is none). As a flow re-runs call(),
 * the query is released only in finalize().
 */
class PartQueryCallable(
    @JvmField val dao: MaintenancePartDao,
    @JvmField val query: RoomSQLiteQuery,
    @JvmField val kind: Int,
) : Callable<Any> {

    override fun call(): Any {
        val cursor = dbQuery(dao.database, query, false, null)
        try {
            if (kind != 0) return if (cursor.moveToFirst()) cursor.getInt(0) else 0
            val id = getColumnIndexOrThrow(cursor, "id")
            val bikeId = getColumnIndexOrThrow(cursor, "bikeId")
            val name = getColumnIndexOrThrow(cursor, "name")
            val componentType = getColumnIndexOrThrow(cursor, "componentType")
            val lifespanKm = getColumnIndexOrThrow(cursor, "lifespanKm")
            val usedKm = getColumnIndexOrThrow(cursor, "usedKm")
            val installDate = getColumnIndexOrThrow(cursor, "installDate")
            val notes = getColumnIndexOrThrow(cursor, "notes")
            val result = ArrayList<MaintenancePart>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(MaintenancePart(cursor.getLong(id), cursor.getLong(bikeId), cursor.getString(name),
                    cursor.getString(componentType), cursor.getFloat(lifespanKm), cursor.getFloat(usedKm),
                    cursor.getLong(installDate), cursor.getString(notes)))
            }
            return result
        } finally {
            cursor.close()
        }
    }

    protected fun finalize() {
        query.release()
    }
}
