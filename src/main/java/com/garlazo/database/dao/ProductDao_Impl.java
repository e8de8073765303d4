/*
 * Stores and reads products, and writes measurements, in the app's SQLite database, implementing
 * ProductDao against the given database instance. Every write goes through an adapter or shared
 * statement built once in the constructor, binds entity fields to numbered placeholders in the
 * same order as the SQL column list, and runs inside its own transaction. Reads acquire a pooled
 * query, bind one argument, copy each cursor row into a new entity, then close the cursor and
 * release the query. LiveData and Flow readers rerun on each change to products and release their
 * query only when finalized.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.AppDatabase_Impl;
import com.garlazo.database.entity.MeasurementEntity;
import com.garlazo.database.entity.ProductEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

/**
 * Concrete DAO whose public methods each override a ProductDao declaration. Apart from the final
 * fields set in the constructor it keeps no state, so calls on one instance share only the
 * database, the adapters and the reusable statements below.
 */
public final class ProductDao_Impl extends ProductDao {
    /**
     * Database all adapters, statements and queries are bound to. It supplies beginTransaction,
     * setTransactionSuccessful and endTransaction for the writes, the invalidation tracker behind
     * the LiveData readers, and the connection every cursor is opened on.
     */
    public final AppDatabase_Impl database;

    /**
     * Upsert adapter used by insert(). Its statement replaces any stored row whose unique key
     * collides with the new one, so a single call both adds new products and overwrites existing
     * ones with every column of the entity.
     */
    public final EntityInsertionAdapter insertAdapter;

    /**
     * Second upsert adapter with the same SQL and binding, used only by insertAll(). Each adapter
     * instance caches its own compiled statement, so the list insert does not share a statement
     * object with insert().
     */
    public final EntityInsertionAdapter insertAllAdapter;

    /**
     * Insert adapter used by insertAllIgnore(). On a key collision the incoming row is dropped and
     * the stored row keeps all its values, the opposite outcome to the two upsert adapters.
     */
    public final EntityInsertionAdapter insertIgnoreAdapter;

    /**
     * Upsert adapter for the measurements table, the only write in this class that targets a table
     * other than products; insertMeasurementUnit() is its one caller.
     */
    public final EntityInsertionAdapter measurementInsertAdapter;

    /**
     * Delete adapter that matches rows on product_id and unit_price together; deleteProduct() is
     * its one caller.
     */
    public final EntityDeletionOrUpdateAdapter deleteAdapter;

    /**
     * Full-row update adapter matched on product_id and unit_price together; both updateProduct()
     * and update() call it.
     */
    public final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Reusable statement that renames products by id; acquired at the start of updateProductName()
     * and released in its finally block.
     */
    public final SharedSQLiteStatement updateNameStatement;

    /**
     * Reusable statement that overwrites both user columns of every product in one book; used by
     * mergeGuestProductData().
     */
    public final SharedSQLiteStatement mergeGuestStatement;

    /**
     * Reusable statement writing track_inventory 0 for one product id, used by
     * disableInventoryTracking().
     */
    public final SharedSQLiteStatement disableTrackingStatement;

    /**
     * Reusable statement writing track_inventory 2 for one product id; the list queries that
     * filter on track_inventory<2 then leave that product out.
     */
    public final SharedSQLiteStatement suspendStatement;

    /**
     * Reusable statement writing track_inventory 1, the only value accepted by the running-out and
     * in-stock queries.
     */
    public final SharedSQLiteStatement enableTrackingStatement;

