package app.data;

import androidx.room.RoomDatabase;

import com.zaltetor.app.data.AppDatabase;

/**
 * Keeps the database so QueryCallable can open cursors through it, along with the two adapters
 * built on that same database.
 */
public final class DatabaseHolder {
    public final RoomDatabase database;
    public final EntityInsertAdapter trackDao;
    public final SharedUpdateDeleteStatement bikeDao;

    public DatabaseHolder(final AppDatabase database) {
        this.database = database;
        // The integer arguments are passed straight to the adapter constructors.
        this.trackDao = new EntityInsertAdapter(database, 2);
        this.bikeDao = new SharedUpdateDeleteStatement(database, 4);
    }
}
