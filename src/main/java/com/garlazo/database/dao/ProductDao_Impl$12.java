/*
 * Reads at most one product from a prepared query and turns it into a ProductEntity. The callable
 * holds the DAO, whose database runs the query, and the query itself. call opens a cursor,
 * resolves all 25 column indices by name, copies the first row into a new entity field by field,
 * and closes the cursor. The query is not released by call, so the callable can be run more than
 * once; release happens only in finalize.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlazo.database.entity.ProductEntity;

import java.util.concurrent.Callable;

class ProductDao_Impl$12 implements Callable<ProductEntity> {
    /**
     * Supplies the database that call runs the query against; no other part of the DAO is used
     * here.
     */
    public final ProductDao_Impl dao;
    /**
     * Holds the SQL and its bound arguments; it stays with this callable until finalize releases
     * it.
     */
    public final RoomSQLiteQuery statement;

    // Releases the query once this callable is collected.
    @Override
    public final void finalize() {
        this.statement.release();
    }

    /**
     * Keeps both references as given; the query must already carry its bound arguments, since call
     * binds nothing.
     */
    public ProductDao_Impl$12(ProductDao_Impl productDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = productDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final ProductEntity call() {
        ProductEntity productEntity;
        // The cursor is opened before the try, so if the query itself fails there is nothing to
        // close; once it is open, the finally block closes it on every path.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Indices are looked up by column name, not position, so the query may return its
            // columns in any order or with extra ones; a missing column throws here, before any
            // row is read and even when the result would be empty.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "unit_price");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "buying_price");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "stock");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "initial_stock");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "minimum_stock");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "book_id");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "measurement_id");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "measurement_name");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, "track_inventory");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(cursor, "has_updated_price");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(cursor, "is_imported_from_catalog");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_device");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_user");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
            int columnIndexOrThrow22 = CursorUtil.getColumnIndexOrThrow(cursor, "server_seq");
            int columnIndexOrThrow23 = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int columnIndexOrThrow24 = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_device");
            int columnIndexOrThrow25 = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_user");
            // Only the first row is used and any further rows are ignored; an empty result makes
            // call return null rather than throw.
            if (cursor.moveToFirst()) {
                productEntity = new ProductEntity();
                // Each nullable column is checked with isNull first, because the numeric getters
                // return primitives that cannot hold NULL; without the check a NULL would come
                // back as some number instead of a null field.
                if (cursor.isNull(columnIndexOrThrow)) {
                    productEntity.unitPrice = null;
                } else {
                    productEntity.unitPrice = Double.valueOf(cursor.getDouble(columnIndexOrThrow));
                }
                if (cursor.isNull(columnIndexOrThrow2)) {
                    productEntity.buyingPrice = null;
                } else {
                    productEntity.buyingPrice = Double.valueOf(cursor.getDouble(columnIndexOrThrow2));
                }
                if (cursor.isNull(columnIndexOrThrow3)) {
                    productEntity.stock = null;
                } else {
                    productEntity.stock = Double.valueOf(cursor.getDouble(columnIndexOrThrow3));
                }
                if (cursor.isNull(columnIndexOrThrow4)) {
                    productEntity.initialStock = null;
                } else {
                    productEntity.initialStock = Double.valueOf(cursor.getDouble(columnIndexOrThrow4));
                }
                if (cursor.isNull(columnIndexOrThrow5)) {
                    productEntity.minimumStock = null;
                } else {
                    // minimumStock is read with getInt, matching how the insert writes it, so it
                    // comes back as a whole number while the neighbouring stock columns are
                    // doubles.
                    productEntity.minimumStock = Integer.valueOf(cursor.getInt(columnIndexOrThrow5));
                }
                if (cursor.isNull(columnIndexOrThrow6)) {
                    productEntity.bookId = null;
                } else {
                    productEntity.bookId = cursor.getString(columnIndexOrThrow6);
                }
                if (cursor.isNull(columnIndexOrThrow7)) {
                    productEntity.measurementId = null;
                } else {
                    productEntity.measurementId = cursor.getString(columnIndexOrThrow7);
                }
                if (cursor.isNull(columnIndexOrThrow8)) {
                    productEntity.measurementName = null;
                } else {
                    productEntity.measurementName = cursor.getString(columnIndexOrThrow8);
                }
                if (cursor.isNull(columnIndexOrThrow9)) {
                    productEntity.deleted = null;
                } else {
                    productEntity.deleted = Integer.valueOf(cursor.getInt(columnIndexOrThrow9));
                }
                if (cursor.isNull(columnIndexOrThrow10)) {
                    productEntity.trackInventory = null;
                } else {
                    productEntity.trackInventory = Integer.valueOf(cursor.getInt(columnIndexOrThrow10));
                }
                if (cursor.isNull(columnIndexOrThrow11)) {
                    productEntity.category = null;
                } else {
                    productEntity.category = Integer.valueOf(cursor.getInt(columnIndexOrThrow11));
                }
                if (cursor.isNull(columnIndexOrThrow12)) {
                    productEntity.productId = null;
                } else {
                    productEntity.productId = cursor.getString(columnIndexOrThrow12);
                }
                if (cursor.isNull(columnIndexOrThrow13)) {
                    productEntity.name = null;
                } else {
                    productEntity.name = cursor.getString(columnIndexOrThrow13);
                }
                if (cursor.isNull(columnIndexOrThrow14)) {
                    productEntity.code = null;
                } else {
                    productEntity.code = cursor.getString(columnIndexOrThrow14);
                }
                // The three flag columns get no isNull check because the fields are primitive
                // booleans. Any non-zero value, such as 1 or 2, becomes true and 0 becomes false.
                // importedFromCatalog starts true and is cleared only when the stored value is 0,
                // which is the same rule as the two lines above it.
                boolean importedFromCatalog = true;
                productEntity.hasUpdatedPrice = cursor.getInt(columnIndexOrThrow15) != 0;
                productEntity.favourite = cursor.getInt(columnIndexOrThrow16) != 0;
                if (cursor.getInt(columnIndexOrThrow17) == 0) {
                    importedFromCatalog = false;
                }
                productEntity.isImportedFromCatalog = importedFromCatalog;
                if (cursor.isNull(columnIndexOrThrow18)) {
                    productEntity.createdAt = null;
                } else {
                    // createdAt, serverSeq and updatedAt are read with getLong, so 64-bit values
                    // come back whole.
                    productEntity.createdAt = Long.valueOf(cursor.getLong(columnIndexOrThrow18));
                }
                if (cursor.isNull(columnIndexOrThrow19)) {
                    productEntity.createdByDevice = null;
                } else {
                    productEntity.createdByDevice = cursor.getString(columnIndexOrThrow19);
                }
                if (cursor.isNull(columnIndexOrThrow20)) {
                    productEntity.createdByUser = null;
                } else {
                    productEntity.createdByUser = cursor.getString(columnIndexOrThrow20);
                }
                if (cursor.isNull(columnIndexOrThrow21)) {
                    productEntity.dirty = null;
                } else {
                    productEntity.dirty = Integer.valueOf(cursor.getInt(columnIndexOrThrow21));
                }
                if (cursor.isNull(columnIndexOrThrow22)) {
                    productEntity.serverSeq = null;
                } else {
                    productEntity.serverSeq = Long.valueOf(cursor.getLong(columnIndexOrThrow22));
                }
                if (cursor.isNull(columnIndexOrThrow23)) {
                    productEntity.updatedAt = null;
                } else {
                    productEntity.updatedAt = Long.valueOf(cursor.getLong(columnIndexOrThrow23));
                }
                if (cursor.isNull(columnIndexOrThrow24)) {
                    productEntity.updatedByDevice = null;
                } else {
                    productEntity.updatedByDevice = cursor.getString(columnIndexOrThrow24);
                }
                if (cursor.isNull(columnIndexOrThrow25)) {
                    productEntity.updatedByUser = null;
                } else {
                    productEntity.updatedByUser = cursor.getString(columnIndexOrThrow25);
                }
            } else {
                productEntity = null;
            }
        } finally {
            // Closing here frees the cursor whether the mapping finished or a column lookup threw,
            // while the query itself stays unreleased for a later call.
            cursor.close();
        }
        // Null means no row matched, so callers must check before using the entity.
        return productEntity;
    }
}