    /**
     * Builds every adapter and shared statement against the given database before any call can use
     * them. No SQL runs here; each object compiles its createQuery() text when it is first
     * acquired, so a typo in a query surfaces on first use, not at construction.
     */
    public ProductDao_Impl(AppDatabase_Impl __db) {
        this.database = __db;
        // Upsert adapter: bind() fills 25 placeholders in the order of the column list, so adding,
        // removing or moving a column needs the same change in createQuery() and in bind(), or
        // values land in the wrong columns.
        this.insertAdapter = new EntityInsertionAdapter<ProductEntity>(__db) {
            @Override
            public String createQuery() {
                // Column order fixes placeholder numbers: unit_price is 1, product_id 12,
                // has_updated_price 15, updated_by_user 25. OR REPLACE deletes a conflicting row
                // before inserting, so no value of the old row survives, not even one the entity
                // leaves null.
                return "INSERT OR REPLACE INTO `products` (`unit_price`,`buying_price`,`stock`,`initial_stock`,`minimum_stock`,`book_id`,`measurement_id`,`measurement_name`,`deleted`,`track_inventory`,`category`,`product_id`,`name`,`code`,`has_updated_price`,`favourite`,`is_imported_from_catalog`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductEntity value) {
                // Each boxed field is tested for null first: a null binds SQL NULL, while unboxing
                // it into bindDouble would throw a NullPointerException and abort the whole
                // insert.
                if (value.unitPrice == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindDouble(1, value.unitPrice);
                }
                // buyingPrice, stock and initialStock follow the same rule as unitPrice. stock is
                // stored as a real, so fractional quantities such as 2.5 are kept exactly as the
                // double holds them.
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
                    // minimumStock is a boxed integer written with bindLong. The readers turn it
                    // back with getInt, so the stored value is expected to stay within the int
                    // range.
                    stmt.bindLong(5, value.minimumStock);
                }
                if (value.bookId == null) {
                    stmt.bindNull(6);
                } else {
                    // Text columns go through bindString; only a null reference becomes NULL, any
                    // other string is stored as given.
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
                    // deleted is an integer, not a boolean. The readers treat a row as live only
                    // when deleted equals 0, so any other number, or NULL, hides the row from
                    // every query that filters on it.
                    stmt.bindLong(9, value.deleted);
                }
                if (value.trackInventory == null) {
                    stmt.bindNull(10);
                } else {
                    // trackInventory is written as whatever number the entity holds; the three
                    // toggle statements in this class only ever set 0, 1 or 2.
                    stmt.bindLong(10, value.trackInventory);
                }
                if (value.category == null) {
                    stmt.bindNull(11);
                } else {
                    // category is a boxed integer code written as a long, with NULL when unset.
                    stmt.bindLong(11, value.category);
                }
                if (value.productId == null) {
                    stmt.bindNull(12);
                } else {
                    // Position 12 carries product_id, the column that the delete and update
                    // adapters match on together with unit_price.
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
                // The three boolean fields are primitives and cannot be null, so they skip the
                // null test and are stored as 1 for true and 0 for false.
                stmt.bindLong(15, value.hasUpdatedPrice ? 1L : 0L);
                stmt.bindLong(16, value.favourite ? 1L : 0L);
                stmt.bindLong(17, value.isImportedFromCatalog ? 1L : 0L);
                if (value.createdAt == null) {
                    stmt.bindNull(18);
                } else {
                    // createdAt, serverSeq and updatedAt are boxed longs. A null stores NULL
                    // rather than 0, and the readers restore that NULL as null.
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
                if (value.dirty == null) {
                    stmt.bindNull(21);
                } else {
                    // dirty is written from the entity as is; no statement in this class sets or
                    // clears it, so callers must set it before writing.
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
            }
        };
        // Same REPLACE statement and binding as insertAdapter, kept as a separate instance for
        // insertAll().
        this.insertAllAdapter = new EntityInsertionAdapter<ProductEntity>(__db) {
            @Override
            public String createQuery() {
                // Identical SQL to the single upsert, so a list insert acts like repeated insert()
                // calls: if two entities in the list share a unique key, the later one replaces
                // the earlier one and only the later values remain.
                return "INSERT OR REPLACE INTO `products` (`unit_price`,`buying_price`,`stock`,`initial_stock`,`minimum_stock`,`book_id`,`measurement_id`,`measurement_name`,`deleted`,`track_inventory`,`category`,`product_id`,`name`,`code`,`has_updated_price`,`favourite`,`is_imported_from_catalog`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductEntity value) {
                // Binding must stay position-for-position identical to insertAdapter, or rows
                // written through insertAll() would land in a different column layout from rows
                // written through insert().
                if (value.unitPrice == null) {
                    stmt.bindNull(1);
                } else {
                    // Position 1 is unit_price in all three insert adapters; the delete and update
                    // adapters also use this value as a row key.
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
                    // minimumStock again goes through bindLong and comes back through getInt in
                    // the readers.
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
                if (value.productId == null) {
                    stmt.bindNull(12);
                } else {
                    // product_id sits at position 12 in every products statement in this class.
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
                // Primitive booleans need no null test and become 1 or 0.
                stmt.bindLong(15, value.hasUpdatedPrice ? 1L : 0L);
                stmt.bindLong(16, value.favourite ? 1L : 0L);
                stmt.bindLong(17, value.isImportedFromCatalog ? 1L : 0L);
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
                if (value.dirty == null) {
                    stmt.bindNull(21);
                } else {
                    // dirty at 21 and serverSeq at 22, the same slots as in the single upsert.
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
                    // updated_by_user is the last placeholder, 25, matching the last name in the
                    // column list.
                    stmt.bindString(25, value.updatedByUser);
                }
            }
        };
        // Insert adapter that keeps stored rows: its binding matches the upsert adapters exactly,
        // only the conflict clause differs.
        this.insertIgnoreAdapter = new EntityInsertionAdapter<ProductEntity>(__db) {
            @Override
            public String createQuery() {
                // OR IGNORE makes SQLite skip, without error, any row that breaks a UNIQUE,
                // PRIMARY KEY or NOT NULL constraint, so insertAllIgnore() keeps going and commits
                // the rows that did fit.
                return "INSERT OR IGNORE INTO `products` (`unit_price`,`buying_price`,`stock`,`initial_stock`,`minimum_stock`,`book_id`,`measurement_id`,`measurement_name`,`deleted`,`track_inventory`,`category`,`product_id`,`name`,`code`,`has_updated_price`,`favourite`,`is_imported_from_catalog`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductEntity value) {
                // Binding mirrors the upsert adapters so that the same entity produces the same
                // stored row whichever insert path wrote it.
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
                    // Values are bound even for a row that will be skipped; when the key already
                    // exists none of them reach the table.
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
                // The boolean columns are written as 1 or 0 here as well, so rows inserted through
                // either path read back the same way.
                stmt.bindLong(15, value.hasUpdatedPrice ? 1L : 0L);
                stmt.bindLong(16, value.favourite ? 1L : 0L);
                stmt.bindLong(17, value.isImportedFromCatalog ? 1L : 0L);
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
                if (value.dirty == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.dirty);
                }
                if (value.serverSeq == null) {
                    stmt.bindNull(22);
                } else {
                    // serverSeq binds at 22 like the other products statements.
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
            }
        };
        // Upsert adapter for measurements with 12 placeholders, measurement_id first.
        this.measurementInsertAdapter = new EntityInsertionAdapter<MeasurementEntity>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE overwrites a stored measurement that collides on its key with every
                // column of the new one, nulls included, so a partly filled entity clears the
                // other columns.
                return "INSERT OR REPLACE INTO `measurements` (`measurement_id`,`book_id`,`is_default`,`measurement_name`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, MeasurementEntity value) {
                // measurement_id is placeholder 1 here, unlike products where the id sits at 12;
                // the two tables' column orders are independent of each other.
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
                // isDefault is a boxed integer, not a boolean; a null is stored as NULL and
                // findMeasurementByName() reads it back as null, not as 0.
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
                // The audit columns follow the same created, dirty, serverSeq, updated order as in
                // products, here at positions 5 to 12.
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
                    // dirty is written from the entity unchanged, as in the product adapters.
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
        };
        // Delete adapter: handle() binds the entity's product_id and unit_price and runs the
        // DELETE once.
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<ProductEntity>(__db) {
            @Override
            public String createQuery() {
                // A row is removed only when both product_id and unit_price equal the entity's: an
                // entity priced 12.5 leaves untouched a stored row with the same id priced 10.0.
                return "DELETE FROM `products` WHERE `product_id` = ? AND `unit_price` = ?";
            }

            // bind() fills only the two key placeholders; no other entity field affects which rows
            // are deleted.
            @Override
            public void bind(SupportSQLiteStatement stmt, ProductEntity value) {
                // A null productId binds NULL, and in SQL `product_id = NULL` is never true, so no
                // row is deleted.
                if (value.productId == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.productId);
                }
                // A null unitPrice likewise never satisfies `unit_price = ?`, so such an entity
                // deletes nothing.
                if (value.unitPrice == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindDouble(2, value.unitPrice);
                }
            }
        };
        // Full-row update adapter: 25 SET values followed by the two WHERE keys, 27 placeholders
        // in all.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<ProductEntity>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT undoes this statement and throws on a constraint conflict; the
                // exception then skips setTransactionSuccessful() in the caller, so the enclosing
                // transaction ends without committing.
                return "UPDATE OR ABORT `products` SET `unit_price` = ?,`buying_price` = ?,`stock` = ?,`initial_stock` = ?,`minimum_stock` = ?,`book_id` = ?,`measurement_id` = ?,`measurement_name` = ?,`deleted` = ?,`track_inventory` = ?,`category` = ?,`product_id` = ?,`name` = ?,`code` = ?,`has_updated_price` = ?,`favourite` = ?,`is_imported_from_catalog` = ?,`created_at` = ?,`created_by_device` = ?,`created_by_user` = ?,`dirty` = ?,`server_seq` = ?,`updated_at` = ?,`updated_by_device` = ?,`updated_by_user` = ? WHERE `product_id` = ? AND `unit_price` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProductEntity value) {
                // SET values bind at positions 1 to 25 in the insert order. Because product_id and
                // unit_price are written from the same entity the WHERE reads them from, an update
                // never changes either key column.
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
                // minimumStock at 5 via bindLong, as in the insert adapters.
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
                // product_id is written into the SET list at 12 with the very value the WHERE
                // matches at 26, so the stored id stays the same.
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
                // Booleans at 15 to 17 are written as 1 or 0, overwriting the stored flags on
                // every update.
                stmt.bindLong(15, value.hasUpdatedPrice ? 1L : 0L);
                stmt.bindLong(16, value.favourite ? 1L : 0L);
                stmt.bindLong(17, value.isImportedFromCatalog ? 1L : 0L);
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
                if (value.dirty == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindLong(21, value.dirty);
                }
                // serverSeq, updatedAt and the updater columns are copied from the entity as
                // given; the adapter stamps no time, user or device itself.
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
                // Positions 26 and 27 reuse the entity's own product_id and unit_price as WHERE
                // keys, so a row is found only if its stored values already equal these: setting
                // unitPrice to 15.0 on an entity stored at 12.0 matches no row and updates
                // nothing.
                if (value.productId == null) {
                    stmt.bindNull(26);
                } else {
                    stmt.bindString(26, value.productId);
                }
                // A null unitPrice binds NULL at 27, which never matches `= ?`, so such an update
                // changes no row.
                if (value.unitPrice == null) {
                    stmt.bindNull(27);
                } else {
                    stmt.bindDouble(27, value.unitPrice);
                }
            }
        };
        // Rename statement: name is placeholder 1, product_id placeholder 2. It matches on
        // product_id alone, so every row sharing that id is renamed, whatever its unit_price or
        // deleted value.
        this.updateNameStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE products SET name = ? WHERE product_id = ?";
            }
        };
        // Writes created_by_user and updated_by_user for every product of one book; there is no
        // deleted filter, so soft-deleted rows are rewritten too.
        this.mergeGuestStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE products SET created_by_user = ?, updated_by_user = ? WHERE book_id = ?";
            }
        };
        // Writes 0: the lists that accept track_inventory<2 still show the product, while the
        // running-out and in-stock lists, which require 1, drop it.
        this.disableTrackingStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE products SET track_inventory = 0 WHERE product_id = ?";
            }
        };
        // Writes 2, which removes the product from getFlowProductByBusiness() and
        // getLiveProductByBusiness() while it stays in the lists that ignore track_inventory.
        this.suspendStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE products SET track_inventory = 2 WHERE product_id = ?";
            }
        };
        // Writes 1, the only value that lets a product appear in the running-out and in-stock
        // queries.
        this.enableTrackingStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "UPDATE products SET track_inventory = 1 WHERE product_id = ?";
            }
        };
    }

    /**
     * Upserts one product in its own transaction and returns the result of insertAndReturnId(),
     * the SQLite row id of the written row.
     */
    @Override
    public final Long insert(final ProductEntity product) {
        // Room's guard against running this blocking call inside a coroutine-based transaction;
        // every blocking method in this class starts with the same check.
        this.database.assertNotSuspendingTransaction();
        // The transaction commits only if setTransactionSuccessful() is reached; an exception from
        // the insert skips it, and endTransaction() in finally then rolls everything back.
        this.database.beginTransaction();
        try {
            // Under OR REPLACE the conflicting row is deleted first, so the id returned is that of
            // the freshly inserted row.
            final Long _result = this.insertAdapter.insertAndReturnId(product);
            // Marked for commit only after the insert has returned; the value is handed back after
            // endTransaction() in finally has run.
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            // endTransaction() must run on every path, success or failure, or the connection would
            // stay inside an open transaction.
            this.database.endTransaction();
        }
    }

    /**
     * Upserts the whole list in one transaction. A failure on any element rolls back the elements
     * written before it; an empty list commits with no change.
     */
    @Override
    public final void insertAll(final List<ProductEntity> products) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // One compiled statement is rebound and executed per element, in list order, so later
            // elements win over earlier ones that share a key.
            this.insertAllAdapter.insert(products);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Inserts the list in one transaction under OR IGNORE: elements whose key already exists are
     * skipped and the others are written, and the transaction still commits.
     */
    @Override
    public final void insertAllIgnore(final List<ProductEntity> products) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Constraint conflicts are skipped rather than thrown, so only other failures reach
            // the finally block without a commit.
            this.insertIgnoreAdapter.insert(products);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Upserts a single measurement in its own transaction; despite the parameter name it receives
     * one entity, not a list.
     */
    @Override
    public final void insertMeasurementUnit(final MeasurementEntity listOfMeasurements) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // A measurement that collides on its key replaces the stored one completely.
            this.measurementInsertAdapter.insert(listOfMeasurements);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Deletes the row matching the entity's product_id and unit_price in a transaction. A row that
     * does not exist is no error; handle() just affects zero rows.
     */
    @Override
    public final void deleteProduct(final ProductEntity product) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The affected row count returned by handle() is not passed to the caller.
            this.deleteAdapter.handle(product);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes every column of the entity over the row keyed by its product_id and unit_price. If no
     * row matches, nothing changes and no error is raised.
     */
    @Override
    public final void updateProduct(final ProductEntity product) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The affected row count from handle() is discarded, so callers cannot tell a matched
            // update from a missed one.
            this.updateAdapter.handle(product);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Runs the same adapter inside the same kind of transaction as updateProduct(), so the two
     * calls have identical effect.
     */
    @Override
    public final void update(final ProductEntity product) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(product);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Binds the arguments to the shared statement, executes it in a transaction, and always hands
     * the statement back afterwards.
     */
    @Override
    public final void updateProductName(final String productId, final String name) {
        this.database.assertNotSuspendingTransaction();
        // acquire() hands out the statement cached by updateNameStatement when it is free; it has
        // to be released after use so the next call can reuse it.
        final SupportSQLiteStatement _stmt = this.updateNameStatement.acquire();
        int _argIndex = 1;
        // Placeholder 1 is the new name; a null name writes NULL into the column rather than
        // skipping the update.
        if (name == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, name);
        }
        _argIndex = 2;
        // A null productId binds NULL, and product_id = NULL matches nothing, so the call then
        // changes no row.
        if (productId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, productId);
        }
        // Binding happens before the transaction starts; only the execution itself runs inside it.
        this.database.beginTransaction();
        try {
            // executeUpdateDelete() returns the number of rows changed, which is dropped here.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released after endTransaction() inside finally, so the statement goes back even when
            // the update throws.
            this.updateNameStatement.release(_stmt);
        }
    }

    /**
     * Stamps the given user id as creator and last updater of every product in the book, in one
     * transaction.
     */
    @Override
    public final void mergeGuestProductData(final String userId, final String bookId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.mergeGuestStatement.acquire();
        // the first argument fills both the first and the second placeholder
        int _argIndex = 1;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 2;
        if (userId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, userId);
        }
        // The book id fills placeholder 3; a null book id matches no row and the call changes
        // nothing.
        _argIndex = 3;
        if (bookId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, bookId);
        }
        this.database.beginTransaction();
        try {
            // All of the book's products change in one statement, so either every row is rewritten
            // or, on failure, none are.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Returned after the transaction ends on every path, ready for the next merge.
            this.mergeGuestStatement.release(_stmt);
        }
    }

    /**
     * Sets track_inventory to 0 for every row with this product id; the row stays visible in the
     * lists that use track_inventory<2.
     */
    @Override
    public final void disableInventoryTracking(final String productId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.disableTrackingStatement.acquire();
        int _argIndex = 1;
        // A null product id binds NULL and the statement then matches no row.
        if (productId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, productId);
        }
        this.database.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // Released in finally, so a failed update still frees the shared statement.
            this.disableTrackingStatement.release(_stmt);
        }
    }

    /**
     * Sets track_inventory to 2 for every row with this product id, hiding it from the two
     * track_inventory<2 lists while the row itself stays in the table.
     */
    @Override
    public final void suspendInventoryProduct(final String productId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.suspendStatement.acquire();
        int _argIndex = 1;
        if (productId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, productId);
        }
        this.database.beginTransaction();
        try {
            // Only track_inventory changes; dirty and the updated columns are left as they were.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.suspendStatement.release(_stmt);
        }
    }

    /**
     * Sets track_inventory to 1 for every row with this product id, making it eligible for the
     * running-out and in-stock lists.
     */
    @Override
    public final void enableInventoryTracking(final String productId) {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.enableTrackingStatement.acquire();
        int _argIndex = 1;
        if (productId == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, productId);
        }
        this.database.beginTransaction();
        try {
            // The same single-column write as the disable and suspend methods, differing only in
            // the value 1.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.enableTrackingStatement.release(_stmt);
        }
    }

    /**
     * Returns a Flow that runs the book query when collected and again after each change to the
     * products table, emitting the whole refreshed list each time.
     */
    @Override
    public final Flow<List<ProductEntity>> getFlowProductByBusiness(final String bookId) {
        // track_inventory<2 keeps untracked (0) and tracked (1) products and drops suspended ones
        // (2). A NULL in deleted or track_inventory makes its comparison unknown, so such rows are
        // also left out.
        final String _sql = "SELECT * FROM products WHERE book_id=? AND deleted=0 AND track_inventory<2";
        // The pooled query is bound once here and reused by every rerun of the callable, so it is
        // released only in finalize(), not after each read.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (bookId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookId);
        }
        // The false flag runs each read outside a transaction; only writes to products, not to
        // measurements, trigger a rerun.
        return CoroutinesRoom.createFlow(this.database, false, new String[] {"products"}, new Callable<List<ProductEntity>>() {
            @Override
            public List<ProductEntity> call() throws Exception {
                // Each run opens a new cursor on the same bound query, so every emission reflects
                // the table at that moment.
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    // Column indexes are looked up by name once per run and throw if a column is
                    // missing, so a schema without one of these columns fails here rather than
                    // mapping wrong values.
                    final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
                    final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
                    final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
                    final int _cursorIndexOfInitialStock = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_stock");
                    final int _cursorIndexOfMinimumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_stock");
                    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
                    final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_id");
                    final int _cursorIndexOfMeasurementName = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_name");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfHasUpdatedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "has_updated_price");
                    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfIsImportedFromCatalog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_catalog");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
                    final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
                    final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
                    final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
                    final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
                    // The list is presized from the row count; an empty result gives an empty
                    // list, never null.
                    final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ProductEntity _item;
                        _item = new ProductEntity();
                        // Every boxed field checks isNull first, because getDouble, getInt and
                        // getLong return primitives and cannot express NULL.
                        if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
                            _item.unitPrice = null;
                        } else {
                            _item.unitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
                        }
                        if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
                            _item.buyingPrice = null;
                        } else {
                            _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
                        }
                        if (_cursor.isNull(_cursorIndexOfStock)) {
                            _item.stock = null;
                        } else {
                            _item.stock = _cursor.getDouble(_cursorIndexOfStock);
                        }
                        if (_cursor.isNull(_cursorIndexOfInitialStock)) {
                            _item.initialStock = null;
                        } else {
                            _item.initialStock = _cursor.getDouble(_cursorIndexOfInitialStock);
                        }
                        if (_cursor.isNull(_cursorIndexOfMinimumStock)) {
                            _item.minimumStock = null;
                        } else {
                            // minimum_stock is read with getInt into the boxed Integer.
                            _item.minimumStock = _cursor.getInt(_cursorIndexOfMinimumStock);
                        }
                        if (_cursor.isNull(_cursorIndexOfBookId)) {
                            _item.bookId = null;
                        } else {
                            _item.bookId = _cursor.getString(_cursorIndexOfBookId);
                        }
                        if (_cursor.isNull(_cursorIndexOfMeasurementId)) {
                            _item.measurementId = null;
                        } else {
                            _item.measurementId = _cursor.getString(_cursorIndexOfMeasurementId);
                        }
                        if (_cursor.isNull(_cursorIndexOfMeasurementName)) {
                            _item.measurementName = null;
                        } else {
                            _item.measurementName = _cursor.getString(_cursorIndexOfMeasurementName);
                        }
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _item.deleted = null;
                        } else {
                            _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
                        }
                        if (_cursor.isNull(_cursorIndexOfTrackInventory)) {
                            _item.trackInventory = null;
                        } else {
                            _item.trackInventory = _cursor.getInt(_cursorIndexOfTrackInventory);
                        }
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _item.category = null;
                        } else {
                            _item.category = _cursor.getInt(_cursorIndexOfCategory);
                        }
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _item.productId = null;
                        } else {
                            _item.productId = _cursor.getString(_cursorIndexOfProductId);
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfName);
                        }
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _item.code = null;
                        } else {
                            _item.code = _cursor.getString(_cursorIndexOfCode);
                        }
                        // The three boolean columns are read without a null test; any nonzero
                        // integer becomes true, so a stored 2 reads as true.
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHasUpdatedPrice);
                        _item.hasUpdatedPrice = _tmp != 0;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                        _item.favourite = _tmp_1 != 0;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsImportedFromCatalog);
                        _item.isImportedFromCatalog = _tmp_2 != 0;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _item.createdAt = null;
                        } else {
                            _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                            _item.createdByDevice = null;
                        } else {
                            _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
                        }
                        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                            _item.createdByUser = null;
                        } else {
                            _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
                        }
                        if (_cursor.isNull(_cursorIndexOfDirty)) {
                            _item.dirty = null;
                        } else {
                            // dirty comes back as an Integer, while serverSeq, createdAt and
                            // updatedAt are read as Longs.
                            _item.dirty = _cursor.getInt(_cursorIndexOfDirty);
                        }
                        if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                            _item.serverSeq = null;
                        } else {
                            _item.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
                        }
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _item.updatedAt = null;
                        } else {
                            _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                            _item.updatedByDevice = null;
                        } else {
                            _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
                        }
                        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                            _item.updatedByUser = null;
                        } else {
                            _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor closes even when a column lookup or read throws; the query object
                    // stays open for later reruns.
                    _cursor.close();
                }
            }

            // Returns the pooled query only when the callable is garbage collected, since the Flow
            // may rerun it for as long as it is being collected.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Loads the first non-deleted row with this product id, or null when there is none.
     */
    @Override
    public final ProductEntity getProductById(final String productId) {
        // deleted=0 hides soft-deleted rows; getAllProductById() runs the same lookup without this
        // filter.
        final String _sql = "SELECT * FROM products WHERE product_id=? AND deleted=0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        // Checked after binding but before the query first touches the database.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            // Columns are resolved by name, so the mapping does not depend on the order in which
            // SELECT * returns them.
            final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
            final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
            final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
            final int _cursorIndexOfInitialStock = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_stock");
            final int _cursorIndexOfMinimumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_stock");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_id");
            final int _cursorIndexOfMeasurementName = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_name");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfHasUpdatedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "has_updated_price");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfIsImportedFromCatalog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_catalog");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
            final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
            final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
            final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
            final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
            final ProductEntity _result;
            // Only the first row is read. If several rows share the product id, the rest are
            // ignored, and since the SQL has no ORDER BY which one comes first is not fixed.
            if(_cursor.moveToFirst()) {
                _result = new ProductEntity();
                if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
                    _result.unitPrice = null;
                } else {
                    _result.unitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
                }
                if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
                    _result.buyingPrice = null;
                } else {
                    _result.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
                }
                if (_cursor.isNull(_cursorIndexOfStock)) {
                    _result.stock = null;
                } else {
                    _result.stock = _cursor.getDouble(_cursorIndexOfStock);
                }
                if (_cursor.isNull(_cursorIndexOfInitialStock)) {
                    _result.initialStock = null;
                } else {
                    _result.initialStock = _cursor.getDouble(_cursorIndexOfInitialStock);
                }
                if (_cursor.isNull(_cursorIndexOfMinimumStock)) {
                    _result.minimumStock = null;
                } else {
                    // minimum_stock becomes null when the column is NULL, so callers comparing
                    // stock against it must check for null first.
                    _result.minimumStock = _cursor.getInt(_cursorIndexOfMinimumStock);
                }
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _result.bookId = null;
                } else {
                    _result.bookId = _cursor.getString(_cursorIndexOfBookId);
                }
                if (_cursor.isNull(_cursorIndexOfMeasurementId)) {
                    _result.measurementId = null;
                } else {
                    _result.measurementId = _cursor.getString(_cursorIndexOfMeasurementId);
                }
                if (_cursor.isNull(_cursorIndexOfMeasurementName)) {
                    _result.measurementName = null;
                } else {
                    _result.measurementName = _cursor.getString(_cursorIndexOfMeasurementName);
                }
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _result.deleted = null;
                } else {
                    _result.deleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                if (_cursor.isNull(_cursorIndexOfTrackInventory)) {
                    _result.trackInventory = null;
                } else {
                    _result.trackInventory = _cursor.getInt(_cursorIndexOfTrackInventory);
                }
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _result.category = null;
                } else {
                    _result.category = _cursor.getInt(_cursorIndexOfCategory);
                }
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _result.productId = null;
                } else {
                    _result.productId = _cursor.getString(_cursorIndexOfProductId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.name = null;
                } else {
                    _result.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _result.code = null;
                } else {
                    _result.code = _cursor.getString(_cursorIndexOfCode);
                }
                // Flags are decoded as nonzero-means-true, mirroring the 1 or 0 the adapters
                // write.
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasUpdatedPrice);
                _result.hasUpdatedPrice = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                _result.favourite = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsImportedFromCatalog);
                _result.isImportedFromCatalog = _tmp_2 != 0;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _result.createdAt = null;
                } else {
                    _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                    _result.createdByDevice = null;
                } else {
                    _result.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                    _result.createdByUser = null;
                } else {
                    _result.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
                }
                if (_cursor.isNull(_cursorIndexOfDirty)) {
                    _result.dirty = null;
                } else {
                    _result.dirty = _cursor.getInt(_cursorIndexOfDirty);
                }
                if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                    _result.serverSeq = null;
                } else {
                    _result.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _result.updatedAt = null;
                } else {
                    _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                    _result.updatedByDevice = null;
                } else {
                    _result.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                    _result.updatedByUser = null;
                } else {
                    _result.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
                }
            } else {
                // No matching row yields null rather than an empty entity.
                _result = null;
            }
            return _result;
        } finally {
            // One-shot readers release the pooled query right after closing the cursor, since
            // nothing reruns it.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same query as getFlowProductByBusiness(), exposed as LiveData: it runs while the LiveData
     * has active observers and again after writes to products.
     */
    @Override
    public final LiveData<List<ProductEntity>> getLiveProductByBusiness(final String bookId) {
        // Same filter as the Flow reader: live rows of the book whose track_inventory is below 2.
        final String _sql = "SELECT * FROM products WHERE book_id=? AND deleted=0 AND track_inventory<2";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (bookId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookId);
        }
        // The String array names the tables whose changes trigger a rerun; the false flag keeps
        // each read outside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<List<ProductEntity>>() {
            @Override
            public List<ProductEntity> call() throws Exception {
                // Each run opens a fresh cursor on the same bound query.
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
                    final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
                    final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
                    final int _cursorIndexOfInitialStock = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_stock");
                    final int _cursorIndexOfMinimumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_stock");
                    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
                    final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_id");
                    final int _cursorIndexOfMeasurementName = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_name");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfHasUpdatedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "has_updated_price");
                    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfIsImportedFromCatalog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_catalog");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
                    final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
                    final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
                    final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
                    final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
                    final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ProductEntity _item;
                        _item = new ProductEntity();
                        // NULL prices and stocks become null fields, so code that unboxes
                        // unitPrice or stock must allow for null.
                        if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
                            _item.unitPrice = null;
                        } else {
                            _item.unitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
                        }
                        if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
                            _item.buyingPrice = null;
                        } else {
                            _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
                        }
                        if (_cursor.isNull(_cursorIndexOfStock)) {
                            _item.stock = null;
                        } else {
                            _item.stock = _cursor.getDouble(_cursorIndexOfStock);
                        }
                        if (_cursor.isNull(_cursorIndexOfInitialStock)) {
                            _item.initialStock = null;
                        } else {
                            _item.initialStock = _cursor.getDouble(_cursorIndexOfInitialStock);
                        }
                        if (_cursor.isNull(_cursorIndexOfMinimumStock)) {
                            _item.minimumStock = null;
                        } else {
                            _item.minimumStock = _cursor.getInt(_cursorIndexOfMinimumStock);
                        }
                        if (_cursor.isNull(_cursorIndexOfBookId)) {
                            _item.bookId = null;
                        } else {
                            _item.bookId = _cursor.getString(_cursorIndexOfBookId);
                        }
                        if (_cursor.isNull(_cursorIndexOfMeasurementId)) {
                            _item.measurementId = null;
                        } else {
                            _item.measurementId = _cursor.getString(_cursorIndexOfMeasurementId);
                        }
                        if (_cursor.isNull(_cursorIndexOfMeasurementName)) {
                            _item.measurementName = null;
                        } else {
                            _item.measurementName = _cursor.getString(_cursorIndexOfMeasurementName);
                        }
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _item.deleted = null;
                        } else {
                            _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
                        }
                        if (_cursor.isNull(_cursorIndexOfTrackInventory)) {
                            _item.trackInventory = null;
                        } else {
                            _item.trackInventory = _cursor.getInt(_cursorIndexOfTrackInventory);
                        }
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _item.category = null;
                        } else {
                            _item.category = _cursor.getInt(_cursorIndexOfCategory);
                        }
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _item.productId = null;
                        } else {
                            _item.productId = _cursor.getString(_cursorIndexOfProductId);
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfName);
                        }
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _item.code = null;
                        } else {
                            _item.code = _cursor.getString(_cursorIndexOfCode);
                        }
                        // Boolean columns map any nonzero value to true.
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHasUpdatedPrice);
                        _item.hasUpdatedPrice = _tmp != 0;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                        _item.favourite = _tmp_1 != 0;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsImportedFromCatalog);
                        _item.isImportedFromCatalog = _tmp_2 != 0;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _item.createdAt = null;
                        } else {
                            _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                            _item.createdByDevice = null;
                        } else {
                            _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
                        }
                        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                            _item.createdByUser = null;
                        } else {
                            _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
                        }
                        if (_cursor.isNull(_cursorIndexOfDirty)) {
                            _item.dirty = null;
                        } else {
                            _item.dirty = _cursor.getInt(_cursorIndexOfDirty);
                        }
                        if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                            _item.serverSeq = null;
                        } else {
                            _item.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
                        }
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _item.updatedAt = null;
                        } else {
                            _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                            _item.updatedByDevice = null;
                        } else {
                            _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
                        }
                        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                            _item.updatedByUser = null;
                        } else {
                            _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the query stays bound for later runs.
                    _cursor.close();
                }
            }

            // The query returns to the pool when this callable is finalized, after the LiveData no
            // longer holds it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * LiveData of every non-deleted product in the book, whatever its track_inventory, so
     * suspended products are included.
     */
    @Override
    public final LiveData<List<ProductEntity>> getLiveProductListIncludingDisabledStock(
            final String bookId) {
        // No track_inventory filter, unlike getLiveProductByBusiness(); the two lists differ
        // exactly by the rows whose track_inventory is 2 or more, or NULL.
        final String _sql = "SELECT * FROM products WHERE book_id=? AND deleted=0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (bookId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookId);
        }
        // Reruns on any write to products, including the three toggle statements, even though
        // their changes do not alter this list's membership.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<List<ProductEntity>>() {
            @Override
            public List<ProductEntity> call() throws Exception {
                // A fresh cursor per run, closed in finally below.
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
                    final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
                    final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
                    final int _cursorIndexOfInitialStock = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_stock");
                    final int _cursorIndexOfMinimumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_stock");
                    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
                    final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_id");
                    final int _cursorIndexOfMeasurementName = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_name");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfHasUpdatedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "has_updated_price");
                    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfIsImportedFromCatalog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_catalog");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
                    final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
                    final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
                    final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
                    final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
                    final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ProductEntity _item;
                        _item = new ProductEntity();
                        if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
                            _item.unitPrice = null;
                        } else {
                            _item.unitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
                        }
                        if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
                            _item.buyingPrice = null;
                        } else {
                            _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
                        }
                        if (_cursor.isNull(_cursorIndexOfStock)) {
                            _item.stock = null;
                        } else {
                            _item.stock = _cursor.getDouble(_cursorIndexOfStock);
                        }
                        if (_cursor.isNull(_cursorIndexOfInitialStock)) {
                            _item.initialStock = null;
                        } else {
                            _item.initialStock = _cursor.getDouble(_cursorIndexOfInitialStock);
                        }
                        if (_cursor.isNull(_cursorIndexOfMinimumStock)) {
                            _item.minimumStock = null;
                        } else {
                            _item.minimumStock = _cursor.getInt(_cursorIndexOfMinimumStock);
                        }
                        if (_cursor.isNull(_cursorIndexOfBookId)) {
                            _item.bookId = null;
                        } else {
                            _item.bookId = _cursor.getString(_cursorIndexOfBookId);
                        }
                        if (_cursor.isNull(_cursorIndexOfMeasurementId)) {
                            _item.measurementId = null;
                        } else {
                            _item.measurementId = _cursor.getString(_cursorIndexOfMeasurementId);
                        }
                        if (_cursor.isNull(_cursorIndexOfMeasurementName)) {
                            _item.measurementName = null;
                        } else {
                            _item.measurementName = _cursor.getString(_cursorIndexOfMeasurementName);
                        }
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _item.deleted = null;
                        } else {
                            _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
                        }
                        if (_cursor.isNull(_cursorIndexOfTrackInventory)) {
                            _item.trackInventory = null;
                        } else {
                            _item.trackInventory = _cursor.getInt(_cursorIndexOfTrackInventory);
                        }
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _item.category = null;
                        } else {
                            _item.category = _cursor.getInt(_cursorIndexOfCategory);
                        }
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _item.productId = null;
                        } else {
                            _item.productId = _cursor.getString(_cursorIndexOfProductId);
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfName);
                        }
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _item.code = null;
                        } else {
                            _item.code = _cursor.getString(_cursorIndexOfCode);
                        }
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHasUpdatedPrice);
                        _item.hasUpdatedPrice = _tmp != 0;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                        _item.favourite = _tmp_1 != 0;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsImportedFromCatalog);
                        _item.isImportedFromCatalog = _tmp_2 != 0;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _item.createdAt = null;
                        } else {
                            _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                            _item.createdByDevice = null;
                        } else {
                            _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
                        }
                        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                            _item.createdByUser = null;
                        } else {
                            _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
                        }
                        if (_cursor.isNull(_cursorIndexOfDirty)) {
                            _item.dirty = null;
                        } else {
                            _item.dirty = _cursor.getInt(_cursorIndexOfDirty);
                        }
                        if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                            _item.serverSeq = null;
                        } else {
                            _item.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
                        }
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _item.updatedAt = null;
                        } else {
                            _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                            _item.updatedByDevice = null;
                        } else {
                            _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
                        }
                        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                            _item.updatedByUser = null;
                        } else {
                            _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released when the callable is finalized, like the other observable readers.
                _statement.release();
            }
        });
    }

    /**
     * Looks up a measurement by exact name across all books and returns the first match, or null.
     */
    @Override
    public final MeasurementEntity findMeasurementByName(final String name) {
        // No book_id filter and no LIMIT; if several books hold a measurement of this name, only
        // the first row read is kept.
        final String _sql = "Select * from measurements where measurement_name=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null name binds NULL and matches no row, so the result is null.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_id");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            // Indexes cover the 12 measurement columns, the same set the measurement insert
            // adapter writes.
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
            final int _cursorIndexOfMeasurementName = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_name");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
            final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
            final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
            final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
            final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
            final MeasurementEntity _result;
            // With no row the method returns null instead of building an entity.
            if(_cursor.moveToFirst()) {
                _result = new MeasurementEntity();
                if (_cursor.isNull(_cursorIndexOfMeasurementId)) {
                    _result.measurementId = null;
                } else {
                    _result.measurementId = _cursor.getString(_cursorIndexOfMeasurementId);
                }
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _result.bookId = null;
                } else {
                    _result.bookId = _cursor.getString(_cursorIndexOfBookId);
                }
                // isDefault keeps NULL as null rather than turning it into 0.
                if (_cursor.isNull(_cursorIndexOfIsDefault)) {
                    _result.isDefault = null;
                } else {
                    _result.isDefault = _cursor.getInt(_cursorIndexOfIsDefault);
                }
                if (_cursor.isNull(_cursorIndexOfMeasurementName)) {
                    _result.measurementName = null;
                } else {
                    _result.measurementName = _cursor.getString(_cursorIndexOfMeasurementName);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _result.createdAt = null;
                } else {
                    _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                    _result.createdByDevice = null;
                } else {
                    _result.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                    _result.createdByUser = null;
                } else {
                    _result.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
                }
                if (_cursor.isNull(_cursorIndexOfDirty)) {
                    _result.dirty = null;
                } else {
                    _result.dirty = _cursor.getInt(_cursorIndexOfDirty);
                }
                if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                    _result.serverSeq = null;
                } else {
                    _result.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _result.updatedAt = null;
                } else {
                    _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                    _result.updatedByDevice = null;
                } else {
                    _result.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                    _result.updatedByUser = null;
                } else {
                    _result.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // Cursor closed before the query is released, the same order as every one-shot reader.
            _statement.release();
        }
    }

    /**
     * Counts the book's products, soft-deleted ones included, since the query has no deleted
     * filter.
     */
    @Override
    public final int getProductCount(final String bookId) {
        // count(*) always yields exactly one row; for an unknown or null book id that row holds 0.
        final String _sql = "SELECT count(*) FROM products WHERE book_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (bookId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _result;
            // The count is the first column of the single row; the else branch gives 0 if no row
            // came back.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * LiveData of tracked products in the book whose stock is at or below their minimum, refreshed
     * on any change to products.
     */
    @Override
    public final LiveData<List<ProductEntity>> getLiveRunningOutProductByBusiness(final String booId) {
        // stock <= minimum_stock compares a real with an integer: with minimum 5, stock 4.5 and
        // 5.0 are included and 5.5 is not. A NULL stock or minimum makes the comparison unknown,
        // so the row is left out.
        final String _sql = "SELECT * FROM products WHERE book_id=? AND deleted=0 AND stock <= minimum_stock  AND track_inventory=1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binds to book_id; a null argument matches no row and the list is empty.
        if (booId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, booId);
        }
        // Because it reruns on writes to products, a stock change that crosses the minimum adds
        // the product to, or removes it from, the next emitted list.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<List<ProductEntity>>() {
            @Override
            public List<ProductEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
                    final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
                    final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
                    final int _cursorIndexOfInitialStock = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_stock");
                    final int _cursorIndexOfMinimumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_stock");
                    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
                    final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_id");
                    final int _cursorIndexOfMeasurementName = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_name");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfHasUpdatedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "has_updated_price");
                    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfIsImportedFromCatalog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_catalog");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
                    final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
                    final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
                    final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
                    final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
                    // An empty result gives an empty list, so observers always receive a non-null
                    // value.
                    final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ProductEntity _item;
                        _item = new ProductEntity();
                        if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
                            _item.unitPrice = null;
                        } else {
                            _item.unitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
                        }
                        if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
                            _item.buyingPrice = null;
                        } else {
                            _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
                        }
                        if (_cursor.isNull(_cursorIndexOfStock)) {
                            _item.stock = null;
                        } else {
                            _item.stock = _cursor.getDouble(_cursorIndexOfStock);
                        }
                        if (_cursor.isNull(_cursorIndexOfInitialStock)) {
                            _item.initialStock = null;
                        } else {
                            _item.initialStock = _cursor.getDouble(_cursorIndexOfInitialStock);
                        }
                        if (_cursor.isNull(_cursorIndexOfMinimumStock)) {
                            _item.minimumStock = null;
                        } else {
                            _item.minimumStock = _cursor.getInt(_cursorIndexOfMinimumStock);
                        }
                        if (_cursor.isNull(_cursorIndexOfBookId)) {
                            _item.bookId = null;
                        } else {
                            _item.bookId = _cursor.getString(_cursorIndexOfBookId);
                        }
                        if (_cursor.isNull(_cursorIndexOfMeasurementId)) {
                            _item.measurementId = null;
                        } else {
                            _item.measurementId = _cursor.getString(_cursorIndexOfMeasurementId);
                        }
                        if (_cursor.isNull(_cursorIndexOfMeasurementName)) {
                            _item.measurementName = null;
                        } else {
                            _item.measurementName = _cursor.getString(_cursorIndexOfMeasurementName);
                        }
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _item.deleted = null;
                        } else {
                            _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
                        }
                        if (_cursor.isNull(_cursorIndexOfTrackInventory)) {
                            _item.trackInventory = null;
                        } else {
                            _item.trackInventory = _cursor.getInt(_cursorIndexOfTrackInventory);
                        }
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _item.category = null;
                        } else {
                            _item.category = _cursor.getInt(_cursorIndexOfCategory);
                        }
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _item.productId = null;
                        } else {
                            _item.productId = _cursor.getString(_cursorIndexOfProductId);
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfName);
                        }
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _item.code = null;
                        } else {
                            _item.code = _cursor.getString(_cursorIndexOfCode);
                        }
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHasUpdatedPrice);
                        _item.hasUpdatedPrice = _tmp != 0;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                        _item.favourite = _tmp_1 != 0;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsImportedFromCatalog);
                        _item.isImportedFromCatalog = _tmp_2 != 0;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _item.createdAt = null;
                        } else {
                            _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                            _item.createdByDevice = null;
                        } else {
                            _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
                        }
                        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                            _item.createdByUser = null;
                        } else {
                            _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
                        }
                        if (_cursor.isNull(_cursorIndexOfDirty)) {
                            _item.dirty = null;
                        } else {
                            _item.dirty = _cursor.getInt(_cursorIndexOfDirty);
                        }
                        if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                            _item.serverSeq = null;
                        } else {
                            _item.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
                        }
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _item.updatedAt = null;
                        } else {
                            _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                            _item.updatedByDevice = null;
                        } else {
                            _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
                        }
                        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                            _item.updatedByUser = null;
                        } else {
                            _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released only at finalization, like the other LiveData readers.
                _statement.release();
            }
        });
    }

    /**
     * Counts non-deleted products across all books and returns the count boxed.
     */
    @Override
    public final Integer getProductCount() {
        // NOT deleted is true only for 0; a nonzero value excludes the row, and a NULL deleted
        // gives NULL, which the WHERE treats as false, so only rows with 0 are counted.
        final String _sql = "SELECT count(*) FROM products WHERE NOT deleted";
        // Acquired with zero bind slots, since the query takes no argument.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final Integer _result;
            if(_cursor.moveToFirst()) {
                // The null branches cover a missing row or a NULL first column; count(*) itself
                // returns one row holding a number, 0 when nothing matches.
                if (_cursor.isNull(0)) {
                    _result = null;
                } else {
                    _result = _cursor.getInt(0);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Blocking counterpart of getLiveRunningOutProductByBusiness(): same WHERE clause, read once
     * and returned as a list.
     */
    @Override
    public final List<ProductEntity> getRunningOutProductListByBusiness(final String bookId) {
        // deleted=0, track_inventory=1 and stock not above minimum_stock; untracked and suspended
        // products never appear, whatever their stock.
        final String _sql = "SELECT * FROM products WHERE book_id=? AND deleted=0 AND stock <= minimum_stock  AND track_inventory=1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (bookId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
            final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
            final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
            final int _cursorIndexOfInitialStock = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_stock");
            final int _cursorIndexOfMinimumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_stock");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_id");
            final int _cursorIndexOfMeasurementName = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_name");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfHasUpdatedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "has_updated_price");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfIsImportedFromCatalog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_catalog");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
            final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
            final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
            final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
            final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
            // An empty result gives an empty list.
            final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ProductEntity _item;
                _item = new ProductEntity();
                if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
                    _item.unitPrice = null;
                } else {
                    _item.unitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
                }
                if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
                    _item.buyingPrice = null;
                } else {
                    _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
                }
                if (_cursor.isNull(_cursorIndexOfStock)) {
                    _item.stock = null;
                } else {
                    _item.stock = _cursor.getDouble(_cursorIndexOfStock);
                }
                if (_cursor.isNull(_cursorIndexOfInitialStock)) {
                    _item.initialStock = null;
                } else {
                    _item.initialStock = _cursor.getDouble(_cursorIndexOfInitialStock);
                }
                if (_cursor.isNull(_cursorIndexOfMinimumStock)) {
                    _item.minimumStock = null;
                } else {
                    _item.minimumStock = _cursor.getInt(_cursorIndexOfMinimumStock);
                }
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _item.bookId = null;
                } else {
                    _item.bookId = _cursor.getString(_cursorIndexOfBookId);
                }
                if (_cursor.isNull(_cursorIndexOfMeasurementId)) {
                    _item.measurementId = null;
                } else {
                    _item.measurementId = _cursor.getString(_cursorIndexOfMeasurementId);
                }
                if (_cursor.isNull(_cursorIndexOfMeasurementName)) {
                    _item.measurementName = null;
                } else {
                    _item.measurementName = _cursor.getString(_cursorIndexOfMeasurementName);
                }
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _item.deleted = null;
                } else {
                    _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                if (_cursor.isNull(_cursorIndexOfTrackInventory)) {
                    _item.trackInventory = null;
                } else {
                    _item.trackInventory = _cursor.getInt(_cursorIndexOfTrackInventory);
                }
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _item.category = null;
                } else {
                    _item.category = _cursor.getInt(_cursorIndexOfCategory);
                }
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _item.productId = null;
                } else {
                    _item.productId = _cursor.getString(_cursorIndexOfProductId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _item.code = null;
                } else {
                    _item.code = _cursor.getString(_cursorIndexOfCode);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasUpdatedPrice);
                _item.hasUpdatedPrice = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                _item.favourite = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsImportedFromCatalog);
                _item.isImportedFromCatalog = _tmp_2 != 0;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _item.createdAt = null;
                } else {
                    _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                    _item.createdByDevice = null;
                } else {
                    _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                    _item.createdByUser = null;
                } else {
                    _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
                }
                if (_cursor.isNull(_cursorIndexOfDirty)) {
                    _item.dirty = null;
                } else {
                    _item.dirty = _cursor.getInt(_cursorIndexOfDirty);
                }
                if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                    _item.serverSeq = null;
                } else {
                    _item.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _item.updatedAt = null;
                } else {
                    _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                    _item.updatedByDevice = null;
                } else {
                    _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                    _item.updatedByUser = null;
                } else {
                    _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Query released after the cursor closes, since this read is not repeated.
            _statement.release();
        }
    }

    /**
     * Loads the first row with this product id regardless of its deleted value, so it can return
     * soft-deleted products that getProductById() hides.
     */
    @Override
    public final ProductEntity getAllProductById(final String productId) {
        // No deleted filter; otherwise the same single-row read as getProductById().
        final String _sql = "SELECT * FROM products WHERE product_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
            final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
            final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
            final int _cursorIndexOfInitialStock = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_stock");
            final int _cursorIndexOfMinimumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_stock");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_id");
            final int _cursorIndexOfMeasurementName = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_name");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfHasUpdatedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "has_updated_price");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfIsImportedFromCatalog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_catalog");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
            final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
            final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
            final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
            final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
            final ProductEntity _result;
            // Only the first matching row is mapped; no row gives null.
            if(_cursor.moveToFirst()) {
                _result = new ProductEntity();
                if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
                    _result.unitPrice = null;
                } else {
                    _result.unitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
                }
                if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
                    _result.buyingPrice = null;
                } else {
                    _result.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
                }
                if (_cursor.isNull(_cursorIndexOfStock)) {
                    _result.stock = null;
                } else {
                    _result.stock = _cursor.getDouble(_cursorIndexOfStock);
                }
                if (_cursor.isNull(_cursorIndexOfInitialStock)) {
                    _result.initialStock = null;
                } else {
                    _result.initialStock = _cursor.getDouble(_cursorIndexOfInitialStock);
                }
                if (_cursor.isNull(_cursorIndexOfMinimumStock)) {
                    _result.minimumStock = null;
                } else {
                    _result.minimumStock = _cursor.getInt(_cursorIndexOfMinimumStock);
                }
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _result.bookId = null;
                } else {
                    _result.bookId = _cursor.getString(_cursorIndexOfBookId);
                }
                if (_cursor.isNull(_cursorIndexOfMeasurementId)) {
                    _result.measurementId = null;
                } else {
                    _result.measurementId = _cursor.getString(_cursorIndexOfMeasurementId);
                }
                if (_cursor.isNull(_cursorIndexOfMeasurementName)) {
                    _result.measurementName = null;
                } else {
                    _result.measurementName = _cursor.getString(_cursorIndexOfMeasurementName);
                }
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _result.deleted = null;
                } else {
                    // deleted is returned as stored, so callers can tell a soft-deleted product by
                    // a nonzero value here.
                    _result.deleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                if (_cursor.isNull(_cursorIndexOfTrackInventory)) {
                    _result.trackInventory = null;
                } else {
                    _result.trackInventory = _cursor.getInt(_cursorIndexOfTrackInventory);
                }
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _result.category = null;
                } else {
                    _result.category = _cursor.getInt(_cursorIndexOfCategory);
                }
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _result.productId = null;
                } else {
                    _result.productId = _cursor.getString(_cursorIndexOfProductId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _result.name = null;
                } else {
                    _result.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _result.code = null;
                } else {
                    _result.code = _cursor.getString(_cursorIndexOfCode);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasUpdatedPrice);
                _result.hasUpdatedPrice = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                _result.favourite = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsImportedFromCatalog);
                _result.isImportedFromCatalog = _tmp_2 != 0;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _result.createdAt = null;
                } else {
                    _result.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                    _result.createdByDevice = null;
                } else {
                    _result.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                    _result.createdByUser = null;
                } else {
                    _result.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
                }
                if (_cursor.isNull(_cursorIndexOfDirty)) {
                    _result.dirty = null;
                } else {
                    _result.dirty = _cursor.getInt(_cursorIndexOfDirty);
                }
                if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                    _result.serverSeq = null;
                } else {
                    _result.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _result.updatedAt = null;
                } else {
                    _result.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                    _result.updatedByDevice = null;
                } else {
                    _result.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                    _result.updatedByUser = null;
                } else {
                    _result.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * LiveData of all non-deleted rows with this product id, as a list rather than one entity,
     * refreshed on any change to products.
     */
    @Override
    public final LiveData<List<ProductEntity>> getProductLiveDataById(final String productId) {
        // The query is not limited to one row, so every live row sharing the id appears; an
        // unknown id emits an empty list, not null.
        final String _sql = "SELECT * FROM products WHERE product_id=? AND deleted=0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        // Tracks the whole products table, so it also reruns after writes to unrelated products.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"products"}, false, new Callable<List<ProductEntity>>() {
            @Override
            public List<ProductEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
                    final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
                    final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
                    final int _cursorIndexOfInitialStock = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_stock");
                    final int _cursorIndexOfMinimumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_stock");
                    final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
                    final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_id");
                    final int _cursorIndexOfMeasurementName = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_name");
                    final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
                    final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
                    final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
                    final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
                    final int _cursorIndexOfHasUpdatedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "has_updated_price");
                    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfIsImportedFromCatalog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_catalog");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
                    final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
                    final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
                    final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
                    final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
                    final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
                    final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
                    final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
                    final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final ProductEntity _item;
                        _item = new ProductEntity();
                        if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
                            _item.unitPrice = null;
                        } else {
                            _item.unitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
                        }
                        if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
                            _item.buyingPrice = null;
                        } else {
                            _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
                        }
                        if (_cursor.isNull(_cursorIndexOfStock)) {
                            _item.stock = null;
                        } else {
                            _item.stock = _cursor.getDouble(_cursorIndexOfStock);
                        }
                        if (_cursor.isNull(_cursorIndexOfInitialStock)) {
                            _item.initialStock = null;
                        } else {
                            _item.initialStock = _cursor.getDouble(_cursorIndexOfInitialStock);
                        }
                        if (_cursor.isNull(_cursorIndexOfMinimumStock)) {
                            _item.minimumStock = null;
                        } else {
                            _item.minimumStock = _cursor.getInt(_cursorIndexOfMinimumStock);
                        }
                        if (_cursor.isNull(_cursorIndexOfBookId)) {
                            _item.bookId = null;
                        } else {
                            _item.bookId = _cursor.getString(_cursorIndexOfBookId);
                        }
                        if (_cursor.isNull(_cursorIndexOfMeasurementId)) {
                            _item.measurementId = null;
                        } else {
                            _item.measurementId = _cursor.getString(_cursorIndexOfMeasurementId);
                        }
                        if (_cursor.isNull(_cursorIndexOfMeasurementName)) {
                            _item.measurementName = null;
                        } else {
                            _item.measurementName = _cursor.getString(_cursorIndexOfMeasurementName);
                        }
                        if (_cursor.isNull(_cursorIndexOfDeleted)) {
                            _item.deleted = null;
                        } else {
                            _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
                        }
                        if (_cursor.isNull(_cursorIndexOfTrackInventory)) {
                            _item.trackInventory = null;
                        } else {
                            _item.trackInventory = _cursor.getInt(_cursorIndexOfTrackInventory);
                        }
                        if (_cursor.isNull(_cursorIndexOfCategory)) {
                            _item.category = null;
                        } else {
                            _item.category = _cursor.getInt(_cursorIndexOfCategory);
                        }
                        if (_cursor.isNull(_cursorIndexOfProductId)) {
                            _item.productId = null;
                        } else {
                            _item.productId = _cursor.getString(_cursorIndexOfProductId);
                        }
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _item.name = null;
                        } else {
                            _item.name = _cursor.getString(_cursorIndexOfName);
                        }
                        if (_cursor.isNull(_cursorIndexOfCode)) {
                            _item.code = null;
                        } else {
                            _item.code = _cursor.getString(_cursorIndexOfCode);
                        }
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfHasUpdatedPrice);
                        _item.hasUpdatedPrice = _tmp != 0;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                        _item.favourite = _tmp_1 != 0;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfIsImportedFromCatalog);
                        _item.isImportedFromCatalog = _tmp_2 != 0;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _item.createdAt = null;
                        } else {
                            _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                        }
                        if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                            _item.createdByDevice = null;
                        } else {
                            _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
                        }
                        if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                            _item.createdByUser = null;
                        } else {
                            _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
                        }
                        if (_cursor.isNull(_cursorIndexOfDirty)) {
                            _item.dirty = null;
                        } else {
                            _item.dirty = _cursor.getInt(_cursorIndexOfDirty);
                        }
                        if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                            _item.serverSeq = null;
                        } else {
                            _item.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
                        }
                        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                            _item.updatedAt = null;
                        } else {
                            _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                        }
                        if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                            _item.updatedByDevice = null;
                        } else {
                            _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
                        }
                        if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                            _item.updatedByUser = null;
                        } else {
                            _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
                        }
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Released when the callable is finalized.
                _statement.release();
            }
        });
    }

    /**
     * Blocking read of every non-deleted product in the book, regardless of track_inventory.
     */
    @Override
    public final List<ProductEntity> getProductListIncludingDisabledStock(final String bookId) {
        // Same SQL as getProductByBusiness(); both return untracked and suspended products alike.
        final String _sql = "SELECT * FROM products WHERE book_id=? AND deleted=0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (bookId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
            final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
            final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
            final int _cursorIndexOfInitialStock = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_stock");
            final int _cursorIndexOfMinimumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_stock");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_id");
            final int _cursorIndexOfMeasurementName = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_name");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfHasUpdatedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "has_updated_price");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfIsImportedFromCatalog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_catalog");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
            final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
            final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
            final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
            final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
            final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ProductEntity _item;
                _item = new ProductEntity();
                if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
                    _item.unitPrice = null;
                } else {
                    _item.unitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
                }
                if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
                    _item.buyingPrice = null;
                } else {
                    _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
                }
                if (_cursor.isNull(_cursorIndexOfStock)) {
                    _item.stock = null;
                } else {
                    _item.stock = _cursor.getDouble(_cursorIndexOfStock);
                }
                if (_cursor.isNull(_cursorIndexOfInitialStock)) {
                    _item.initialStock = null;
                } else {
                    _item.initialStock = _cursor.getDouble(_cursorIndexOfInitialStock);
                }
                if (_cursor.isNull(_cursorIndexOfMinimumStock)) {
                    _item.minimumStock = null;
                } else {
                    _item.minimumStock = _cursor.getInt(_cursorIndexOfMinimumStock);
                }
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _item.bookId = null;
                } else {
                    _item.bookId = _cursor.getString(_cursorIndexOfBookId);
                }
                if (_cursor.isNull(_cursorIndexOfMeasurementId)) {
                    _item.measurementId = null;
                } else {
                    _item.measurementId = _cursor.getString(_cursorIndexOfMeasurementId);
                }
                if (_cursor.isNull(_cursorIndexOfMeasurementName)) {
                    _item.measurementName = null;
                } else {
                    _item.measurementName = _cursor.getString(_cursorIndexOfMeasurementName);
                }
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _item.deleted = null;
                } else {
                    _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                if (_cursor.isNull(_cursorIndexOfTrackInventory)) {
                    _item.trackInventory = null;
                } else {
                    _item.trackInventory = _cursor.getInt(_cursorIndexOfTrackInventory);
                }
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _item.category = null;
                } else {
                    _item.category = _cursor.getInt(_cursorIndexOfCategory);
                }
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _item.productId = null;
                } else {
                    _item.productId = _cursor.getString(_cursorIndexOfProductId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _item.code = null;
                } else {
                    _item.code = _cursor.getString(_cursorIndexOfCode);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasUpdatedPrice);
                _item.hasUpdatedPrice = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                _item.favourite = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsImportedFromCatalog);
                _item.isImportedFromCatalog = _tmp_2 != 0;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _item.createdAt = null;
                } else {
                    _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                    _item.createdByDevice = null;
                } else {
                    _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                    _item.createdByUser = null;
                } else {
                    _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
                }
                if (_cursor.isNull(_cursorIndexOfDirty)) {
                    _item.dirty = null;
                } else {
                    _item.dirty = _cursor.getInt(_cursorIndexOfDirty);
                }
                if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                    _item.serverSeq = null;
                } else {
                    _item.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _item.updatedAt = null;
                } else {
                    _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                    _item.updatedByDevice = null;
                } else {
                    _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                    _item.updatedByUser = null;
                } else {
                    _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns only the name column of the book's non-deleted products, in cursor order.
     */
    @Override
    public final List<String> getAllProductNames(final String bookId) {
        // A single selected column lets the loop read it at index 0 without a name lookup.
        final String _sql = "SELECT name FROM products WHERE book_id=? AND deleted=0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (bookId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final String _item;
                // A NULL name is added as null, so the list length always equals the number of
                // matching rows.
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getString(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Blocking read of every non-deleted product in the book, with no track_inventory filter.
     */
    @Override
    public final List<ProductEntity> getProductByBusiness(final String bookId) {
        final String _sql = "SELECT * FROM products WHERE book_id=? AND deleted=0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (bookId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, bookId);
        }
        // Same blocking check as the other one-shot readers.
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
            final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
            final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
            final int _cursorIndexOfInitialStock = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_stock");
            final int _cursorIndexOfMinimumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_stock");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_id");
            final int _cursorIndexOfMeasurementName = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_name");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfHasUpdatedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "has_updated_price");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfIsImportedFromCatalog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_catalog");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
            final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
            final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
            final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
            final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
            final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ProductEntity _item;
                _item = new ProductEntity();
                if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
                    _item.unitPrice = null;
                } else {
                    _item.unitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
                }
                if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
                    _item.buyingPrice = null;
                } else {
                    _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
                }
                if (_cursor.isNull(_cursorIndexOfStock)) {
                    _item.stock = null;
                } else {
                    _item.stock = _cursor.getDouble(_cursorIndexOfStock);
                }
                if (_cursor.isNull(_cursorIndexOfInitialStock)) {
                    _item.initialStock = null;
                } else {
                    _item.initialStock = _cursor.getDouble(_cursorIndexOfInitialStock);
                }
                if (_cursor.isNull(_cursorIndexOfMinimumStock)) {
                    _item.minimumStock = null;
                } else {
                    _item.minimumStock = _cursor.getInt(_cursorIndexOfMinimumStock);
                }
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _item.bookId = null;
                } else {
                    _item.bookId = _cursor.getString(_cursorIndexOfBookId);
                }
                if (_cursor.isNull(_cursorIndexOfMeasurementId)) {
                    _item.measurementId = null;
                } else {
                    _item.measurementId = _cursor.getString(_cursorIndexOfMeasurementId);
                }
                if (_cursor.isNull(_cursorIndexOfMeasurementName)) {
                    _item.measurementName = null;
                } else {
                    _item.measurementName = _cursor.getString(_cursorIndexOfMeasurementName);
                }
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _item.deleted = null;
                } else {
                    _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                if (_cursor.isNull(_cursorIndexOfTrackInventory)) {
                    _item.trackInventory = null;
                } else {
                    _item.trackInventory = _cursor.getInt(_cursorIndexOfTrackInventory);
                }
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _item.category = null;
                } else {
                    _item.category = _cursor.getInt(_cursorIndexOfCategory);
                }
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _item.productId = null;
                } else {
                    _item.productId = _cursor.getString(_cursorIndexOfProductId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _item.code = null;
                } else {
                    _item.code = _cursor.getString(_cursorIndexOfCode);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasUpdatedPrice);
                _item.hasUpdatedPrice = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                _item.favourite = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsImportedFromCatalog);
                _item.isImportedFromCatalog = _tmp_2 != 0;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _item.createdAt = null;
                } else {
                    _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                    _item.createdByDevice = null;
                } else {
                    _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                    _item.createdByUser = null;
                } else {
                    _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
                }
                if (_cursor.isNull(_cursorIndexOfDirty)) {
                    _item.dirty = null;
                } else {
                    _item.dirty = _cursor.getInt(_cursorIndexOfDirty);
                }
                if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                    _item.serverSeq = null;
                } else {
                    _item.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _item.updatedAt = null;
                } else {
                    _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                    _item.updatedByDevice = null;
                } else {
                    _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                    _item.updatedByUser = null;
                } else {
                    _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Finds non-deleted products whose name equals the argument, across every book.
     */
    @Override
    public final List<ProductEntity> getProductByName(final String productName) {
        // No book_id filter, so products with the same name in different books are all returned; a
        // null name matches nothing.
        final String _sql = "SELECT * FROM products WHERE name=? AND deleted=0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productName);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
            final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
            final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
            final int _cursorIndexOfInitialStock = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_stock");
            final int _cursorIndexOfMinimumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_stock");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_id");
            final int _cursorIndexOfMeasurementName = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_name");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfHasUpdatedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "has_updated_price");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfIsImportedFromCatalog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_catalog");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
            final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
            final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
            final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
            final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
            final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ProductEntity _item;
                _item = new ProductEntity();
                if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
                    _item.unitPrice = null;
                } else {
                    _item.unitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
                }
                if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
                    _item.buyingPrice = null;
                } else {
                    _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
                }
                if (_cursor.isNull(_cursorIndexOfStock)) {
                    _item.stock = null;
                } else {
                    _item.stock = _cursor.getDouble(_cursorIndexOfStock);
                }
                if (_cursor.isNull(_cursorIndexOfInitialStock)) {
                    _item.initialStock = null;
                } else {
                    _item.initialStock = _cursor.getDouble(_cursorIndexOfInitialStock);
                }
                if (_cursor.isNull(_cursorIndexOfMinimumStock)) {
                    _item.minimumStock = null;
                } else {
                    _item.minimumStock = _cursor.getInt(_cursorIndexOfMinimumStock);
                }
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _item.bookId = null;
                } else {
                    _item.bookId = _cursor.getString(_cursorIndexOfBookId);
                }
                if (_cursor.isNull(_cursorIndexOfMeasurementId)) {
                    _item.measurementId = null;
                } else {
                    _item.measurementId = _cursor.getString(_cursorIndexOfMeasurementId);
                }
                if (_cursor.isNull(_cursorIndexOfMeasurementName)) {
                    _item.measurementName = null;
                } else {
                    _item.measurementName = _cursor.getString(_cursorIndexOfMeasurementName);
                }
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _item.deleted = null;
                } else {
                    _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                if (_cursor.isNull(_cursorIndexOfTrackInventory)) {
                    _item.trackInventory = null;
                } else {
                    _item.trackInventory = _cursor.getInt(_cursorIndexOfTrackInventory);
                }
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _item.category = null;
                } else {
                    _item.category = _cursor.getInt(_cursorIndexOfCategory);
                }
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _item.productId = null;
                } else {
                    _item.productId = _cursor.getString(_cursorIndexOfProductId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _item.code = null;
                } else {
                    _item.code = _cursor.getString(_cursorIndexOfCode);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasUpdatedPrice);
                _item.hasUpdatedPrice = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                _item.favourite = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsImportedFromCatalog);
                _item.isImportedFromCatalog = _tmp_2 != 0;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _item.createdAt = null;
                } else {
                    _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                    _item.createdByDevice = null;
                } else {
                    _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                    _item.createdByUser = null;
                } else {
                    _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
                }
                if (_cursor.isNull(_cursorIndexOfDirty)) {
                    _item.dirty = null;
                } else {
                    _item.dirty = _cursor.getInt(_cursorIndexOfDirty);
                }
                if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                    _item.serverSeq = null;
                } else {
                    _item.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _item.updatedAt = null;
                } else {
                    _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                    _item.updatedByDevice = null;
                } else {
                    _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                    _item.updatedByUser = null;
                } else {
                    _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Blocking list form of getProductById(): every non-deleted row with this product id, not only
     * the first.
     */
    @Override
    public final List<ProductEntity> getProductsById(final String productId) {
        // Same WHERE as getProductById(); here all matching rows are mapped, so rows with the same
        // id and different unit prices all come back.
        final String _sql = "SELECT * FROM products WHERE product_id=? AND deleted=0";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (productId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, productId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
            final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
            final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
            final int _cursorIndexOfInitialStock = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_stock");
            final int _cursorIndexOfMinimumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_stock");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_id");
            final int _cursorIndexOfMeasurementName = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_name");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfHasUpdatedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "has_updated_price");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfIsImportedFromCatalog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_catalog");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
            final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
            final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
            final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
            final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
            final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ProductEntity _item;
                _item = new ProductEntity();
                if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
                    _item.unitPrice = null;
                } else {
                    _item.unitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
                }
                if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
                    _item.buyingPrice = null;
                } else {
                    _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
                }
                if (_cursor.isNull(_cursorIndexOfStock)) {
                    _item.stock = null;
                } else {
                    _item.stock = _cursor.getDouble(_cursorIndexOfStock);
                }
                if (_cursor.isNull(_cursorIndexOfInitialStock)) {
                    _item.initialStock = null;
                } else {
                    _item.initialStock = _cursor.getDouble(_cursorIndexOfInitialStock);
                }
                if (_cursor.isNull(_cursorIndexOfMinimumStock)) {
                    _item.minimumStock = null;
                } else {
                    _item.minimumStock = _cursor.getInt(_cursorIndexOfMinimumStock);
                }
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _item.bookId = null;
                } else {
                    _item.bookId = _cursor.getString(_cursorIndexOfBookId);
                }
                if (_cursor.isNull(_cursorIndexOfMeasurementId)) {
                    _item.measurementId = null;
                } else {
                    _item.measurementId = _cursor.getString(_cursorIndexOfMeasurementId);
                }
                if (_cursor.isNull(_cursorIndexOfMeasurementName)) {
                    _item.measurementName = null;
                } else {
                    _item.measurementName = _cursor.getString(_cursorIndexOfMeasurementName);
                }
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _item.deleted = null;
                } else {
                    _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                if (_cursor.isNull(_cursorIndexOfTrackInventory)) {
                    _item.trackInventory = null;
                } else {
                    _item.trackInventory = _cursor.getInt(_cursorIndexOfTrackInventory);
                }
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _item.category = null;
                } else {
                    _item.category = _cursor.getInt(_cursorIndexOfCategory);
                }
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _item.productId = null;
                } else {
                    _item.productId = _cursor.getString(_cursorIndexOfProductId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _item.code = null;
                } else {
                    _item.code = _cursor.getString(_cursorIndexOfCode);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasUpdatedPrice);
                _item.hasUpdatedPrice = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                _item.favourite = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsImportedFromCatalog);
                _item.isImportedFromCatalog = _tmp_2 != 0;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _item.createdAt = null;
                } else {
                    _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                    _item.createdByDevice = null;
                } else {
                    _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                    _item.createdByUser = null;
                } else {
                    _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
                }
                if (_cursor.isNull(_cursorIndexOfDirty)) {
                    _item.dirty = null;
                } else {
                    _item.dirty = _cursor.getInt(_cursorIndexOfDirty);
                }
                if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                    _item.serverSeq = null;
                } else {
                    _item.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _item.updatedAt = null;
                } else {
                    _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                    _item.updatedByDevice = null;
                } else {
                    _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                    _item.updatedByUser = null;
                } else {
                    _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Tracked, non-deleted products of the book whose stock is strictly above their minimum.
     */
    @Override
    public final List<ProductEntity> getProductListInStockByBusiness(final String businessId) {
        // With minimum 5, stock 5.5 is included and 5.0 is not. Together with the running-out
        // query, each tracked, non-deleted row whose stock and minimum are both set falls into
        // exactly one of the two lists.
        final String _sql = "SELECT * FROM products WHERE book_id=? AND deleted=0 AND stock > minimum_stock  AND track_inventory=1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Binds to book_id; a null argument matches no row.
        if (businessId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, businessId);
        }
        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            final int _cursorIndexOfUnitPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "unit_price");
            final int _cursorIndexOfBuyingPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "buying_price");
            final int _cursorIndexOfStock = CursorUtil.getColumnIndexOrThrow(_cursor, "stock");
            final int _cursorIndexOfInitialStock = CursorUtil.getColumnIndexOrThrow(_cursor, "initial_stock");
            final int _cursorIndexOfMinimumStock = CursorUtil.getColumnIndexOrThrow(_cursor, "minimum_stock");
            final int _cursorIndexOfBookId = CursorUtil.getColumnIndexOrThrow(_cursor, "book_id");
            final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_id");
            final int _cursorIndexOfMeasurementName = CursorUtil.getColumnIndexOrThrow(_cursor, "measurement_name");
            final int _cursorIndexOfDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "deleted");
            final int _cursorIndexOfTrackInventory = CursorUtil.getColumnIndexOrThrow(_cursor, "track_inventory");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
            final int _cursorIndexOfHasUpdatedPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "has_updated_price");
            final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
            final int _cursorIndexOfIsImportedFromCatalog = CursorUtil.getColumnIndexOrThrow(_cursor, "is_imported_from_catalog");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
            final int _cursorIndexOfCreatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_device");
            final int _cursorIndexOfCreatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "created_by_user");
            final int _cursorIndexOfDirty = CursorUtil.getColumnIndexOrThrow(_cursor, "dirty");
            final int _cursorIndexOfServerSeq = CursorUtil.getColumnIndexOrThrow(_cursor, "server_seq");
            final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
            final int _cursorIndexOfUpdatedByDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_device");
            final int _cursorIndexOfUpdatedByUser = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_by_user");
            final List<ProductEntity> _result = new ArrayList<ProductEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final ProductEntity _item;
                _item = new ProductEntity();
                if (_cursor.isNull(_cursorIndexOfUnitPrice)) {
                    _item.unitPrice = null;
                } else {
                    _item.unitPrice = _cursor.getDouble(_cursorIndexOfUnitPrice);
                }
                if (_cursor.isNull(_cursorIndexOfBuyingPrice)) {
                    _item.buyingPrice = null;
                } else {
                    _item.buyingPrice = _cursor.getDouble(_cursorIndexOfBuyingPrice);
                }
                if (_cursor.isNull(_cursorIndexOfStock)) {
                    _item.stock = null;
                } else {
                    _item.stock = _cursor.getDouble(_cursorIndexOfStock);
                }
                if (_cursor.isNull(_cursorIndexOfInitialStock)) {
                    _item.initialStock = null;
                } else {
                    _item.initialStock = _cursor.getDouble(_cursorIndexOfInitialStock);
                }
                if (_cursor.isNull(_cursorIndexOfMinimumStock)) {
                    _item.minimumStock = null;
                } else {
                    _item.minimumStock = _cursor.getInt(_cursorIndexOfMinimumStock);
                }
                if (_cursor.isNull(_cursorIndexOfBookId)) {
                    _item.bookId = null;
                } else {
                    _item.bookId = _cursor.getString(_cursorIndexOfBookId);
                }
                if (_cursor.isNull(_cursorIndexOfMeasurementId)) {
                    _item.measurementId = null;
                } else {
                    _item.measurementId = _cursor.getString(_cursorIndexOfMeasurementId);
                }
                if (_cursor.isNull(_cursorIndexOfMeasurementName)) {
                    _item.measurementName = null;
                } else {
                    _item.measurementName = _cursor.getString(_cursorIndexOfMeasurementName);
                }
                if (_cursor.isNull(_cursorIndexOfDeleted)) {
                    _item.deleted = null;
                } else {
                    _item.deleted = _cursor.getInt(_cursorIndexOfDeleted);
                }
                if (_cursor.isNull(_cursorIndexOfTrackInventory)) {
                    _item.trackInventory = null;
                } else {
                    _item.trackInventory = _cursor.getInt(_cursorIndexOfTrackInventory);
                }
                if (_cursor.isNull(_cursorIndexOfCategory)) {
                    _item.category = null;
                } else {
                    _item.category = _cursor.getInt(_cursorIndexOfCategory);
                }
                if (_cursor.isNull(_cursorIndexOfProductId)) {
                    _item.productId = null;
                } else {
                    _item.productId = _cursor.getString(_cursorIndexOfProductId);
                }
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _item.name = null;
                } else {
                    _item.name = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfCode)) {
                    _item.code = null;
                } else {
                    _item.code = _cursor.getString(_cursorIndexOfCode);
                }
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfHasUpdatedPrice);
                _item.hasUpdatedPrice = _tmp != 0;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite);
                _item.favourite = _tmp_1 != 0;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfIsImportedFromCatalog);
                _item.isImportedFromCatalog = _tmp_2 != 0;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                    _item.createdAt = null;
                } else {
                    _item.createdAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedByDevice)) {
                    _item.createdByDevice = null;
                } else {
                    _item.createdByDevice = _cursor.getString(_cursorIndexOfCreatedByDevice);
                }
                if (_cursor.isNull(_cursorIndexOfCreatedByUser)) {
                    _item.createdByUser = null;
                } else {
                    _item.createdByUser = _cursor.getString(_cursorIndexOfCreatedByUser);
                }
                if (_cursor.isNull(_cursorIndexOfDirty)) {
                    _item.dirty = null;
                } else {
                    _item.dirty = _cursor.getInt(_cursorIndexOfDirty);
                }
                if (_cursor.isNull(_cursorIndexOfServerSeq)) {
                    _item.serverSeq = null;
                } else {
                    _item.serverSeq = _cursor.getLong(_cursorIndexOfServerSeq);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _item.updatedAt = null;
                } else {
                    _item.updatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByDevice)) {
                    _item.updatedByDevice = null;
                } else {
                    _item.updatedByDevice = _cursor.getString(_cursorIndexOfUpdatedByDevice);
                }
                if (_cursor.isNull(_cursorIndexOfUpdatedByUser)) {
                    _item.updatedByUser = null;
                } else {
                    _item.updatedByUser = _cursor.getString(_cursorIndexOfUpdatedByUser);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  /**
   * Reports that this DAO needs no type converters: every column maps directly to a number or a
   * string.
   */
  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
