/*
 * Handles bike data: it reads the bike list as a Flow and writes through insert, update,
 * clear-default and delete-by-id, each run as a Room transaction on a coroutine. The constructor
 * builds the adapters and shared statements once, and the callables below read them from this
 * object. The kind numbers passed here pick the bike variant inside those shared classes, so they
 * must stay in step with the switch branches there.
 */
package app.data;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.zaltetor.app.data.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class BikeDao implements BikeWrites {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertAdapter;
    public final EntityUpdateAdapter updateAdapter;
    public final SharedUpdateDeleteStatement clearDefaultStatement;
    public final SharedUpdateDeleteStatement deleteByIdStatement;
    
    public BikeDao(AppDatabase db) {
        this.database = db;
        insertAdapter = new EntityInsertAdapter(db, 0);
        updateAdapter = new EntityUpdateAdapter(db, 0);
        // Kind 0 sets isDefault to 0 on every bike, and kind 1 deletes one bike by id.
        clearDefaultStatement = new SharedUpdateDeleteStatement(db, 0);
        deleteByIdStatement = new SharedUpdateDeleteStatement(db, 1);
    }
    
    public final Flow<List<Bike>> observeBikes() {
        // Default bikes come first (isDefault 1 before 0), then the rest by ascending id. The
        // query takes no arguments.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM bike ORDER BY isDefault DESC, id ASC", 0);
        String[] tables = {"bike"};
        RoomQueryCallable callable = new RoomQueryCallable(this, 0, query);
        // Because the flow watches the bike table, it reruns the callable each time that table
        // changes. The false flag means the read is not wrapped in a transaction.
        return CoroutinesRoom.createFlow(database, false, tables, (Callable) callable);
    }

    @Override
    public final Object insert(Bike bike, Continuation<? super Long> $completion) {
        // Completes with the new row id as a Long. The true flag runs the callable inside a
        // transaction.
        return CoroutinesRoom.execute(database, true, (Callable) new TransactionCallable(this, bike, 0), $completion);
    }

    @Override
    public final Object update(Bike bike, Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(database, true, (Callable) new TransactionCallable(this, bike, 1), $completion);
    }

    @Override
    public final Object clearDefaultBike(Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(database, true, (Callable) new ClearDefaultBikeCallable(this), $completion);
    }

    @Override
    public final Object deleteById(long id, Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(database, true, (Callable) new DeleteCallable(0, id, this), $completion);
    }
}
