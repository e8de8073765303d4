/*
 * Updates a stored product row from a ProductEntity for Room. createQuery gives an UPDATE that
 * rewrites all 25 columns, and bind fills its 26 placeholders. The first 25 follow the same column
 * order as the insert adapter, and the last one is the WHERE key, so the row is found and
 * rewritten by the same productId.
 */
package com.garlazo.database.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.entity.ProductEntity;

class ProductUpdateAdapter extends EntityDeletionOrUpdateAdapter<ProductEntity> {
  public ProductUpdateAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    // UPDATE OR ABORT makes a constraint violation fail the statement and undo its changes,
    // raising an error instead of silently skipping or replacing rows.
    return "UPDATE OR ABORT `products` SET `unit_price` = ?,`buying_price` = ?,`stock` = ?,`initial_stock` = ?,`minimum_stock` = ?,`book_id` = ?,`measurement_id` = ?,`measurement_name` = ?,`deleted` = ?,`track_inventory` = ?,`category` = ?,`product_id` = ?,`name` = ?,`code` = ?,`has_updated_price` = ?,`favourite` = ?,`is_imported_from_catalog` = ?,`created_at` = ?,`created_by_device` = ?,`created_by_user` = ?,`dirty` = ?,`server_seq` = ?,`updated_at` = ?,`updated_by_device` = ?,`updated_by_user` = ? WHERE `product_id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, ProductEntity value) {
    // Every column is overwritten, so a null field in the entity clears the stored value to NULL
    // rather than leaving it unchanged.
    if (value.unitPrice == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindDouble(1, value.unitPrice);
    }
    if (value.buyingPrice == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindDouble(2, value.buyingPrice);
    }
    if (value.stock == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindDouble(3, value.stock);
    }
    if (value.initialStock == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindDouble(4, value.initialStock);
    }
    if (value.minimumStock == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.minimumStock);
    }
    if (value.bookId == null) {
      stmt.bindNull(6);
    } else {
      stmt.bindString(6, value.bookId);
    }
    if (value.measurementId == null) {
      stmt.bindNull(7);
    } else {
      stmt.bindString(7, value.measurementId);
    }
    if (value.measurementName == null) {
      stmt.bindNull(8);
    } else {
      stmt.bindString(8, value.measurementName);
    }
    if (value.deleted == null) {
      stmt.bindNull(9);
    } else {
      stmt.bindLong(9, value.deleted);
    }
    if (value.trackInventory == null) {
      stmt.bindNull(10);
    } else {
      stmt.bindLong(10, value.trackInventory);
    }
    if (value.category == null) {
      stmt.bindNull(11);
    } else {
      stmt.bindLong(11, value.category);
    }
    // product_id is set to the same value it is matched on at index 26, so this adapter cannot
    // change a product's key.
    if (value.productId == null) {
      stmt.bindNull(12);
    } else {
      stmt.bindString(12, value.productId);
    }
    if (value.name == null) {
      stmt.bindNull(13);
    } else {
      stmt.bindString(13, value.name);
    }
    if (value.code == null) {
      stmt.bindNull(14);
    } else {
      stmt.bindString(14, value.code);
    }
    // The flag fields have no null branch and are always written as 1 or 0; for example,
    // isImportedFromCatalog false becomes 0 at index 17.
    final int hasUpdatedPrice;
    hasUpdatedPrice = value.hasUpdatedPrice ? 1 : 0;
    stmt.bindLong(15, hasUpdatedPrice);
    final int favourite;
    favourite = value.favourite ? 1 : 0;
    stmt.bindLong(16, favourite);
    final int importedFromCatalog;
    importedFromCatalog = value.isImportedFromCatalog ? 1 : 0;
    stmt.bindLong(17, importedFromCatalog);
    if (value.createdAt == null) {
      stmt.bindNull(18);
    } else {
      stmt.bindLong(18, value.createdAt);
    }
    if (value.createdByDevice == null) {
      stmt.bindNull(19);
    } else {
      stmt.bindString(19, value.createdByDevice);
    }
    if (value.createdByUser == null) {
      stmt.bindNull(20);
    } else {
      stmt.bindString(20, value.createdByUser);
    }
    // dirty and server_seq are written exactly as the entity holds them; this adapter does not
    // change them itself.
    if (value.dirty == null) {
      stmt.bindNull(21);
    } else {
      stmt.bindLong(21, value.dirty);
    }
    if (value.serverSeq == null) {
      stmt.bindNull(22);
    } else {
      stmt.bindLong(22, value.serverSeq);
    }
    if (value.updatedAt == null) {
      stmt.bindNull(23);
    } else {
      stmt.bindLong(23, value.updatedAt);
    }
    if (value.updatedByDevice == null) {
      stmt.bindNull(24);
    } else {
      stmt.bindString(24, value.updatedByDevice);
    }
    if (value.updatedByUser == null) {
      stmt.bindNull(25);
    } else {
      stmt.bindString(25, value.updatedByUser);
    }
    // Index 26 is the WHERE placeholder; if productId is null, the comparison with NULL matches no
    // row and the update changes nothing.
    if (value.productId == null) {
      stmt.bindNull(26);
    } else {
      stmt.bindString(26, value.productId);
    }
  }
}
