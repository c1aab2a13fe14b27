/*
 * Builds and binds the INSERT statement for one of three entity types, chosen by kind: a Bike into
 * bike, a MaintenancePart into maintenance_part, or a Measurement into pedal_history. Room
 * compiles the text from createQuery once and calls bind for each entity, so the placeholder
 * positions in each query must match the bind indices in the same branch.
 */
package app.data;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation", "all"})
public final class EntityInsertAdapter extends EntityInsertionAdapter<Object> {
  // 0: bike, 1: maintenance_part, otherwise pedal_history
  public final int kind;

  public EntityInsertAdapter(RoomDatabase __db, int kind) {
    super(__db);
    this.kind = kind;
  }

  @Override
  @NonNull
  public final String createQuery() {
    switch (this.kind) {
      case 0:
        // nullif(?, 0) turns an id of 0 into NULL, so AUTOINCREMENT assigns a fresh id. A nonzero
        // id such as 5 is inserted as given, and INSERT OR ABORT fails the statement if row 5
        // already exists.
        return "INSERT OR ABORT INTO `bike` (`id`,`name`,`model`,`type`,`acquisitionDate`,`notes`,`isDefault`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      case 1:
        return "INSERT OR ABORT INTO `maintenance_part` (`id`,`bikeId`,`name`,`componentType`,`lifespanKm`,`usedKm`,`installDate`,`notes`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      default:
        return "INSERT OR ABORT INTO `pedal_history` (`id`,`timestamp`,`totalDistance`,`maxSpeed`,`avgSpeed`,`durationSeconds`,`trailData`,`bikeId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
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
        // The boolean is stored as 1 or 0 in an INTEGER column.
        statement.bindLong(7, value.isDefault ? 1L : 0L);
        return;
      }
      case 1: {
        MaintenancePart part = (MaintenancePart) entity;
        statement.bindLong(1, part.id);
        // Once foreign keys are on, bikeId must name an existing bike, or the insert is rejected.
        statement.bindLong(2, part.bikeId);
        statement.bindString(3, part.name);
        statement.bindString(4, part.componentType);
        statement.bindDouble(5, part.lifespanKm);
        statement.bindDouble(6, part.usedKm);
        statement.bindLong(7, part.installDate);
        statement.bindString(8, part.notes);
        return;
      }
      default: {
        // Any kind other than 0 or 1 lands here, so it needs a Measurement entity.
        Measurement value = (Measurement) entity;
        statement.bindLong(1, value.id);
        statement.bindLong(2, value.timestamp);
        statement.bindDouble(3, value.totalDistance);
        statement.bindDouble(4, value.maxSpeed);
        statement.bindDouble(5, value.avgSpeed);
        statement.bindLong(6, value.durationSeconds);
        String _tmpTrailData = value.trailData;
        // trailData and bikeId are the only nullable fields and get an explicit bindNull. Every
        // other value is a primitive or a string bound directly.
        if (_tmpTrailData == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpTrailData);
        }
        Long _tmpBikeId = value.bikeId;
        if (_tmpBikeId == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmpBikeId);
        }
      }
    }
  }
}
