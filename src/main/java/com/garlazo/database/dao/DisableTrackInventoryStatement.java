/*
 * Shared Room statement that sets track_inventory to 0 for the one product whose product_id is
 * bound.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DisableTrackInventoryStatement extends SharedSQLiteStatement {
  public DisableTrackInventoryStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE products SET track_inventory=0 WHERE product_id=?";
  }
}
