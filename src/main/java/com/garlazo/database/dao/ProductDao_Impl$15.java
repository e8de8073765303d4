/*
 * Executes a stored product query on the DAO's database and maps every row it yields to a
 * ProductEntity, collected into a list in the order the cursor returns them. The thread that calls
 * call() is the thread that runs the query. Since release() happens only in finalize(), the same
 * statement can be executed by many call() invocations. Each invocation gets a new cursor and
 * looks up twenty-five columns by name. It then fills one entity per row, preserving SQL NULL as
 * null for object fields. It always closes the cursor in finally, even when a lookup or read
 * throws.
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
 * Only the two final references are held, so nothing carries over between calls except the shared
 * statement; each call() owns its cursor and result list.
 */
class ProductDao_Impl$15 implements Callable<List<ProductEntity>> {
    /**
     * Gives access to the database; only its database field is used, in call().
     */
    public final ProductDao_Impl productDao;
    /**
     * The prepared query; call() executes it each time without modifying or releasing it.
     */
    public final RoomSQLiteQuery statement;

    /**
     * Keeps both arguments unchanged and does not check them for null.
     */
    public ProductDao_Impl$15(ProductDao_Impl productDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.productDao = productDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    /**
     * The statement reaches release() only at finalization, not at the end of call(). It stays tied to
     * this Callable for the Callable's whole reachable lifetime.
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
        // A new cursor is opened per call, and every column lookup below depends on this cursor's
        // result naming those columns.
        Cursor cursor = DBUtil.query(this.productDao.database, this.statement, false);
        try {
            // Positions are found by column name once, up front, and getColumnIndexOrThrow throws
            // when a name is missing. A renamed column therefore fails each call here, before any
            // entity is built, and the cursor is still closed by finally.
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
            // Capacity is set to the row count up front, so 15 rows give a list of capacity 15
            // with no resizing. An empty result skips the loop and returns an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            // The cursor starts before the first row; each moveToNext advances one row until it
            // returns false after the last one.
            while (cursor.moveToNext()) {
                // Each row gets its own new entity; none is reused across rows or calls.
                ProductEntity productEntity = new ProductEntity();
                // isNull is tested before every nullable numeric read, so SQL NULL maps to a Java
                // null instead of a number; 9.99 becomes Double 9.99 and NULL becomes null.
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
                    // minimum_stock goes through getInt and becomes a 32-bit Integer, whereas the
                    // price and stock columns above keep fractional parts as Double.
                    productEntity.minimumStock = Integer.valueOf(cursor.getInt(minimumStockIndex));
                }
                if (cursor.isNull(bookIdIndex)) {
                    productEntity.bookId = null;
                } else {
                    // String columns are copied as getString returns them: empty text stays empty,
                    // and only SQL NULL yields null.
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
                    // deleted, track_inventory and category remain nullable Integers, not
                    // booleans, so NULL, 0 and other numbers stay distinguishable.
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
                // The three flag columns skip the isNull check and map to primitive booleans,
                // which cannot be null. Any nonzero value is true, so 1 or 3 give true and only 0
                // gives false.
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
                    // getLong keeps timestamps and server_seq at full 64-bit width, so values
                    // above 2147483647 are not cut.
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
                    // dirty is kept as a nullable Integer, the same as deleted, so NULL and 0 stay
                    // distinct.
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
                // Entities are appended in the order the cursor yields rows, which is the order
                // the query returned them.
                arrayList.add(productEntity);
            }
            // The list is returned while the cursor is still open and closed immediately after in
            // finally. The entities contain plain Java values, not cursor references.
            return arrayList;
        } finally {
            // Executes whether the loop finishes or something throws, so the cursor never outlives
            // this method; the statement is left alone.
            cursor.close();
        }
    }
}
