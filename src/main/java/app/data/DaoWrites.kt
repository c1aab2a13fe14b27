package app.data

/*
 * The suspend (writing) methods of the two Java DAOs. Java cannot declare a suspend function, so
 * BikeDao and PedalHistoryDao implement these with a trailing Continuation, as Room's generated
 * code does, and Kotlin callers see them as suspend members.
 */

interface BikeWrites {
    /** Returns the new row id. */
    suspend fun insert(bike: Bike): Long

    suspend fun update(bike: Bike)

    /** Clears isDefault on every bike. */
    suspend fun clearDefaultBike()

    /** Deletes the bike; its maintenance parts go with it (ON DELETE CASCADE). */
    suspend fun deleteById(id: Long)
}

interface PedalHistoryWrites {
    suspend fun insert(measurement: Measurement)

    /** Deletes the row with the measurement's id. */
    suspend fun delete(measurement: Measurement)
}
