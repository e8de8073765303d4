/*
 * Runs one prepared product query against the DAO's database and turns each result row into a
 * ProductEntity, returning them as a list in cursor order. Whoever invokes call() decides which
 * thread the query runs on. Because the statement is released only in finalize(), call() can run
 * repeatedly against the same statement. Each call opens a fresh cursor and resolves all
 * twenty-five column positions by name. It then copies every row field by field, keeping SQL NULL
 * as Java null for object fields. The cursor is closed in a finally block whether mapping succeeds
 * or throws.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.garlazo.database.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Keeps no per-call state beyond the two final references, so every call() builds its own cursor
 * and list while reusing the one statement object.
 */
class ProductDao_Impl$14 implements Callable<List<ProductEntity>> {
    /**
     * Supplies the database handle; call() reads only its database field.
     */
    public final ProductDao_Impl productDao;
    /**
     * The query to execute; call() reads it on every invocation and neither changes nor releases
     * it.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Stores both references as given, with no null checks.
     */
    public ProductDao_Impl$14(ProductDao_Impl productDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.productDao = productDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    /**
     * The statement is passed to release() only here, when this object is finalized, not after each
     * call(). It stays with this Callable for as long as the Callable is reachable.
     */
    @Override // java.lang.Object
    public final void finalize() {
        this.statement.release();
    }

    @Override // java.util.concurrent.Callable
    public final List<ProductEntity> call() {
        boolean hasUpdatedPrice;
        boolean favourite;
        boolean importedFromCatalog;
        // Opens a new cursor on every call; the column lookups below run against this cursor, so
        // its result must contain every column named there.
        Cursor cursor = DBUtil.query(this.productDao.database, this.statement, false);
        try {
            // Each position is resolved by name once, before any row is read.
            // getColumnIndexOrThrow throws if a name is absent, so renaming a column in the query
            // or table without changing it here makes every call fail at this stage. The finally
            // block still closes the cursor in that case.
            int unitPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unit_price");
            int buyingPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buying_price");
            int stockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stock");
            int initialStockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "initial_stock");
            int minimumStockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minimum_stock");
            int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_id");
            int measurementIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measurement_id");
            int measurementNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measurement_name");
            int deletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
            int trackInventoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "track_inventory");
            int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
            int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int codeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "code");
            int hasUpdatedPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "has_updated_price");
            int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
            int importedFromCatalogIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_imported_from_catalog");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int createdByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_device");
            int createdByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_user");
            int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
            int serverSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_seq");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int updatedByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_device");
            int updatedByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_user");
            // Presizes the list to the row count; 40 rows give capacity 40 with no regrowth. With
            // no rows the loop never runs and an empty list is returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // moveToNext starts before the first row and returns false past the last, so each row
            // is visited once, in the order the query produced.
            while (cursor.moveToNext()) {
                // A fresh entity per row; no entity is shared between rows or between calls.
                ProductEntity productEntity = new ProductEntity();
                // Nullable numeric columns are checked with isNull first, so SQL NULL becomes a
                // Java null rather than a number; a stored 12.5 becomes Double 12.5 and NULL stays
                // null.
                if (cursor.isNull(unitPriceIndex)) {
                    productEntity.unitPrice = null;
                } else {
                    productEntity.unitPrice = Double.valueOf(cursor.getDouble(unitPriceIndex));
                }
                if (cursor.isNull(buyingPriceIndex)) {
                    productEntity.buyingPrice = null;
                } else {
                    productEntity.buyingPrice = Double.valueOf(cursor.getDouble(buyingPriceIndex));
                }
                if (cursor.isNull(stockIndex)) {
                    productEntity.stock = null;
                } else {
                    productEntity.stock = Double.valueOf(cursor.getDouble(stockIndex));
                }
                if (cursor.isNull(initialStockIndex)) {
                    productEntity.initialStock = null;
                } else {
                    productEntity.initialStock = Double.valueOf(cursor.getDouble(initialStockIndex));
                }
                if (cursor.isNull(minimumStockIndex)) {
                    productEntity.minimumStock = null;
                } else {
                    // minimum_stock is read as a 32-bit integer, unlike the two price and two
                    // stock columns above, which keep fractions as doubles.
                    productEntity.minimumStock = Integer.valueOf(cursor.getInt(minimumStockIndex));
                }
                if (cursor.isNull(bookIdIndex)) {
                    productEntity.bookId = null;
                } else {
                    // Text columns are copied as getString returns them; an empty string stays
                    // empty, and only SQL NULL becomes null.
                    productEntity.bookId = cursor.getString(bookIdIndex);
                }
                if (cursor.isNull(measurementIdIndex)) {
                    productEntity.measurementId = null;
                } else {
                    productEntity.measurementId = cursor.getString(measurementIdIndex);
                }
                if (cursor.isNull(measurementNameIndex)) {
                    productEntity.measurementName = null;
                } else {
                    productEntity.measurementName = cursor.getString(measurementNameIndex);
                }
                if (cursor.isNull(deletedIndex)) {
                    productEntity.deleted = null;
                } else {
                    // deleted, track_inventory and category stay nullable Integer values rather
                    // than booleans, so NULL, 0 and any other number remain distinct.
                    productEntity.deleted = Integer.valueOf(cursor.getInt(deletedIndex));
                }
                if (cursor.isNull(trackInventoryIndex)) {
                    productEntity.trackInventory = null;
                } else {
                    productEntity.trackInventory = Integer.valueOf(cursor.getInt(trackInventoryIndex));
                }
                if (cursor.isNull(categoryIndex)) {
                    productEntity.category = null;
                } else {
                    productEntity.category = Integer.valueOf(cursor.getInt(categoryIndex));
                }
                if (cursor.isNull(productIdIndex)) {
                    productEntity.productId = null;
                } else {
                    productEntity.productId = cursor.getString(productIdIndex);
                }
                if (cursor.isNull(nameIndex)) {
                    productEntity.name = null;
                } else {
                    productEntity.name = cursor.getString(nameIndex);
                }
                if (cursor.isNull(codeIndex)) {
                    productEntity.code = null;
                } else {
                    productEntity.code = cursor.getString(codeIndex);
                }
                // The three flag columns have no isNull check and land in primitive booleans,
                // which cannot hold null. Any nonzero integer becomes true, so 1 or 2 give true
                // and 0 gives false.
                if (cursor.getInt(hasUpdatedPriceIndex) != 0) {
                    hasUpdatedPrice = true;
                } else {
                    hasUpdatedPrice = false;
                }
                productEntity.hasUpdatedPrice = hasUpdatedPrice;
                if (cursor.getInt(favouriteIndex) != 0) {
                    favourite = true;
                } else {
                    favourite = false;
                }
                productEntity.favourite = favourite;
                if (cursor.getInt(importedFromCatalogIndex) != 0) {
                    importedFromCatalog = true;
                } else {
                    importedFromCatalog = false;
                }
                productEntity.isImportedFromCatalog = importedFromCatalog;
                if (cursor.isNull(createdAtIndex)) {
                    productEntity.createdAt = null;
                } else {
                    // Timestamps and server_seq use getLong, so values above 2147483647 are kept
                    // whole.
                    productEntity.createdAt = Long.valueOf(cursor.getLong(createdAtIndex));
                }
                if (cursor.isNull(createdByDeviceIndex)) {
                    productEntity.createdByDevice = null;
                } else {
                    productEntity.createdByDevice = cursor.getString(createdByDeviceIndex);
                }
                if (cursor.isNull(createdByUserIndex)) {
                    productEntity.createdByUser = null;
                } else {
                    productEntity.createdByUser = cursor.getString(createdByUserIndex);
                }
                if (cursor.isNull(dirtyIndex)) {
                    productEntity.dirty = null;
                } else {
                    // dirty stays a nullable Integer like deleted, so NULL and 0 remain different
                    // values.
                    productEntity.dirty = Integer.valueOf(cursor.getInt(dirtyIndex));
                }
                if (cursor.isNull(serverSeqIndex)) {
                    productEntity.serverSeq = null;
                } else {
                    productEntity.serverSeq = Long.valueOf(cursor.getLong(serverSeqIndex));
                }
                if (cursor.isNull(updatedAtIndex)) {
                    productEntity.updatedAt = null;
                } else {
                    productEntity.updatedAt = Long.valueOf(cursor.getLong(updatedAtIndex));
                }
                if (cursor.isNull(updatedByDeviceIndex)) {
                    productEntity.updatedByDevice = null;
                } else {
                    productEntity.updatedByDevice = cursor.getString(updatedByDeviceIndex);
                }
                if (cursor.isNull(updatedByUserIndex)) {
                    productEntity.updatedByUser = null;
                } else {
                    productEntity.updatedByUser = cursor.getString(updatedByUserIndex);
                }
                // Rows are appended in cursor order, which is the order the query returned.
                arrayList.add(productEntity);
            }
            // The return value is computed while the cursor is open; the finally block then closes
            // it. The entities hold Java values read out of the cursor, not references to it.
            return arrayList;
        } finally {
            // Runs on success and whenever a lookup or read throws, so this method never leaves
            // its cursor open; the statement itself is not touched here.
            cursor.close();
        }
    }
}
