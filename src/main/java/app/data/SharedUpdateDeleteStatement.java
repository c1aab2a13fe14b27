/*
 * Supplies the SQL text for Room's shared, reusable statements, picked by kind. The statements
 * clear every bike's default flag, delete a bike, part or pedal-history row by id, or add distance
 * to all parts of one bike.
 */
package app.data;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class SharedUpdateDeleteStatement extends SharedSQLiteStatement {
  // Selects which statement createQuery returns
  public final int kind;

  public SharedUpdateDeleteStatement(RoomDatabase __db, int kind) {
    super(__db);
    this.kind = kind;
  }

  @Override
  @NonNull
  public final String createQuery() {
    switch (this.kind) {
      case 0:
        return "UPDATE bike SET isDefault = 0";
      case 1:
        return "DELETE FROM bike WHERE id = ?";
      case 2:
        return "DELETE FROM maintenance_part WHERE id = ?";
      case 3:
        // The first placeholder is the distance to add and the second is the bike id. For example,
        // with usedKm at 100 and 25 bound, every part of that bike moves to 125.
        return "UPDATE maintenance_part SET usedKm = usedKm + ? WHERE bikeId = ?";
      default:
        // Any kind outside 0 to 3 gives the pedal_history delete.
        return "DELETE FROM pedal_history WHERE id = ?";
    }
  }
}
