/*
 * Deletes one row by id in a transaction, using the delete statement of the DAO that kind selects,
 * and returns Unit. Each branch casts dao to its DAO type, so a kind that does not match the dao
 * throws ClassCastException before any SQL runs. All three branches keep the same order: acquire
 * the shared statement, bind the id, run it in a transaction, end the transaction, then release
 * the statement.
 */
package app.data;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class DeleteCallable implements Callable<Object> {
  // 0: BikeDao, 1: MaintenancePartDao, otherwise PedalHistoryDao
  public final int kind;

  public DeleteCallable(int kind, long id, Object dao) {
    this.kind = kind;
    this.dao = dao;
    this.id = id;
  }

  public final Object dao;

  public final long id;

  @Override
  @NonNull
  public final Object call() {
    Object __dao = dao;
    long id = this.id;

    switch (this.kind) {
      case 0: {
        RoomDatabase __db = ((BikeDao) __dao).database;
        final SupportSQLiteStatement _stmt = ((BikeDao) __dao).deleteByIdStatement.acquire();
        // The id fills the single placeholder in the DELETE. An id with no matching row deletes
        // nothing and still returns Unit.
        _stmt.bindLong(1, id);
        try {
          __db.beginTransaction();
          try {
            // With foreign keys on, deleting a bike here also deletes its maintenance_part rows
            // through the cascade, while pedal_history rows keep their bikeId.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Returning inside the try still runs both finally blocks, and because each branch
            // returns or throws, control never falls into the next case.
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          ((BikeDao) __dao).deleteByIdStatement.release(_stmt);
        }
      }
      case 1: {
        RoomDatabase __db = ((MaintenancePartDao) __dao).database;
        final SupportSQLiteStatement _stmt = ((MaintenancePartDao) __dao).deleteByIdStatement.acquire();
        _stmt.bindLong(1, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          ((MaintenancePartDao) __dao).deleteByIdStatement.release(_stmt);
        }
      }
      default: {
        RoomDatabase __db = ((PedalHistoryDao) __dao).database;
        // This branch uses the deleteByIdStatement of PedalHistoryDao (the pedal_history delete
        // statement) to acquire, bind and release.
        final SupportSQLiteStatement _stmt = ((PedalHistoryDao) __dao).deleteByIdStatement.acquire();
        _stmt.bindLong(1, id);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          ((PedalHistoryDao) __dao).deleteByIdStatement.release(_stmt);
        }
      }
    }
  }
}
