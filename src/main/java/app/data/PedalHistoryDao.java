/*
 * Reads go through query(), which builds a pooled RoomSQLiteQuery, binds its long arguments by
 * position and wraps it with a numeric kind in a QueryCallable that Room re-runs each time
 * pedal_history is invalidated. The two writes hand a Callable carrying this DAO and the ride, or
 * only its id, to CoroutinesRoom.execute in a transaction and suspend the caller until it
 * completes. Each read method owns one kind from 0 to 18, and that kind picks how the cursor
 * becomes the flow's value.
 */
package app.data;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.zaltetor.app.data.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Room DAO of `pedal_history`: the saved rides, their insert and delete, and the Flow queries of
 * the history and statistics screens (mapped by QueryCallable).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PedalHistoryDao implements PedalHistoryWrites {
    // Every read flow and both writes run against this database.
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final SharedUpdateDeleteStatement deleteByIdStatement;

    public PedalHistoryDao(final AppDatabase database) {
        this.database = database;
        // The integer arguments are passed straight to the adapter constructors.
        this.insertAdapter = new EntityInsertAdapter(database, 2);
        this.deleteByIdStatement = new SharedUpdateDeleteStatement(database, 4);
    }

    @Override
    public final Object insert(Measurement measurement, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, (Callable) new RoomQueryCallable(this, 1, measurement), $completion);
    }

    @Override
    public final Object delete(Measurement measurement, Continuation<? super Unit> $completion) {
        // Only the id reaches the callable, so the row is matched by id alone and the
        // measurement's other fields play no part.
        return CoroutinesRoom.execute(database, true, (Callable) new DeleteCallable(2, measurement.id, this), $completion);
    }

    // A Flow that re-runs the query whenever pedal_history changes; queryType picks the
    // QueryCallable mapping of the result. The arguments are bound in order.
    private Flow query(int queryType, String sql, long... args) {
        // The argument count sizes the statement's bind slots, so calls without arguments acquire
        // zero slots.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, args.length);
        for (int i = 0; i < args.length; i++) {
            // SQLite bind indexes start at 1, so for getMonthDistance(start, end) start fills the
            // first ? and end fills the second.
            statement.bindLong(i + 1, args[i]);
        }
        // Reads run outside a transaction, and only changes to the listed table re-trigger the
        // flow.
        return CoroutinesRoom.createFlow(database, false, new String[]{"pedal_history"}, new QueryCallable(this, statement, queryType));
    }

    // On an empty table MAX gives one NULL row, unlike the COALESCE sums below, which give 0.
    public final Flow<Float> getMaxDistance() {
        return query(0, "SELECT MAX(totalDistance) FROM pedal_history");
    }

    public final Flow<Long> getMaxDuration() {
        return query(1, "SELECT MAX(durationSeconds) FROM pedal_history");
    }

    public final Flow<Float> getMaxAvgSpeed() {
        return query(2, "SELECT MAX(avgSpeed) FROM pedal_history");
    }

    public final Flow<Float> getMaxSpeedAll() {
        return query(3, "SELECT MAX(maxSpeed) FROM pedal_history");
    }

    // LIMIT 1 yields the single top ride, or no row when the table is empty.
    public final Flow<Measurement> getMaxDistRecord() {
        return query(4, "SELECT * FROM pedal_history ORDER BY totalDistance DESC LIMIT 1");
    }

    public final Flow<Measurement> getMaxDurRecord() {
        return query(5, "SELECT * FROM pedal_history ORDER BY durationSeconds DESC LIMIT 1");
    }

    public final Flow<Measurement> getMaxSpdRecord() {
        return query(6, "SELECT * FROM pedal_history ORDER BY avgSpeed DESC LIMIT 1");
    }

    public final Flow<Measurement> getMaxMaxSpdRecord() {
        return query(7, "SELECT * FROM pedal_history ORDER BY maxSpeed DESC LIMIT 1");
    }

    // This is the same statement as getMaxDistRecord, under its own kind 8.
    public final Flow<Measurement> getTopDistanceRecord() {
        return query(8, "SELECT * FROM pedal_history ORDER BY totalDistance DESC LIMIT 1");
    }

    // Rides with start <= timestamp < end (epoch millis).
    public final Flow<Float> getMonthDistance(long start, long end) {
        // Because end is exclusive, a ride at exactly end falls in the next range, so back-to-back
        // ranges never count it twice; COALESCE turns an empty range's NULL sum into 0.
        return query(9, "SELECT COALESCE(SUM(totalDistance), 0) FROM pedal_history WHERE timestamp >= ? AND timestamp < ?", start, end);
    }

    public final Flow<Integer> getMonthSessionCount(long start, long end) {
        return query(10, "SELECT COUNT(*) FROM pedal_history WHERE timestamp >= ? AND timestamp < ?", start, end);
    }

    // Newest period first; labels in local time, e.g. "2024-27" (year-week) and "2024-07".
    public final Flow<List<WeekDist>> getWeeklyDistanceTrend() {
        // Dividing millis by 1000 gives the seconds 'unixepoch' expects, e.g. 1700000000000
        // becomes 1700000000. Weeks without rides have no row, so the 12 rows are the latest weeks
        // that have rides, and the year-first padded labels sort correctly as text.
        return query(11, "SELECT strftime('%Y-%W', timestamp / 1000, 'unixepoch', 'localtime') AS week, SUM(totalDistance) AS dist FROM pedal_history GROUP BY week ORDER BY week DESC LIMIT 12");
    }

    public final Flow<List<MonthDist>> getMonthlyDistanceTrend() {
        return query(12, "SELECT strftime('%Y-%m', timestamp / 1000, 'unixepoch', 'localtime') AS month, SUM(totalDistance) AS dist FROM pedal_history GROUP BY month ORDER BY month DESC LIMIT 12");
    }

    public final Flow<List<Long>> getAllTimestamps() {
        return query(13, "SELECT timestamp FROM pedal_history ORDER BY timestamp DESC");
    }

    public final Flow<List<Measurement>> getAllPedalHistory() {
        return query(14, "SELECT * FROM pedal_history ORDER BY timestamp DESC");
    }

    public final Flow<Integer> getSessionCount() {
        return query(15, "SELECT COUNT(*) FROM pedal_history");
    }

    public final Flow<Float> getTotalDistance() {
        return query(16, "SELECT COALESCE(SUM(totalDistance), 0) FROM pedal_history");
    }

    public final Flow<Long> getTotalDuration() {
        return query(17, "SELECT COALESCE(SUM(durationSeconds), 0) FROM pedal_history");
    }

    // Each ride's average counts equally whatever the ride's length: rides averaging 10 and 20
    // give 15.
    public final Flow<Float> getAvgSpeedAll() {
        return query(18, "SELECT COALESCE(AVG(avgSpeed), 0) FROM pedal_history");
    }
}
