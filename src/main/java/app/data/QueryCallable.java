/*
 * Runs one Room query and turns its cursor into a Java value. queryType chooses how the rows are
 * read: as a single float, long or int, as one Measurement or null, or as a list. Each call opens
 * a fresh cursor on the DAO's database and closes it in a finally block, so the cursor is freed
 * even when reading throws. The same query object is reused on every call and is handed back with
 * release only in finalize, so it stays held until this callable is garbage collected.
 */
package app.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Raw Callable, so call returns Object. The caller must cast to the boxed type that its queryType
 * produces, for example Float for type 0, Long for type 1 and Integer for type 10, or the cast
 * fails at run time.
 */
public final class QueryCallable implements Callable {
    /**
     * Statement run by every call. finalize hands it back with release, so nothing should release
     * it while this callable is still in use.
     */
    public final RoomSQLiteQuery query;
    /**
     * Only its database field is read, as the database that every query runs against.
     */
    public final PedalHistoryDao dao;

    // Selects which query this callable runs and how its result is read
    public final int queryType;

    public QueryCallable(PedalHistoryDao dao, RoomSQLiteQuery query, int queryType) {
        this.queryType = queryType;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public Object call() {
        // Each case opens its own cursor with DBUtil.query and returns from inside try. The
        // finally block closes the cursor before call hands the value back, whether the read
        // succeeded or threw.
        switch (queryType) {
            case 0:
                // moveToFirst returns false for an empty result, so an empty cursor yields 0.0f
                // instead of reading a row that does not exist. Only column 0 of the first row is
                // read, and any further rows are ignored.
                Cursor c0 = DBUtil.query(dao.database, query, false, null);
                try {
                    return c0.moveToFirst() ? c0.getFloat(0) : 0.0f;
                } finally {
                    c0.close();
                }
            // Same pattern as case 0 but reads a long. Both ternary branches are long, so the
            // result boxes to Long, not Float, and an empty result gives 0L.
            case 1:
                Cursor c1 = DBUtil.query(dao.database, query, false, null);
                try {
                    return c1.moveToFirst() ? c1.getLong(0) : 0L;
                } finally {
                    c1.close();
                }
            // Float scalar, identical in code to case 0. Only the query the caller pairs with this
            // type differs.
            case 2:
                Cursor c2 = DBUtil.query(dao.database, query, false, null);
                try {
                    return c2.moveToFirst() ? c2.getFloat(0) : 0.0f;
                } finally {
                    c2.close();
                }
            // Float scalar, identical in code to case 0.
            case 3:
                Cursor c3 = DBUtil.query(dao.database, query, false, null);
                try {
                    return c3.moveToFirst() ? c3.getFloat(0) : 0.0f;
                } finally {
                    c3.close();
                }
            // Cases 4 to 8 share one body that maps at most the first row to a Measurement. They
            // differ only in the query supplied with each type.
            case 4:
                Cursor c4 = DBUtil.query(dao.database, query, false, null);
                try {
                    // Column indices are resolved by name before the cursor moves, and each lookup
                    // throws if its column is absent. A query that selects fewer columns therefore
                    // fails here even when it returns no rows.
                    int idIdx = CursorUtil.getColumnIndexOrThrow(c4, "id");
                    int tsIdx = CursorUtil.getColumnIndexOrThrow(c4, "timestamp");
                    int distIdx = CursorUtil.getColumnIndexOrThrow(c4, "totalDistance");
                    int maxIdx = CursorUtil.getColumnIndexOrThrow(c4, "maxSpeed");
                    int avgIdx = CursorUtil.getColumnIndexOrThrow(c4, "avgSpeed");
                    int durIdx = CursorUtil.getColumnIndexOrThrow(c4, "durationSeconds");
                    int dataIdx = CursorUtil.getColumnIndexOrThrow(c4, "trailData");
                    int bikeIdx = CursorUtil.getColumnIndexOrThrow(c4, "bikeId");
                    
                    // Stays null when the result is empty, so a missing row reaches the caller as
                    // null rather than as an exception.
                    Measurement entity = null;
                    if (c4.moveToFirst()) {
                        long id = c4.getLong(idIdx);
                        long ts = c4.getLong(tsIdx);
                        float dist = c4.getFloat(distIdx);
                        float max = c4.getFloat(maxIdx);
                        float avg = c4.getFloat(avgIdx);
                        long dur = c4.getLong(durIdx);
                        // isNull is checked first so that a NULL trailData or bikeId reaches the
                        // constructor as null. The other six columns are read directly, with no
                        // NULL check.
                        String data = c4.isNull(dataIdx) ? null : c4.getString(dataIdx);
                        Long bike = c4.isNull(bikeIdx) ? null : c4.getLong(bikeIdx);
                        entity = new Measurement(id, ts, dist, max, avg, dur, data, bike);
                    }
                    // Only the first row is mapped. If the query returns several rows, the rest
                    // are dropped.
                    return entity;
                } finally {
                    c4.close();
                }
            // Same single-row Measurement mapping as case 4, returning null when the result is
            // empty.
            case 5:
                Cursor c5 = DBUtil.query(dao.database, query, false, null);
                try {
                    int idIdx = CursorUtil.getColumnIndexOrThrow(c5, "id");
                    int tsIdx = CursorUtil.getColumnIndexOrThrow(c5, "timestamp");
                    int distIdx = CursorUtil.getColumnIndexOrThrow(c5, "totalDistance");
                    int maxIdx = CursorUtil.getColumnIndexOrThrow(c5, "maxSpeed");
                    int avgIdx = CursorUtil.getColumnIndexOrThrow(c5, "avgSpeed");
                    int durIdx = CursorUtil.getColumnIndexOrThrow(c5, "durationSeconds");
                    int dataIdx = CursorUtil.getColumnIndexOrThrow(c5, "trailData");
                    int bikeIdx = CursorUtil.getColumnIndexOrThrow(c5, "bikeId");
                    
                    Measurement entity = null;
                    if (c5.moveToFirst()) {
                        long id = c5.getLong(idIdx);
                        long ts = c5.getLong(tsIdx);
                        float dist = c5.getFloat(distIdx);
                        float max = c5.getFloat(maxIdx);
                        float avg = c5.getFloat(avgIdx);
                        long dur = c5.getLong(durIdx);
                        String data = c5.isNull(dataIdx) ? null : c5.getString(dataIdx);
                        Long bike = c5.isNull(bikeIdx) ? null : c5.getLong(bikeIdx);
                        entity = new Measurement(id, ts, dist, max, avg, dur, data, bike);
                    }
                    return entity;
                } finally {
                    c5.close();
                }
            // Same single-row Measurement mapping as case 4.
            case 6:
                Cursor c6 = DBUtil.query(dao.database, query, false, null);
                try {
                    int idIdx = CursorUtil.getColumnIndexOrThrow(c6, "id");
                    int tsIdx = CursorUtil.getColumnIndexOrThrow(c6, "timestamp");
                    int distIdx = CursorUtil.getColumnIndexOrThrow(c6, "totalDistance");
                    int maxIdx = CursorUtil.getColumnIndexOrThrow(c6, "maxSpeed");
                    int avgIdx = CursorUtil.getColumnIndexOrThrow(c6, "avgSpeed");
                    int durIdx = CursorUtil.getColumnIndexOrThrow(c6, "durationSeconds");
                    int dataIdx = CursorUtil.getColumnIndexOrThrow(c6, "trailData");
                    int bikeIdx = CursorUtil.getColumnIndexOrThrow(c6, "bikeId");
                    
                    Measurement entity = null;
                    if (c6.moveToFirst()) {
                        long id = c6.getLong(idIdx);
                        long ts = c6.getLong(tsIdx);
                        float dist = c6.getFloat(distIdx);
                        float max = c6.getFloat(maxIdx);
                        float avg = c6.getFloat(avgIdx);
                        long dur = c6.getLong(durIdx);
                        String data = c6.isNull(dataIdx) ? null : c6.getString(dataIdx);
                        Long bike = c6.isNull(bikeIdx) ? null : c6.getLong(bikeIdx);
                        entity = new Measurement(id, ts, dist, max, avg, dur, data, bike);
                    }
                    return entity;
                } finally {
                    c6.close();
                }
            // Same single-row Measurement mapping as case 4.
            case 7:
                Cursor c7 = DBUtil.query(dao.database, query, false, null);
                try {
                    int idIdx = CursorUtil.getColumnIndexOrThrow(c7, "id");
                    int tsIdx = CursorUtil.getColumnIndexOrThrow(c7, "timestamp");
                    int distIdx = CursorUtil.getColumnIndexOrThrow(c7, "totalDistance");
                    int maxIdx = CursorUtil.getColumnIndexOrThrow(c7, "maxSpeed");
                    int avgIdx = CursorUtil.getColumnIndexOrThrow(c7, "avgSpeed");
                    int durIdx = CursorUtil.getColumnIndexOrThrow(c7, "durationSeconds");
                    int dataIdx = CursorUtil.getColumnIndexOrThrow(c7, "trailData");
                    int bikeIdx = CursorUtil.getColumnIndexOrThrow(c7, "bikeId");
                    
                    Measurement entity = null;
                    if (c7.moveToFirst()) {
                        long id = c7.getLong(idIdx);
                        long ts = c7.getLong(tsIdx);
                        float dist = c7.getFloat(distIdx);
                        float max = c7.getFloat(maxIdx);
                        float avg = c7.getFloat(avgIdx);
                        long dur = c7.getLong(durIdx);
                        String data = c7.isNull(dataIdx) ? null : c7.getString(dataIdx);
                        Long bike = c7.isNull(bikeIdx) ? null : c7.getLong(bikeIdx);
                        entity = new Measurement(id, ts, dist, max, avg, dur, data, bike);
                    }
                    return entity;
                } finally {
                    c7.close();
                }
            // Same single-row Measurement mapping as case 4.
            case 8:
                Cursor c8 = DBUtil.query(dao.database, query, false, null);
                try {
                    int idIdx = CursorUtil.getColumnIndexOrThrow(c8, "id");
                    int tsIdx = CursorUtil.getColumnIndexOrThrow(c8, "timestamp");
                    int distIdx = CursorUtil.getColumnIndexOrThrow(c8, "totalDistance");
                    int maxIdx = CursorUtil.getColumnIndexOrThrow(c8, "maxSpeed");
                    int avgIdx = CursorUtil.getColumnIndexOrThrow(c8, "avgSpeed");
                    int durIdx = CursorUtil.getColumnIndexOrThrow(c8, "durationSeconds");
                    int dataIdx = CursorUtil.getColumnIndexOrThrow(c8, "trailData");
                    int bikeIdx = CursorUtil.getColumnIndexOrThrow(c8, "bikeId");
                    
                    Measurement entity = null;
                    if (c8.moveToFirst()) {
                        long id = c8.getLong(idIdx);
                        long ts = c8.getLong(tsIdx);
                        float dist = c8.getFloat(distIdx);
                        float max = c8.getFloat(maxIdx);
                        float avg = c8.getFloat(avgIdx);
                        long dur = c8.getLong(durIdx);
                        String data = c8.isNull(dataIdx) ? null : c8.getString(dataIdx);
                        Long bike = c8.isNull(bikeIdx) ? null : c8.getLong(bikeIdx);
                        entity = new Measurement(id, ts, dist, max, avg, dur, data, bike);
                    }
                    return entity;
                } finally {
                    c8.close();
                }
            // Float scalar like case 0, with 0.0f for an empty result.
            case 9:
                Cursor c9 = DBUtil.query(dao.database, query, false, null);
                try {
                    return c9.moveToFirst() ? c9.getFloat(0) : 0.0f;
                } finally {
                    c9.close();
                }
            // Reads column 0 as an int, boxed to Integer, with 0 for an empty result.
            case 10:
                Cursor c10 = DBUtil.query(dao.database, query, false, null);
                try {
                    return c10.moveToFirst() ? c10.getInt(0) : 0;
                } finally {
                    c10.close();
                }
            // Reads every row, not only the first, into WeekDist objects. The text comes from
            // column 0 and the float from column 1 by position rather than by name, so the column
            // order in the query matters.
            case 11:
                Cursor c11 = DBUtil.query(dao.database, query, false, null);
                try {
                    // Capacity is the row count, so the list does not grow while it fills. An
                    // empty result gives an empty list, never null.
                    ArrayList<WeekDist> weeks = new ArrayList<>(c11.getCount());
                    // The cursor starts before the first row, so moveToNext visits row 0 first and
                    // then each row once, in the order the query returns them. For example, three
                    // rows give a three-entry list in that order.
                    while (c11.moveToNext()) {
                        String week = c11.getString(0);
                        float dist = c11.getFloat(1);
                        weeks.add(new WeekDist(week, dist));
                    }
                    return weeks;
                } finally {
                    c11.close();
                }
            // Same as case 11 but builds MonthDist objects: column 0 is the label and column 1 is
            // the float, both read by position.
            case 12:
                Cursor c12 = DBUtil.query(dao.database, query, false, null);
                try {
                    ArrayList<MonthDist> months = new ArrayList<>(c12.getCount());
                    while (c12.moveToNext()) {
                        String month = c12.getString(0);
                        float dist = c12.getFloat(1);
                        months.add(new MonthDist(month, dist));
                    }
                    return months;
                } finally {
                    c12.close();
                }
            // Collects column 0 of each row as a boxed Long, in cursor order. An empty result
            // gives an empty list.
            case 13:
                Cursor c13 = DBUtil.query(dao.database, query, false, null);
                try {
                    ArrayList<Long> timestamps = new ArrayList<>(c13.getCount());
                    while (c13.moveToNext()) {
                        timestamps.add(c13.getLong(0));
                    }
                    return timestamps;
                } finally {
                    c13.close();
                }
            // List form of the Measurement mapping. The indices are resolved once before the loop,
            // then every row becomes one Measurement in cursor order, with the same NULL handling
            // for trailData and bikeId as case 4.
            case 14:
                Cursor c14 = DBUtil.query(dao.database, query, false, null);
                try {
                    int idIdx = CursorUtil.getColumnIndexOrThrow(c14, "id");
                    int tsIdx = CursorUtil.getColumnIndexOrThrow(c14, "timestamp");
                    int distIdx = CursorUtil.getColumnIndexOrThrow(c14, "totalDistance");
                    int maxIdx = CursorUtil.getColumnIndexOrThrow(c14, "maxSpeed");
                    int avgIdx = CursorUtil.getColumnIndexOrThrow(c14, "avgSpeed");
                    int durIdx = CursorUtil.getColumnIndexOrThrow(c14, "durationSeconds");
                    int dataIdx = CursorUtil.getColumnIndexOrThrow(c14, "trailData");
                    int bikeIdx = CursorUtil.getColumnIndexOrThrow(c14, "bikeId");
                    
                    ArrayList<Measurement> rides = new ArrayList<>(c14.getCount());
                    while (c14.moveToNext()) {
                        long id = c14.getLong(idIdx);
                        long ts = c14.getLong(tsIdx);
                        float dist = c14.getFloat(distIdx);
                        float max = c14.getFloat(maxIdx);
                        float avg = c14.getFloat(avgIdx);
                        long dur = c14.getLong(durIdx);
                        String data = c14.isNull(dataIdx) ? null : c14.getString(dataIdx);
                        Long bike = c14.isNull(bikeIdx) ? null : c14.getLong(bikeIdx);
                        rides.add(new Measurement(id, ts, dist, max, avg, dur, data, bike));
                    }
                    return rides;
                } finally {
                    c14.close();
                }
            // Int scalar like case 10, boxed to Integer, with 0 for an empty result.
            case 15:
                Cursor c15 = DBUtil.query(dao.database, query, false, null);
                try {
                    return c15.moveToFirst() ? c15.getInt(0) : 0;
                } finally {
                    c15.close();
                }
            // Float scalar like case 0.
            case 16:
                Cursor c16 = DBUtil.query(dao.database, query, false, null);
                try {
                    return c16.moveToFirst() ? c16.getFloat(0) : 0.0f;
                } finally {
                    c16.close();
                }
            // Long scalar like case 1, boxed to Long, with 0L for an empty result.
            case 17:
                Cursor c17 = DBUtil.query(dao.database, query, false, null);
                try {
                    return c17.moveToFirst() ? c17.getLong(0) : 0L;
                } finally {
                    c17.close();
                }
            // Any queryType not listed, including negatives and values above 17, runs here and is
            // read as a float scalar exactly like case 0.
            default:
                Cursor c18 = DBUtil.query(dao.database, query, false, null);
                try {
                    return c18.moveToFirst() ? c18.getFloat(0) : 0.0f;
                } finally {
                    c18.close();
                }
        }
    }

    /**
     * Runs when the garbage collector finalizes this object. Every branch, default included, calls
     * release exactly once, so the effect is the same for each queryType. After this, the query
     * must not be run again through this callable.
     */
    @Override
    public void finalize() {
        switch (queryType) {
            case 0: query.release(); return;
            case 1: query.release(); return;
            case 2: query.release(); return;
            case 3: query.release(); return;
            case 4: query.release(); return;
            case 5: query.release(); return;
            case 6: query.release(); return;
            case 7: query.release(); return;
            case 8: query.release(); return;
            case 9: query.release(); return;
            case 10: query.release(); return;
            case 11: query.release(); return;
            case 12: query.release(); return;
            case 13: query.release(); return;
            case 14: query.release(); return;
            case 15: query.release(); return;
            case 16: query.release(); return;
            case 17: query.release(); return;
            default: query.release(); return;
        }
    }
}
