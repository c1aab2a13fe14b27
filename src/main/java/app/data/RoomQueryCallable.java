/*
 * A single Callable with two jobs chosen by kind. Kind 0 runs the bike list query and maps each
 * cursor row to a Bike. Any other kind inserts a Measurement through the pedal-history DAO's
 * insert adapter inside a transaction. The kind-0 query is released in finalize rather than after
 * call, which lets call run many times on the same query, as the bike flow does after each change.
 */
package app.data;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class RoomQueryCallable implements Callable<Object> {
  // 0: query all bikes, otherwise insert a pedal session
  public final int kind;

  public RoomQueryCallable(Object __dao, int kind, Object argument) {
    this.kind = kind;
    this.dao = __dao;
    this.argument = argument;
  }

  public final Object dao;

  public final Object argument;

  @Override
  @NonNull
  public final Object call() {
    switch (this.kind) {
      case 0: {
        // Kind 0 expects a BikeDao and a RoomSQLiteQuery argument. The default branch expects a
        // PedalHistoryDao and a Measurement.
        final Cursor _tmp = DBUtil.query(((BikeDao) dao).database, (RoomSQLiteQuery) argument, false, null);
        try {
          // Column positions are looked up by name once, before the loop. A missing column throws
          // here instead of reading a wrong index.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_tmp, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_tmp, "name");
          final int _cursorIndexOfModel = CursorUtil.getColumnIndexOrThrow(_tmp, "model");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_tmp, "type");
          final int _cursorIndexOfAcquisitionDate = CursorUtil.getColumnIndexOrThrow(_tmp, "acquisitionDate");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_tmp, "notes");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_tmp, "isDefault");
          // getCount presizes the list, and an empty table gives an empty list rather than null.
          final List<Bike> _result = new ArrayList<Bike>(_tmp.getCount());
          while (_tmp.moveToNext()) {
            final Bike _item;
            final long _tmpId;
            _tmpId = _tmp.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _tmp.getString(_cursorIndexOfName);
            final String _tmpModel;
            _tmpModel = _tmp.getString(_cursorIndexOfModel);
            final String _tmpType;
            _tmpType = _tmp.getString(_cursorIndexOfType);
            final long _tmpAcquisitionDate;
            _tmpAcquisitionDate = _tmp.getLong(_cursorIndexOfAcquisitionDate);
            final String _tmpNotes;
            _tmpNotes = _tmp.getString(_cursorIndexOfNotes);
            final boolean _tmpIsDefault;
            final int _tmp_1;
            _tmp_1 = _tmp.getInt(_cursorIndexOfIsDefault);
            // isDefault is read as an int, and any nonzero value counts as true.
            _tmpIsDefault = _tmp_1 != 0;
            _item = new Bike(_tmpId, _tmpName, _tmpModel, _tmpType, _tmpAcquisitionDate, _tmpNotes, _tmpIsDefault);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when mapping a row throws, while the query itself stays
          // available for later runs.
          _tmp.close();
        }
      }
      default: {
        PedalHistoryDao __dao = (PedalHistoryDao) dao;
        RoomDatabase __db = __dao.database;
        __db.beginTransaction();
        try {
          // The new row id is not returned. If insert throws, setTransactionSuccessful is skipped
          // and the transaction rolls back.
          __dao.insertAdapter.insert((Measurement) argument);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }
  }

  @Override
  @SuppressWarnings("removal")
  public void finalize() throws Throwable {
    switch (this.kind) {
      case 0:
        ((RoomSQLiteQuery) argument).release();
        break;
      default:
        super.finalize();
    }
  }
}
