/*
 * Builds and binds the UPDATE statement for a Bike (kind 0) or a MaintenancePart (any other kind),
 * overwriting every column of the row whose id matches the entity. Room runs the compiled
 * statement once for each entity it handles, so the SET and WHERE placeholders must stay in the
 * order that bind fills them.
 */
package app.data;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter<Object> {
  // 0: bike, otherwise maintenance_part
  public final int kind;

  public EntityUpdateAdapter(RoomDatabase __db, int kind) {
    super(__db);
    this.kind = kind;
  }

  @Override
  @NonNull
  public final String createQuery() {
    switch (this.kind) {
      case 0:
        // id appears both in SET and in WHERE, so the entity's id is bound twice and the row keeps
        // its id. An id with no matching row updates nothing.
        return "UPDATE OR ABORT `bike` SET `id` = ?,`name` = ?,`model` = ?,`type` = ?,`acquisitionDate` = ?,`notes` = ?,`isDefault` = ? WHERE `id` = ?";
      default:
        return "UPDATE OR ABORT `maintenance_part` SET `id` = ?,`bikeId` = ?,`name` = ?,`componentType` = ?,`lifespanKm` = ?,`usedKm` = ?,`installDate` = ?,`notes` = ? WHERE `id` = ?";
    }
  }

  @Override
  public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object entity) {
    switch (this.kind) {
      case 0: {
        Bike value = (Bike) entity;
        statement.bindLong(1, value.id);
        statement.bindString(2, value.name);
        statement.bindString(3, value.model);
        statement.bindString(4, value.type);
        statement.bindLong(5, value.acquisitionDate);
        statement.bindString(6, value.notes);
        statement.bindLong(7, value.isDefault ? 1L : 0L);
        // Parameter 8 is the WHERE id and takes the same value as parameter 1.
        statement.bindLong(8, value.id);
        return;
      }
      default: {
        MaintenancePart part = (MaintenancePart) entity;
        statement.bindLong(1, part.id);
        statement.bindLong(2, part.bikeId);
        statement.bindString(3, part.name);
        statement.bindString(4, part.componentType);
        statement.bindDouble(5, part.lifespanKm);
        statement.bindDouble(6, part.usedKm);
        statement.bindLong(7, part.installDate);
        statement.bindString(8, part.notes);
        // Parameter 9 fills the WHERE clause. If bikeId names no bike, the foreign key makes
        // UPDATE OR ABORT fail.
        statement.bindLong(9, part.id);
      }
    }
  }
}
