/*
 * Writes measurement entities into the measurements table through Room. createQuery supplies the
 * upsert SQL, and bind fills its twelve placeholders from one entity's fields. Room calls bind
 * once per entity, so the placeholder order in the SQL and the indexes used in bind must stay in
 * step.
 */
package com.garlazo.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.entity.MeasurementEntity;

class MeasurementInsertAdapter extends EntityInsertionAdapter<MeasurementEntity> {
  public MeasurementInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // INSERT OR REPLACE means a row that clashes on a key or unique column is removed and
    // rewritten with the new values, rather than the insert failing.
    return "INSERT OR REPLACE INTO `measurements` (`measurement_id`,`book_id`,`is_default`,`measurement_name`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, MeasurementEntity value) {
    // Each nullable field is bound with bindNull when it is absent, so the column gets SQL NULL;
    // index 1 here matches measurement_id, which is first in the column list.
    if (value.measurementId == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.measurementId);
    }
    if (value.bookId == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.bookId);
    }
    if (value.isDefault == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindLong(3, value.isDefault);
    }
    if (value.measurementName == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.measurementName);
    }
    // Timestamps and counters such as created_at and server_seq go through bindLong, so they are
    // stored as SQLite integers.
    if (value.createdAt == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.createdAt);
    }
    if (value.createdByDevice == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.createdByDevice);
    }
    if (value.createdByUser == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.createdByUser);
    }
    if (value.dirty == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindLong(8, value.dirty);
    }
    if (value.serverSeq == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, value.serverSeq);
    }
    if (value.updatedAt == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, value.updatedAt);
    }
    if (value.updatedByDevice == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindString(11, value.updatedByDevice);
    }
    if (value.updatedByUser == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.updatedByUser);
    }
  }
}
