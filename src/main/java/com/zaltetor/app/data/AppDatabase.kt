package com.zaltetor.app.data

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import app.data.BikeDao
import app.data.PedalHistoryDao
import app.data.MaintenancePartDao

/**
 * The app's one Room database (schema version 4: pedal_history, bike, maintenance_part; see
 * AppDatabaseOpenHelperDelegate). Room's builder instantiates AppDatabase_Impl.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun bikeDao(): BikeDao

    abstract fun maintenancePartDao(): MaintenancePartDao

    abstract fun pedalHistoryDao(): PedalHistoryDao

    // Public for AppDatabaseOpenHelperDelegate, which is not nested in the database class here.
    public override fun internalInitInvalidationTracker(db: SupportSQLiteDatabase) {
        super.internalInitInvalidationTracker(db)
    }

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /** One database per process, opened on the application context. */
        @JvmStatic
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "zaltetor.db")
                    .build().also { instance = it }
            }
    }
}
