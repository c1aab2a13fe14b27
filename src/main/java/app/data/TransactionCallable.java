/*
 * Writes one Bike inside a transaction through the BikeDao adapters. Kind 0 inserts it and returns
 * the new row id as a Long. Any other kind updates the row with the same id and returns Unit.
 */
package app.data;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class TransactionCallable implements Callable<Object> {
  // 0: insert the bike, otherwise update it
  public final int kind;

  public TransactionCallable(BikeDao __dao, Bike bike, int kind) {
    this.kind = kind;
    this.dao = __dao;
    this.bike = bike;
  }

  public final BikeDao dao;

  public final Bike bike;

  @Override
  @NonNull
  public final Object call() {
    BikeDao __dao = dao;
    RoomDatabase __db = __dao.database;

    switch (this.kind) {
      case 0:
        __db.beginTransaction();
        try {
          // An id of 0 gets a new id from AUTOINCREMENT. A nonzero id already in the table aborts
          // the insert, and the exception rolls back the transaction.
          final Long _result = __dao.insertAdapter.insertAndReturnId(bike);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      default:
        __db.beginTransaction();
        try {
          // The count of changed rows is ignored, so a bike whose id matches no row leaves the
          // table unchanged without an error.
          __dao.updateAdapter.handle(bike);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
    }
  }
}
