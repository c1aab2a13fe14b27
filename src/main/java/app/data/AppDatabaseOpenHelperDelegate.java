/*
 * Room calls this delegate to build, drop, open and check the SQLite schema of AppDatabase, for
 * three tables: pedal_history, bike and maintenance_part. createAllTables and onValidateSchema
 * describe the same columns, keys and index, so a change to a table has to be made in both places,
 * or validation reports a mismatch on the next open. On each open, onOpen binds the connection to
 * the shared database object, turns on foreign keys, starts invalidation tracking, and only then
 * runs the app's open callbacks. dropAllTables and onCreate likewise hand off to the callback
 * lists held by that database.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.zaltetor.app.data.AppDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class AppDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
  public AppDatabaseOpenHelperDelegate(AppDatabase_Impl db) {
    // Passes 4 to Room as the schema version that this delegate creates and validates.
    super(4);
    this.database = db;
  }

  // This is the database whose callback lists and connection the methods below read and set.
  public final AppDatabase_Impl database;

  @Override
  public final void createAllTables(SupportSQLiteDatabase db) {
    // Only trailData and bikeId may be NULL here. bikeId has no foreign key, so a session keeps
    // its bikeId after that bike is deleted.
    db.execSQL("CREATE TABLE IF NOT EXISTS `pedal_history` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `totalDistance` REAL NOT NULL, `maxSpeed` REAL NOT NULL, `avgSpeed` REAL NOT NULL, `durationSeconds` INTEGER NOT NULL, `trailData` TEXT, `bikeId` INTEGER)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `bike` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `model` TEXT NOT NULL, `type` TEXT NOT NULL, `acquisitionDate` INTEGER NOT NULL, `notes` TEXT NOT NULL, `isDefault` INTEGER NOT NULL)");
    // ON DELETE CASCADE removes a bike's parts when the bike row is deleted, but only while
    // foreign keys are on, which onOpen sets for each connection.
    db.execSQL("CREATE TABLE IF NOT EXISTS `maintenance_part` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `bikeId` INTEGER NOT NULL, `name` TEXT NOT NULL, `componentType` TEXT NOT NULL, `lifespanKm` REAL NOT NULL, `usedKm` REAL NOT NULL, `installDate` INTEGER NOT NULL, `notes` TEXT NOT NULL, FOREIGN KEY(`bikeId`) REFERENCES `bike`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
    // onValidateSchema expects this index under this exact name, as one non-unique ascending
    // column.
    db.execSQL("CREATE INDEX IF NOT EXISTS `index_maintenance_part_bikeId` ON `maintenance_part` (`bikeId`)");
    // Room keeps the schema's identity hash in this table and compares it on later opens to detect
    // a schema that no longer matches the code. INSERT OR REPLACE keeps a single row for it.
    db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
    db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '48b10e415bbf32a448ae7833fd84b797')");
  }

  @Override
  public final void dropAllTables(SupportSQLiteDatabase db) {
    // Only the three entity tables are dropped and room_master_table stays. The
    // destructive-migration callbacks run after the drops, so they see the emptied schema.
    db.execSQL("DROP TABLE IF EXISTS `pedal_history`");
    db.execSQL("DROP TABLE IF EXISTS `bike`");
    db.execSQL("DROP TABLE IF EXISTS `maintenance_part`");
    List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.getDestructiveCallbacks(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onDestructiveMigration(db);
      }
    }
  }

  @Override
  public final void onCreate(SupportSQLiteDatabase db) {
    // Create callbacks run once the tables exist. A null list means none were registered, so
    // nothing runs.
    List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.getCreateCallbacks(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onCreate(db);
      }
    }
  }

  @Override
  public final void onOpen(SupportSQLiteDatabase _db) {
    // The connection is stored on the database first, so that the invalidation tracker and the
    // callbacks below work against it.
    AppDatabase_Impl.setDatabase(database, _db);
    // SQLite keeps foreign keys off per connection, so this has to run on every open. Without it,
    // the CASCADE on maintenance_part.bikeId does nothing.
    _db.execSQL("PRAGMA foreign_keys = ON");
    database.internalInitInvalidationTracker(_db);
    List<? extends RoomDatabase.Callback> _callbacks = AppDatabase_Impl.getOpenCallbacks(database);
    if (_callbacks != null) {
      for (RoomDatabase.Callback _callback : _callbacks) {
        _callback.onOpen(_db);
      }
    }
  }

  @Override
  public final void onPreMigrate(SupportSQLiteDatabase db) {
    // Removes Room's FTS sync triggers before migrations alter tables.
    DBUtil.dropFtsSyncTriggers(db);
  }

  @Override
  public final void onPostMigrate(SupportSQLiteDatabase db) {
  }

  @Override
  public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
    final HashMap<String, TableInfo.Column> _columnsPedalHistory = new HashMap<String, TableInfo.Column>(8);
    // Each Column gives the name, SQL type, not-null flag, primary-key position (1 for id, 0
    // otherwise) and no default value. The expected table built from these is compared with what
    // TableInfo.read finds in the file.
    _columnsPedalHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPedalHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPedalHistory.put("totalDistance", new TableInfo.Column("totalDistance", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPedalHistory.put("maxSpeed", new TableInfo.Column("maxSpeed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPedalHistory.put("avgSpeed", new TableInfo.Column("avgSpeed", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPedalHistory.put("durationSeconds", new TableInfo.Column("durationSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    // trailData and bikeId are the only nullable columns, matching their declarations in
    // createAllTables.
    _columnsPedalHistory.put("trailData", new TableInfo.Column("trailData", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsPedalHistory.put("bikeId", new TableInfo.Column("bikeId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysPedalHistory = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesPedalHistory = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoPedalHistory = new TableInfo("pedal_history", _columnsPedalHistory, _foreignKeysPedalHistory, _indicesPedalHistory);
    final TableInfo _existingPedalHistory = TableInfo.read(db, "pedal_history");
    // The first table that differs ends validation. The message prints both the expected and the
    // found layout, so the mismatched column, key or index can be spotted.
    if (!_infoPedalHistory.equals(_existingPedalHistory)) {
      return new RoomOpenHelper.ValidationResult(false, "pedal_history(com.zaltetor.app.data.PedalSession).\n"
              + " Expected:\n" + _infoPedalHistory + "\n"
              + " Found:\n" + _existingPedalHistory);
    }
    final HashMap<String, TableInfo.Column> _columnsBike = new HashMap<String, TableInfo.Column>(7);
    _columnsBike.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBike.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBike.put("model", new TableInfo.Column("model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBike.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBike.put("acquisitionDate", new TableInfo.Column("acquisitionDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBike.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsBike.put("isDefault", new TableInfo.Column("isDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysBike = new HashSet<TableInfo.ForeignKey>(0);
    final HashSet<TableInfo.Index> _indicesBike = new HashSet<TableInfo.Index>(0);
    final TableInfo _infoBike = new TableInfo("bike", _columnsBike, _foreignKeysBike, _indicesBike);
    final TableInfo _existingBike = TableInfo.read(db, "bike");
    if (!_infoBike.equals(_existingBike)) {
      return new RoomOpenHelper.ValidationResult(false, "bike(com.zaltetor.app.data.Bike).\n"
              + " Expected:\n" + _infoBike + "\n"
              + " Found:\n" + _existingBike);
    }
    final HashMap<String, TableInfo.Column> _columnsMaintenancePart = new HashMap<String, TableInfo.Column>(8);
    _columnsMaintenancePart.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMaintenancePart.put("bikeId", new TableInfo.Column("bikeId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMaintenancePart.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMaintenancePart.put("componentType", new TableInfo.Column("componentType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMaintenancePart.put("lifespanKm", new TableInfo.Column("lifespanKm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMaintenancePart.put("usedKm", new TableInfo.Column("usedKm", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMaintenancePart.put("installDate", new TableInfo.Column("installDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    _columnsMaintenancePart.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
    final HashSet<TableInfo.ForeignKey> _foreignKeysMaintenancePart = new HashSet<TableInfo.ForeignKey>(1);
    // The arguments are the referenced table, the on-delete action, the on-update action, then the
    // local and referenced columns: bikeId points to bike.id with CASCADE on delete and NO ACTION
    // on update, as in the CREATE TABLE.
    _foreignKeysMaintenancePart.add(new TableInfo.ForeignKey("bike", "CASCADE", "NO ACTION", Arrays.asList("bikeId"), Arrays.asList("id")));
    final HashSet<TableInfo.Index> _indicesMaintenancePart = new HashSet<TableInfo.Index>(1);
    _indicesMaintenancePart.add(new TableInfo.Index("index_maintenance_part_bikeId", false, Arrays.asList("bikeId"), Arrays.asList("ASC")));
    final TableInfo _infoMaintenancePart = new TableInfo("maintenance_part", _columnsMaintenancePart, _foreignKeysMaintenancePart, _indicesMaintenancePart);
    final TableInfo _existingMaintenancePart = TableInfo.read(db, "maintenance_part");
    if (!_infoMaintenancePart.equals(_existingMaintenancePart)) {
      return new RoomOpenHelper.ValidationResult(false, "maintenance_part(com.zaltetor.app.data.MaintenancePart).\n"
              + " Expected:\n" + _infoMaintenancePart + "\n"
              + " Found:\n" + _existingMaintenancePart);
    }
    // All three tables matched, so the open proceeds with no error message.
    return new RoomOpenHelper.ValidationResult(true, null);
  }
}
