/*
 * Deletes product rows by primary key: Room runs the DELETE once per entity and binds only its
 * productId to the single placeholder.
 */
package com.garlazo.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.entity.ProductEntity;

class ProductDeleteAdapter extends EntityDeletionOrUpdateAdapter<ProductEntity> {
  public ProductDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `products` WHERE `product_id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, ProductEntity value) {
    // With a null productId the WHERE compares against NULL, which matches no row, so nothing is
    // deleted.
    if (value.productId == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.productId);
    }
  }
}
