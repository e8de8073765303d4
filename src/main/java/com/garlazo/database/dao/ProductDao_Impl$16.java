/*
 * Maps the results of a prepared product query, run against the DAO's database, into a list of
 * ProductEntity objects in cursor order. The query runs on whichever thread invokes call().
 * Because the statement is released only when this object is finalized, call() may be invoked many
 * times against it. Each call opens a cursor and resolves the positions of twenty-five named
 * columns. It then builds one entity per row, carrying SQL NULL over as null for object fields. A
 * finally block closes the cursor on both normal return and exception.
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
 * Holds just two final references and no per-call state; each call() creates its own cursor and
 * list, and all calls reuse the one statement.
 */
class ProductDao_Impl$16 implements Callable<List<ProductEntity>> {
    /**
     * Provides the database handle; call() reads only its database field.
     */
    public final ProductDao_Impl productDao;
    /**
     * The bound query that call() executes each time; it is neither altered nor released there.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Assigns both parameters directly, without null checks.
     */
    public ProductDao_Impl$16(ProductDao_Impl productDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.productDao = productDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    /**
     * release() is called on the statement only when this object is finalized, never per call(). The
     * statement therefore lives as long as this Callable does.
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
        // Every call opens its own cursor, and the column lookups that follow require this
        // cursor's result to include each named column.
        Cursor cursor = DBUtil.query(this.productDao.database, this.statement, false);
        try {
            // Column positions are looked up by name once, before the row loop, and
            // getColumnIndexOrThrow throws for a missing name. A column renamed without changing
            // this code makes every call fail at this point, and finally still closes the cursor.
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
            // The list is sized to the row count, so 25 rows give capacity 25 and no growth. If
            // there are no rows the loop is skipped and an empty list comes back.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // Beginning before the first row, moveToNext steps through each row exactly once and
            // returns false after the last.
            while (cursor.moveToNext()) {
                // One new entity per row; entities are never shared between rows or calls.
                ProductEntity productEntity = new ProductEntity();
                // Each nullable numeric column is tested with isNull before reading, so SQL NULL
                // becomes Java null rather than a number; 3.25 becomes Double 3.25 and NULL
                // becomes null.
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
                    // minimum_stock is read via getInt into a 32-bit Integer, while the price and
                    // stock columns above keep fractions as Double.
                    productEntity.minimumStock = Integer.valueOf(cursor.getInt(minimumStockIndex));
                }
                if (cursor.isNull(bookIdIndex)) {
                    productEntity.bookId = null;
                } else {
                    // Text values are taken as getString returns them; empty text stays empty, and
                    // only SQL NULL turns into null.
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
                    // deleted, track_inventory and category are kept as nullable Integers instead
                    // of booleans, so NULL, 0 and other numbers remain separate.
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
                // These three flag columns are not checked with isNull and end up in primitive
                // booleans, which hold no null. Any nonzero value yields true: 1 or 5 give true,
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
                    // Timestamps and server_seq are read with getLong, so values beyond 2147483647
                    // stay intact.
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
                    // dirty is a nullable Integer just like deleted, keeping NULL and 0 distinct.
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
                // Rows are added in cursor order, the same order the query produced.
                arrayList.add(productEntity);
            }
            // The list is handed back while the cursor is open; finally then closes it. The
            // entities carry Java values copied out of the cursor, not the cursor itself.
            return arrayList;
        } finally {
            // Runs after a normal return and after any exception, so no cursor is left open by
            // this method; the statement is not released here.
            cursor.close();
        }
    }
}
