/*
 * Room database implementation for the pedal_history, bike and maintenance_part tables. Each DAO
 * accessor builds its DAO once, using double-checked locking on this instance over a volatile
 * field. createOpenHelper connects a RoomOpenHelper using AppDatabaseOpenHelperDelegate to the
 * configured SQLite open-helper factory. The companion exposes protected RoomDatabase state to
 * that delegate. No auto-migrations or type converters are declared.
 */
package com.zaltetor.app.data

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import app.data.AppDatabaseOpenHelperDelegate
import app.data.BikeDao
import app.data.PedalHistoryDao
import app.data.MaintenancePartDao

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

class AppDatabase_Impl : AppDatabase() {

   /**
    * Null until the matching accessor first runs; volatile so a thread that skips the lock sees a
    * fully published DAO.
    */
   @Volatile
   @JvmField
   var pedalHistoryDao: PedalHistoryDao? = null
   @Volatile
   @JvmField
   var bikeDao: BikeDao? = null
   @Volatile
   @JvmField
   var maintenancePartDao: MaintenancePartDao? = null

   /**
    * The first check avoids locking once the DAO exists. The second check, under the lock, stops
    * two threads that both saw null from each creating one.
    */
   override fun bikeDao(): BikeDao {
      if (bikeDao != null) {
         return bikeDao!!
      } else {
         synchronized(this) {
            if (bikeDao == null) {
               bikeDao = BikeDao(this)
            }
            return bikeDao!!
         }
      }
   }

   /**
    * Same double-checked pattern as bikeDao.
    */
   override fun maintenancePartDao(): MaintenancePartDao {
      if (maintenancePartDao != null) {
         return maintenancePartDao!!
      } else {
         synchronized(this) {
            if (maintenancePartDao == null) {
               maintenancePartDao = MaintenancePartDao(this)
            }
            return maintenancePartDao!!
         }
      }
   }

   override fun pedalHistoryDao(): PedalHistoryDao {
      if (pedalHistoryDao != null) {
         return pedalHistoryDao!!
      } else {
         synchronized(this) {
            if (pedalHistoryDao == null) {
               pedalHistoryDao = PedalHistoryDao(this)
            }
            return pedalHistoryDao!!
         }
      }
   }

   public override fun clearAllTables() {
      // Throws if called on the main thread.
      super.assertNotMainThread()
      val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
      try {
         super.beginTransaction()
         // Deferring foreign key checks until commit lets the three tables be emptied in any order
         // inside the transaction.
         _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
         _db.execSQL("DELETE FROM `pedal_history`")
         _db.execSQL("DELETE FROM `bike`")
         _db.execSQL("DELETE FROM `maintenance_part`")
         super.setTransactionSuccessful()
      } finally {
         super.endTransaction()
         // After the transaction ends, a full WAL checkpoint runs, then VACUUM. VACUUM is skipped
         // while an outer transaction is still open, since SQLite cannot vacuum inside one.
         _db.query("PRAGMA wal_checkpoint(FULL)").close()
         if (!_db.inTransaction()) {
            _db.execSQL("VACUUM")
         }
      }
   }

   public override fun createInvalidationTracker(): InvalidationTracker {
      val shadowTablesMap: MutableMap<String, String> = HashMap(0)
      val viewTables: MutableMap<String, Set<String>> = HashMap(0)
      // Change notifications cover the three tables; there are no shadow tables or views.
      return InvalidationTracker(this, shadowTablesMap, viewTables, "pedal_history", "bike", "maintenance_part")
   }

   public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
      // The two hash strings are the schema identity values RoomOpenHelper checks against those
      // stored in the database when it is opened.
      val _openCallback = RoomOpenHelper(config, AppDatabaseOpenHelperDelegate(this),
          "48b10e415bbf32a448ae7833fd84b797", "ba3cd2cf060e292afdf612a9c6988a2c")
      val _sqliteConfig = SupportSQLiteOpenHelper.Configuration(config.context, config.name, _openCallback)
      val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
      return _helper
   }

   /**
    * Returns a new empty list on each call, so no auto-migrations run.
    */
   public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
      val _autoMigrations: MutableList<Migration> = ArrayList()
      return _autoMigrations
   }

   public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
      val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
      return _autoMigrationSpecsSet
   }

   public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
      val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
      val _noConverters: List<Class<*>> = Collections.emptyList()
      // Each DAO is listed with the same empty converter list.
      _typeConvertersMap.put(PedalHistoryDao::class.java, _noConverters)
      _typeConvertersMap.put(BikeDao::class.java, _noConverters)
      _typeConvertersMap.put(MaintenancePartDao::class.java, _noConverters)
      return _typeConvertersMap
   }

   // Accessors to protected RoomDatabase state for the open helper delegate
   companion object {
      /**
       * All three callback getters return the same mCallbacks list.
       */
      @JvmStatic
      fun getDestructiveCallbacks(impl: AppDatabase_Impl): List<RoomDatabase.Callback>? {
         return impl.mCallbacks
      }

      @JvmStatic
      fun getCreateCallbacks(impl: AppDatabase_Impl): List<RoomDatabase.Callback>? {
         return impl.mCallbacks
      }

      /**
       * Lets the delegate store the opened database in the protected mDatabase field.
       */
      @JvmStatic
      fun setDatabase(impl: AppDatabase_Impl, database: SupportSQLiteDatabase) {
         impl.mDatabase = database
      }

      @JvmStatic
      fun getOpenCallbacks(impl: AppDatabase_Impl): List<RoomDatabase.Callback>? {
         return impl.mCallbacks
      }
   }
}
