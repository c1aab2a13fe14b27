/*
 * Runs the shared statement that sets isDefault to 0 on every bike row, inside a transaction, and
 * returns Unit to the coroutine caller.
 */
package app.data;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class ClearDefaultBikeCallable implements Callable<Object> {
  public ClearDefaultBikeCallable(BikeDao __dao) {
    this.dao = __dao;
  }

  public final BikeDao dao;

  @Override
  @NonNull
  public final Object call() {
    BikeDao __dao = dao;
    RoomDatabase __db = __dao.database;

    // The statement is released in the outer finally, so it goes back to the DAO even when the
    // update or the transaction throws.
    final SupportSQLiteStatement _stmt = __dao.clearDefaultStatement.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Without this call, endTransaction rolls the update back.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __dao.clearDefaultStatement.release(_stmt);
    }
    return Unit.INSTANCE;
  }
}
