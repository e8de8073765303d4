/*
 * Implements the inventory data-access contract on top of one Room database, reading and writing
 * the inventory_history and measurements tables and reading one column of transaction_items.
 * Writes go through insertion adapters that bind entity fields to numbered placeholders, or
 * through shared single-statement updates and deletes. Each write runs inside its own transaction.
 * Reads borrow a pooled query, walk a cursor into entity objects, and return the query to the pool
 * in a finally block. The per-product history list is the only observable read: it is re-run
 * whenever inventory_history is invalidated. Stock totals are SQL sums over quantity_change,
 * filtered by operation-type literals.
 */
package com.garlazo.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.AppDatabase_Impl;
import com.garlazo.database.entity.InventoryHistoryEntity;
import com.garlazo.database.entity.InventoryOperationType;
import com.garlazo.database.entity.MeasurementEntity;
import com.garlazo.database.helper.InventoryOperationTypeConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every method here is called synchronously on the caller's thread, and each asserts it is not
 * inside a suspending transaction. Read queries are borrowed per call. Update and delete
 * statements are single shared instances created once in the constructor and then acquired and
 * released around each call. Field order in every bind method must match the column list in its
 * INSERT text, because placeholders are bound by position.
 */
public final class InventoryDao_Impl extends InventoryDao {
    /**
     * The single database that every adapter, statement, query and transaction in this class goes
     * through. It is also the source of the invalidation tracker that drives the LiveData history
     * list.
     */
    public final AppDatabase_Impl database;
    /**
     * Writes one history row with INSERT OR REPLACE. It is used by both the single insert, which
     * returns a row id, and insertAll.
     */
    public final EntityInsertionAdapter insertionAdapterOfInventoryHistory;
    /**
     * Writes measurement lists with INSERT OR IGNORE, so a row that hits a uniqueness conflict is
     * skipped and the rest of the batch still goes in.
     */
    public final EntityInsertionAdapter insertionAdapterOfMeasurementIgnore;
    /**
     * Writes a single measurement with INSERT OR ABORT, so a conflicting row throws instead of
     * being skipped or overwritten. Its bind code is identical to the IGNORE adapter's; only the
     * conflict clause differs.
     */
    public final EntityInsertionAdapter insertionAdapterOfMeasurement;
    /**
     * Each shared statement holds one fixed SQL string. It is acquired for a call, bound, executed
     * inside a transaction, and released in finally so the next call can reuse it.
     */
    public final SharedSQLiteStatement setDefaultMeasurementStatement;
    public final SharedSQLiteStatement updateMeasurementNameStatement;
    public final SharedSQLiteStatement deleteByHistoryIdStatement;
    public final SharedSQLiteStatement deleteByProductIdStatement;
    /**
     * These two statements rewrite current_stock on the later history rows of one product. Their
     * SQL differs in what the bound value is added to: the row's current_stock here, the row's
     * quantity_change in the next one.
     */
    public final SharedSQLiteStatement adjustBeforeStockDeleteStatement;
    public final SharedSQLiteStatement adjustAfterStockDeleteStatement;

    public InventoryDao_Impl(AppDatabase_Impl database) {
        this.database = database;
        // The bind order is fixed by the INSERT text below: placeholder 1 is history_id, and so on
        // through 18, updated_by_user. Nullable boxed fields bind SQL NULL when absent. Adding a
        // column means changing the column list, the placeholder count and this sequence together.
        this.insertionAdapterOfInventoryHistory = new EntityInsertionAdapter<InventoryHistoryEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public final void bind(SupportSQLiteStatement statement, InventoryHistoryEntity inventoryHistory) {
                String str = inventoryHistory.historyId;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = inventoryHistory.productId;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                String str3 = inventoryHistory.bookId;
                if (str3 == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, str3);
                }
                // currentStock is a nullable Double stored as REAL. The adjust statements later do
                // arithmetic on this column, and any row stored as NULL stays NULL after
                // current_stock+? in SQL.
                Double currentStock = inventoryHistory.currentStock;
                if (currentStock == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindDouble(4, currentStock.doubleValue());
                }
                // minimumStock is an Integer but is widened and bound with bindLong, the only
                // integer bind the statement offers. It is read back with getInt, so values
                // outside the int range would not round-trip.
                Integer num = inventoryHistory.minimumStock;
                if (num == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, num.intValue());
                }
                Double quantityChange = inventoryHistory.quantityChange;
                if (quantityChange == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindDouble(6, quantityChange.doubleValue());
                }
                InventoryOperationType inventoryOperationType = inventoryHistory.operationType;
                // The operation type is stored as its toString() text. The stock-total queries
                // compare this column with literals such as 'ADD_STOCK' and 'SALE_TRANSACTION', so
                // a row counts toward a total only when toString() yields exactly one of those
                // strings.
                String operationTypeName = inventoryOperationType == null ? null : inventoryOperationType.toString();
                if (operationTypeName == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, operationTypeName);
                }
                // buyingPrice and sellingPrice are bound without null checks because they are
                // primitive doubles. They are also read back with getDouble and no isNull test.
                statement.bindDouble(8, inventoryHistory.buyingPrice);
                statement.bindDouble(9, inventoryHistory.sellingPrice);
                String str4 = inventoryHistory.measurementName;
                if (str4 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, str4);
                }
                Long l = inventoryHistory.createdAt;
                if (l == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, l.longValue());
                }
                String str5 = inventoryHistory.createdByDevice;
                if (str5 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, str5);
                }
                String str6 = inventoryHistory.createdByUser;
                if (str6 == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, str6);
                }
                Integer num2 = inventoryHistory.dirty;
                if (num2 == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, num2.intValue());
                }
                Long l2 = inventoryHistory.serverSeq;
                if (l2 == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, l2.longValue());
                }
                Long l3 = inventoryHistory.updatedAt;
                if (l3 == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, l3.longValue());
                }
                String str7 = inventoryHistory.updatedByDevice;
                if (str7 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, str7);
                }
                String str8 = inventoryHistory.updatedByUser;
                if (str8 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, str8);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                // REPLACE means that inserting a history_id that already exists deletes the old
                // row and inserts this one. Every column is rewritten from the entity, not merged,
                // so fields left null on the new entity become NULL.
                return "INSERT OR REPLACE INTO `inventory_history` (`history_id`,`product_id`,`book_id`,`current_stock`,`minimum_stock`,`quantity_change`,`operation_type`,`buying_price`,`selling_price`,`measurement_name`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Same twelve-column binding as the ABORT adapter below, in the order of the INSERT column
        // list. Only the conflict behaviour in createQuery differs.
        this.insertionAdapterOfMeasurementIgnore = new EntityInsertionAdapter<MeasurementEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public final void bind(SupportSQLiteStatement statement, MeasurementEntity measurements) {
                String str = measurements.measurementId;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = measurements.bookId;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                // isDefault is a nullable Integer flag. getDefaultMeasurement later matches only
                // rows whose stored value is exactly 1, so 0, NULL or any other number are all
                // treated as not default.
                Integer num = measurements.isDefault;
                if (num == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, num.intValue());
                }
                String str3 = measurements.measurementName;
                if (str3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str3);
                }
                Long l = measurements.createdAt;
                if (l == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, l.longValue());
                }
                String str4 = measurements.createdByDevice;
                if (str4 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str4);
                }
                String str5 = measurements.createdByUser;
                if (str5 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, str5);
                }
                Integer num2 = measurements.dirty;
                if (num2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, num2.intValue());
                }
                Long l2 = measurements.serverSeq;
                if (l2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, l2.longValue());
                }
                Long l3 = measurements.updatedAt;
                if (l3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, l3.longValue());
                }
                String str6 = measurements.updatedByDevice;
                if (str6 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, str6);
                }
                String str7 = measurements.updatedByUser;
                if (str7 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, str7);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                // IGNORE makes duplicates silent. After a batch insert, callers cannot tell from
                // this adapter which rows were skipped.
                return "INSERT OR IGNORE INTO `measurements` (`measurement_id`,`book_id`,`is_default`,`measurement_name`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        // Used only by insert(MeasurementEntity). Its binding mirrors the IGNORE adapter field for
        // field.
        this.insertionAdapterOfMeasurement = new EntityInsertionAdapter<MeasurementEntity>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public final void bind(SupportSQLiteStatement statement, MeasurementEntity measurements) {
                String str = measurements.measurementId;
                if (str == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, str);
                }
                String str2 = measurements.bookId;
                if (str2 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str2);
                }
                Integer num = measurements.isDefault;
                if (num == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindLong(3, num.intValue());
                }
                String str3 = measurements.measurementName;
                if (str3 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, str3);
                }
                Long l = measurements.createdAt;
                if (l == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, l.longValue());
                }
                String str4 = measurements.createdByDevice;
                if (str4 == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, str4);
                }
                String str5 = measurements.createdByUser;
                if (str5 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, str5);
                }
                Integer num2 = measurements.dirty;
                if (num2 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, num2.intValue());
                }
                Long l2 = measurements.serverSeq;
                if (l2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, l2.longValue());
                }
                Long l3 = measurements.updatedAt;
                if (l3 == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, l3.longValue());
                }
                String str6 = measurements.updatedByDevice;
                if (str6 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, str6);
                }
                String str7 = measurements.updatedByUser;
                if (str7 == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, str7);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                // ABORT throws a constraint exception on conflict. The calling method then never
                // reaches setTransactionSuccessful, so its transaction rolls back.
                return "INSERT OR ABORT INTO `measurements` (`measurement_id`,`book_id`,`is_default`,`measurement_name`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
        this.setDefaultMeasurementStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                // Placeholder 1 is the flag value and 2 is the id. setDefaultMeasurement takes its
                // arguments in the opposite order and swaps them when binding. Only the named row
                // changes; other rows keep their is_default values.
                return "UPDATE measurements SET is_default=? WHERE measurement_id=?";
            }
        };
        this.updateMeasurementNameStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                // Placeholder 1 is the new name and 2 is the id. updateMeasurementName receives
                // the id first and binds it second.
                return "UPDATE measurements SET measurement_name=? WHERE measurement_id=?";
            }
        };
        this.deleteByHistoryIdStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                // Removes at most the rows with the given history_id. It does not touch
                // current_stock on other rows; that is the job of the two adjust statements.
                return "DELETE FROM inventory_history where history_id=?";
            }
        };
        this.deleteByProductIdStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                // Removes every history row of one product in a single statement.
                return "DELETE FROM inventory_history where product_id=?";
            }
        };
        this.adjustBeforeStockDeleteStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                // Shifts current_stock by the bound amount on rows of the product created strictly
                // after the cutoff. For example, amount -5 and cutoff 1000 turn stocks 20 and 25
                // at times 1001 and 1002 into 15 and 20, while a row at exactly 1000 is left
                // unchanged.
                return "update inventory_history set current_stock=current_stock+? where product_id=? and created_at>?";
            }
        };
        this.adjustAfterStockDeleteStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public final String createQuery() {
                // Overwrites current_stock with the row's own quantity_change plus the bound
                // value, discarding the previous current_stock. For example, bound value 10 and
                // quantity_change 3 give current_stock 13 on every row after the cutoff.
                return "update inventory_history set current_stock=quantity_change+? where product_id=? and created_at>?";
            }
        };
    }

    /**
     * Runs the quantity_change-based rewrite for product str on rows created after j. The int i is
     * bound to the first placeholder. All three values are bound before the transaction begins,
     * and the statement is released in finally whether or not the update throws.
     */
    @Override // com.garlazo.database.dao.InventoryDao
    public final void adjustInventoryAdjutStockAfterDelete(int i, String str, long j) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.adjustAfterStockDeleteStatement.acquire();
        statement.bindLong(1, i);
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        statement.bindLong(3, j);
        // If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the update back. A partial rewrite of the later rows therefore never persists.
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            this.adjustAfterStockDeleteStatement.release(statement);
        }
    }

    /**
     * Adds d to current_stock on product str's rows with created_at greater than j. Pass a
     * negative d to lower the stock. The comparison is strict, so the row stamped exactly j is not
     * shifted.
     */
    @Override // com.garlazo.database.dao.InventoryDao
    public final void adjustInventoryBeforeStockDelete(Double d, String str, long j) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.adjustBeforeStockDeleteStatement.acquire();
        // A null d binds SQL NULL, and current_stock+NULL is NULL. Every matched row would then
        // lose its stock value rather than stay unchanged.
        if (d == null) {
            statement.bindNull(1);
        } else {
            statement.bindDouble(1, d.doubleValue());
        }
        // A null product id binds NULL, and product_id=NULL is never true in SQL. In that case the
        // statement matches no rows and the call changes nothing.
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        statement.bindLong(3, j);
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            this.adjustBeforeStockDeleteStatement.release(statement);
        }
    }

    /**
     * Deletes by history id in its own transaction. A null id matches nothing, because
     * history_id=NULL is never true in SQL. A missing id simply deletes zero rows without error.
     */
    @Override // com.garlazo.database.dao.InventoryDao
    public final void deleteByHistoryId(String str) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByHistoryIdStatement.acquire();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            this.deleteByHistoryIdStatement.release(statement);
        }
    }

    /**
     * Same pattern as deleteByHistoryId, but keyed on product_id, so one call removes the
     * product's whole history. The row count from executeUpdateDelete is discarded.
     */
    @Override // com.garlazo.database.dao.InventoryDao
    public final void deleteByProductId(String str) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByProductIdStatement.acquire();
        if (str == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str);
        }
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            this.deleteByProductIdStatement.release(statement);
        }
    }

    /**
     * Returns the first measurement whose name equals str exactly, or null if none matches. The
     * comparison is SQLite's default case-sensitive equality. Without ORDER BY, which row comes
     * first among duplicate names is not defined.
     */
    @Override // com.garlazo.database.dao.InventoryDao
    public final MeasurementEntity findMeasurementByName(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from measurements where measurement_name=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            // Indices are looked up once by column name, so the entity mapping below does not
            // depend on SELECT * column order. getColumnIndexOrThrow throws if a column is absent
            // from the table.
            int measurementIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measurement_id");
            int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_id");
            int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_default");
            int measurementNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measurement_name");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int createdByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_device");
            int createdByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_user");
            int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
            int serverSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_seq");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int updatedByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_device");
            int updatedByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_user");
            MeasurementEntity measurementEntity = null;
            // Only the first row is mapped. An empty result leaves measurementEntity null, and
            // that null is what the caller receives.
            if (cursor.moveToFirst()) {
                measurementEntity = new MeasurementEntity();
                if (cursor.isNull(measurementIdIndex)) {
                    measurementEntity.measurementId = null;
                } else {
                    measurementEntity.measurementId = cursor.getString(measurementIdIndex);
                }
                if (cursor.isNull(bookIdIndex)) {
                    measurementEntity.bookId = null;
                } else {
                    measurementEntity.bookId = cursor.getString(bookIdIndex);
                }
                if (cursor.isNull(isDefaultIndex)) {
                    measurementEntity.isDefault = null;
                } else {
                    measurementEntity.isDefault = Integer.valueOf(cursor.getInt(isDefaultIndex));
                }
                if (cursor.isNull(measurementNameIndex)) {
                    measurementEntity.measurementName = null;
                } else {
                    measurementEntity.measurementName = cursor.getString(measurementNameIndex);
                }
                if (cursor.isNull(createdAtIndex)) {
                    measurementEntity.createdAt = null;
                } else {
                    measurementEntity.createdAt = Long.valueOf(cursor.getLong(createdAtIndex));
                }
                if (cursor.isNull(createdByDeviceIndex)) {
                    measurementEntity.createdByDevice = null;
                } else {
                    measurementEntity.createdByDevice = cursor.getString(createdByDeviceIndex);
                }
                if (cursor.isNull(createdByUserIndex)) {
                    measurementEntity.createdByUser = null;
                } else {
                    measurementEntity.createdByUser = cursor.getString(createdByUserIndex);
                }
                if (cursor.isNull(dirtyIndex)) {
                    measurementEntity.dirty = null;
                } else {
                    measurementEntity.dirty = Integer.valueOf(cursor.getInt(dirtyIndex));
                }
                if (cursor.isNull(serverSeqIndex)) {
                    measurementEntity.serverSeq = null;
                } else {
                    measurementEntity.serverSeq = Long.valueOf(cursor.getLong(serverSeqIndex));
                }
                if (cursor.isNull(updatedAtIndex)) {
                    measurementEntity.updatedAt = null;
                } else {
                    measurementEntity.updatedAt = Long.valueOf(cursor.getLong(updatedAtIndex));
                }
                if (cursor.isNull(updatedByDeviceIndex)) {
                    measurementEntity.updatedByDevice = null;
                } else {
                    measurementEntity.updatedByDevice = cursor.getString(updatedByDeviceIndex);
                }
                if (cursor.isNull(updatedByUserIndex)) {
                    measurementEntity.updatedByUser = null;
                } else {
                    measurementEntity.updatedByUser = cursor.getString(updatedByUserIndex);
                }
            }
            return measurementEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Counts names by comparing lower(measurement_name) with str as bound, without lowering str. A
     * stored "Kg" is counted for "kg" but not for "Kg", so callers must pass an already
     * lower-cased name.
     */
    @Override // com.garlazo.database.dao.InventoryDao
    public final Integer findMeasurementCountByName(String str) {
        Integer count = null;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select count(*) from measurements where lower(measurement_name)=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            // count(*) with no GROUP BY always returns one row holding a number, 0 when nothing
            // matches. The null result is therefore reached only if the cursor has no row at all.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                count = Integer.valueOf(cursor.getInt(0));
            }
            return count;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Reads every measurement across all books, in whatever order SQLite returns them. The result
     * is an empty list, not null, when the table is empty.
     */
    @Override // com.garlazo.database.dao.InventoryDao
    public final List getAllMeasurements() {
        ArrayList arrayList;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM measurements", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            int measurementIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measurement_id");
            int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_id");
            int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_default");
            int measurementNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measurement_name");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int createdByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_device");
            int createdByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_user");
            int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
            int serverSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_seq");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int updatedByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_device");
            int updatedByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_user");
            // The list is pre-sized to the cursor's row count so it does not grow while rows are
            // appended. moveToNext starts from before the first row, so every row, including the
            // first, is visited.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                MeasurementEntity measurementEntity = new MeasurementEntity();
                if (cursor.isNull(measurementIdIndex)) {
                    measurementEntity.measurementId = null;
                } else {
                    measurementEntity.measurementId = cursor.getString(measurementIdIndex);
                }
                if (cursor.isNull(bookIdIndex)) {
                    measurementEntity.bookId = null;
                } else {
                    measurementEntity.bookId = cursor.getString(bookIdIndex);
                }
                if (cursor.isNull(isDefaultIndex)) {
                    measurementEntity.isDefault = null;
                } else {
                    measurementEntity.isDefault = Integer.valueOf(cursor.getInt(isDefaultIndex));
                }
                if (cursor.isNull(measurementNameIndex)) {
                    measurementEntity.measurementName = null;
                } else {
                    measurementEntity.measurementName = cursor.getString(measurementNameIndex);
                }
                if (cursor.isNull(createdAtIndex)) {
                    measurementEntity.createdAt = null;
                } else {
                    measurementEntity.createdAt = Long.valueOf(cursor.getLong(createdAtIndex));
                }
                if (cursor.isNull(createdByDeviceIndex)) {
                    measurementEntity.createdByDevice = null;
                } else {
                    measurementEntity.createdByDevice = cursor.getString(createdByDeviceIndex);
                }
                if (cursor.isNull(createdByUserIndex)) {
                    measurementEntity.createdByUser = null;
                } else {
                    measurementEntity.createdByUser = cursor.getString(createdByUserIndex);
                }
                if (cursor.isNull(dirtyIndex)) {
                    measurementEntity.dirty = null;
                } else {
                    measurementEntity.dirty = Integer.valueOf(cursor.getInt(dirtyIndex));
                }
                if (cursor.isNull(serverSeqIndex)) {
                    measurementEntity.serverSeq = null;
                } else {
                    measurementEntity.serverSeq = Long.valueOf(cursor.getLong(serverSeqIndex));
                }
                if (cursor.isNull(updatedAtIndex)) {
                    measurementEntity.updatedAt = null;
                } else {
                    measurementEntity.updatedAt = Long.valueOf(cursor.getLong(updatedAtIndex));
                }
                if (cursor.isNull(updatedByDeviceIndex)) {
                    measurementEntity.updatedByDevice = null;
                } else {
                    measurementEntity.updatedByDevice = cursor.getString(updatedByDeviceIndex);
                }
                if (cursor.isNull(updatedByUserIndex)) {
                    measurementEntity.updatedByUser = null;
                } else {
                    measurementEntity.updatedByUser = cursor.getString(updatedByUserIndex);
                }
                arrayList.add(measurementEntity);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Returns the first row with is_default exactly 1, or null if there is none.
     * setDefaultMeasurement never clears the flag on other rows, so several rows can qualify. Only
     * one of them, in no defined order, comes back here.
     */
    @Override // com.garlazo.database.dao.InventoryDao
    public final MeasurementEntity getDefaultMeasurement() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from measurements where is_default=1", 0);
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            int measurementIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measurement_id");
            int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_id");
            int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_default");
            int measurementNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measurement_name");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int createdByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_device");
            int createdByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_user");
            int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
            int serverSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_seq");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int updatedByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_device");
            int updatedByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_user");
            MeasurementEntity measurementEntity = null;
            if (cursor.moveToFirst()) {
                measurementEntity = new MeasurementEntity();
                if (cursor.isNull(measurementIdIndex)) {
                    measurementEntity.measurementId = null;
                } else {
                    measurementEntity.measurementId = cursor.getString(measurementIdIndex);
                }
                if (cursor.isNull(bookIdIndex)) {
                    measurementEntity.bookId = null;
                } else {
                    measurementEntity.bookId = cursor.getString(bookIdIndex);
                }
                if (cursor.isNull(isDefaultIndex)) {
                    measurementEntity.isDefault = null;
                } else {
                    measurementEntity.isDefault = Integer.valueOf(cursor.getInt(isDefaultIndex));
                }
                if (cursor.isNull(measurementNameIndex)) {
                    measurementEntity.measurementName = null;
                } else {
                    measurementEntity.measurementName = cursor.getString(measurementNameIndex);
                }
                if (cursor.isNull(createdAtIndex)) {
                    measurementEntity.createdAt = null;
                } else {
                    measurementEntity.createdAt = Long.valueOf(cursor.getLong(createdAtIndex));
                }
                if (cursor.isNull(createdByDeviceIndex)) {
                    measurementEntity.createdByDevice = null;
                } else {
                    measurementEntity.createdByDevice = cursor.getString(createdByDeviceIndex);
                }
                if (cursor.isNull(createdByUserIndex)) {
                    measurementEntity.createdByUser = null;
                } else {
                    measurementEntity.createdByUser = cursor.getString(createdByUserIndex);
                }
                if (cursor.isNull(dirtyIndex)) {
                    measurementEntity.dirty = null;
                } else {
                    measurementEntity.dirty = Integer.valueOf(cursor.getInt(dirtyIndex));
                }
                if (cursor.isNull(serverSeqIndex)) {
                    measurementEntity.serverSeq = null;
                } else {
                    measurementEntity.serverSeq = Long.valueOf(cursor.getLong(serverSeqIndex));
                }
                if (cursor.isNull(updatedAtIndex)) {
                    measurementEntity.updatedAt = null;
                } else {
                    measurementEntity.updatedAt = Long.valueOf(cursor.getLong(updatedAtIndex));
                }
                if (cursor.isNull(updatedByDeviceIndex)) {
                    measurementEntity.updatedByDevice = null;
                } else {
                    measurementEntity.updatedByDevice = cursor.getString(updatedByDeviceIndex);
                }
                if (cursor.isNull(updatedByUserIndex)) {
                    measurementEntity.updatedByUser = null;
                } else {
                    measurementEntity.updatedByUser = cursor.getString(updatedByUserIndex);
                }
            }
            return measurementEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    @Override // com.garlazo.database.dao.InventoryDao
    public final LiveData getInventoryHistory(String str) {
        // The query and its bound product id are captured by the callable below and reused on
        // every re-run, so they must stay valid for the life of the LiveData. For that reason the
        // query is not released at the end of this method.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM inventory_history WHERE product_id=? ORDER by created_at asc", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        // The LiveData watches only inventory_history. It re-runs the query after any write to
        // that table, including writes for other products, but not after writes to measurements.
        // The false argument means the query is not run inside a transaction.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"inventory_history"}, false, new Callable<List<InventoryHistoryEntity>>() {
            @Override // java.util.concurrent.Callable
            public final List<InventoryHistoryEntity> call() {
                // Each run opens a fresh cursor and closes it in finally. History is returned
                // oldest first by created_at; rows with NULL created_at sort before all others in
                // SQLite ascending order.
                Cursor cursor = DBUtil.query(InventoryDao_Impl.this.database, query, false);
                try {
                    int historyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "history_id");
                    int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
                    int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_id");
                    int currentStockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_stock");
                    int minimumStockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minimum_stock");
                    int quantityChangeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity_change");
                    int operationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "operation_type");
                    int buyingPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buying_price");
                    int sellingPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selling_price");
                    int measurementNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measurement_name");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int createdByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_device");
                    int createdByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_user");
                    int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
                    int serverSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_seq");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    int updatedByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_device");
                    int updatedByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_user");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        InventoryHistoryEntity inventoryHistoryEntity = new InventoryHistoryEntity();
                        if (cursor.isNull(historyIdIndex)) {
                            inventoryHistoryEntity.historyId = null;
                        } else {
                            inventoryHistoryEntity.historyId = cursor.getString(historyIdIndex);
                        }
                        if (cursor.isNull(productIdIndex)) {
                            inventoryHistoryEntity.productId = null;
                        } else {
                            inventoryHistoryEntity.productId = cursor.getString(productIdIndex);
                        }
                        if (cursor.isNull(bookIdIndex)) {
                            inventoryHistoryEntity.bookId = null;
                        } else {
                            inventoryHistoryEntity.bookId = cursor.getString(bookIdIndex);
                        }
                        if (cursor.isNull(currentStockIndex)) {
                            inventoryHistoryEntity.currentStock = null;
                        } else {
                            inventoryHistoryEntity.currentStock = Double.valueOf(cursor.getDouble(currentStockIndex));
                        }
                        if (cursor.isNull(minimumStockIndex)) {
                            inventoryHistoryEntity.minimumStock = null;
                        } else {
                            inventoryHistoryEntity.minimumStock = Integer.valueOf(cursor.getInt(minimumStockIndex));
                        }
                        if (cursor.isNull(quantityChangeIndex)) {
                            inventoryHistoryEntity.quantityChange = null;
                        } else {
                            inventoryHistoryEntity.quantityChange = Double.valueOf(cursor.getDouble(quantityChangeIndex));
                        }
                        // A NULL column is turned into a null string before it reaches the
                        // converter. Whatever parseOperationType returns for null becomes the
                        // entity's operationType.
                        inventoryHistoryEntity.operationType = InventoryOperationTypeConverter.parseOperationType(cursor.isNull(operationTypeIndex) ? null : cursor.getString(operationTypeIndex));
                        // The primitive price fields are read with getDouble and no isNull check,
                        // matching the unconditional bindDouble on the write side.
                        inventoryHistoryEntity.buyingPrice = cursor.getDouble(buyingPriceIndex);
                        inventoryHistoryEntity.sellingPrice = cursor.getDouble(sellingPriceIndex);
                        if (cursor.isNull(measurementNameIndex)) {
                            inventoryHistoryEntity.measurementName = null;
                        } else {
                            inventoryHistoryEntity.measurementName = cursor.getString(measurementNameIndex);
                        }
                        if (cursor.isNull(createdAtIndex)) {
                            inventoryHistoryEntity.createdAt = null;
                        } else {
                            inventoryHistoryEntity.createdAt = Long.valueOf(cursor.getLong(createdAtIndex));
                        }
                        if (cursor.isNull(createdByDeviceIndex)) {
                            inventoryHistoryEntity.createdByDevice = null;
                        } else {
                            inventoryHistoryEntity.createdByDevice = cursor.getString(createdByDeviceIndex);
                        }
                        if (cursor.isNull(createdByUserIndex)) {
                            inventoryHistoryEntity.createdByUser = null;
                        } else {
                            inventoryHistoryEntity.createdByUser = cursor.getString(createdByUserIndex);
                        }
                        if (cursor.isNull(dirtyIndex)) {
                            inventoryHistoryEntity.dirty = null;
                        } else {
                            inventoryHistoryEntity.dirty = Integer.valueOf(cursor.getInt(dirtyIndex));
                        }
                        if (cursor.isNull(serverSeqIndex)) {
                            inventoryHistoryEntity.serverSeq = null;
                        } else {
                            inventoryHistoryEntity.serverSeq = Long.valueOf(cursor.getLong(serverSeqIndex));
                        }
                        if (cursor.isNull(updatedAtIndex)) {
                            inventoryHistoryEntity.updatedAt = null;
                        } else {
                            inventoryHistoryEntity.updatedAt = Long.valueOf(cursor.getLong(updatedAtIndex));
                        }
                        if (cursor.isNull(updatedByDeviceIndex)) {
                            inventoryHistoryEntity.updatedByDevice = null;
                        } else {
                            inventoryHistoryEntity.updatedByDevice = cursor.getString(updatedByDeviceIndex);
                        }
                        if (cursor.isNull(updatedByUserIndex)) {
                            inventoryHistoryEntity.updatedByUser = null;
                        } else {
                            inventoryHistoryEntity.updatedByUser = cursor.getString(updatedByUserIndex);
                        }
                        arrayList.add(inventoryHistoryEntity);
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }

            // The pooled query is returned only when this callable object is finalized by the
            // garbage collector. That is the point at which the LiveData can no longer re-run it.
            @Override
            public final void finalize() {
                query.release();
            }
        });
    }

    /**
     * Looks up one history row by id and maps it exactly as the LiveData list does. It returns
     * null when no row matches or when str is null.
     */
    @Override // com.garlazo.database.dao.InventoryDao
    public final InventoryHistoryEntity getInventoryHistoryById(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("Select * from inventory_history where history_id=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            int historyIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "history_id");
            int productIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
            int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_id");
            int currentStockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "current_stock");
            int minimumStockIndex = CursorUtil.getColumnIndexOrThrow(cursor, "minimum_stock");
            int quantityChangeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quantity_change");
            int operationTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "operation_type");
            int buyingPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "buying_price");
            int sellingPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "selling_price");
            int measurementNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measurement_name");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int createdByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_device");
            int createdByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_user");
            int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
            int serverSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_seq");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int updatedByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_device");
            int updatedByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_user");
            InventoryHistoryEntity inventoryHistoryEntity = null;
            if (cursor.moveToFirst()) {
                InventoryHistoryEntity inventoryHistoryEntity2 = new InventoryHistoryEntity();
                if (cursor.isNull(historyIdIndex)) {
                    inventoryHistoryEntity2.historyId = null;
                } else {
                    inventoryHistoryEntity2.historyId = cursor.getString(historyIdIndex);
                }
                if (cursor.isNull(productIdIndex)) {
                    inventoryHistoryEntity2.productId = null;
                } else {
                    inventoryHistoryEntity2.productId = cursor.getString(productIdIndex);
                }
                if (cursor.isNull(bookIdIndex)) {
                    inventoryHistoryEntity2.bookId = null;
                } else {
                    inventoryHistoryEntity2.bookId = cursor.getString(bookIdIndex);
                }
                if (cursor.isNull(currentStockIndex)) {
                    inventoryHistoryEntity2.currentStock = null;
                } else {
                    inventoryHistoryEntity2.currentStock = Double.valueOf(cursor.getDouble(currentStockIndex));
                }
                if (cursor.isNull(minimumStockIndex)) {
                    inventoryHistoryEntity2.minimumStock = null;
                } else {
                    inventoryHistoryEntity2.minimumStock = Integer.valueOf(cursor.getInt(minimumStockIndex));
                }
                if (cursor.isNull(quantityChangeIndex)) {
                    inventoryHistoryEntity2.quantityChange = null;
                } else {
                    inventoryHistoryEntity2.quantityChange = Double.valueOf(cursor.getDouble(quantityChangeIndex));
                }
                inventoryHistoryEntity2.operationType = InventoryOperationTypeConverter.parseOperationType(cursor.isNull(operationTypeIndex) ? null : cursor.getString(operationTypeIndex));
                inventoryHistoryEntity2.buyingPrice = cursor.getDouble(buyingPriceIndex);
                inventoryHistoryEntity2.sellingPrice = cursor.getDouble(sellingPriceIndex);
                if (cursor.isNull(measurementNameIndex)) {
                    inventoryHistoryEntity2.measurementName = null;
                } else {
                    inventoryHistoryEntity2.measurementName = cursor.getString(measurementNameIndex);
                }
                if (cursor.isNull(createdAtIndex)) {
                    inventoryHistoryEntity2.createdAt = null;
                } else {
                    inventoryHistoryEntity2.createdAt = Long.valueOf(cursor.getLong(createdAtIndex));
                }
                if (cursor.isNull(createdByDeviceIndex)) {
                    inventoryHistoryEntity2.createdByDevice = null;
                } else {
                    inventoryHistoryEntity2.createdByDevice = cursor.getString(createdByDeviceIndex);
                }
                if (cursor.isNull(createdByUserIndex)) {
                    inventoryHistoryEntity2.createdByUser = null;
                } else {
                    inventoryHistoryEntity2.createdByUser = cursor.getString(createdByUserIndex);
                }
                if (cursor.isNull(dirtyIndex)) {
                    inventoryHistoryEntity2.dirty = null;
                } else {
                    inventoryHistoryEntity2.dirty = Integer.valueOf(cursor.getInt(dirtyIndex));
                }
                if (cursor.isNull(serverSeqIndex)) {
                    inventoryHistoryEntity2.serverSeq = null;
                } else {
                    inventoryHistoryEntity2.serverSeq = Long.valueOf(cursor.getLong(serverSeqIndex));
                }
                if (cursor.isNull(updatedAtIndex)) {
                    inventoryHistoryEntity2.updatedAt = null;
                } else {
                    inventoryHistoryEntity2.updatedAt = Long.valueOf(cursor.getLong(updatedAtIndex));
                }
                if (cursor.isNull(updatedByDeviceIndex)) {
                    inventoryHistoryEntity2.updatedByDevice = null;
                } else {
                    inventoryHistoryEntity2.updatedByDevice = cursor.getString(updatedByDeviceIndex);
                }
                if (cursor.isNull(updatedByUserIndex)) {
                    inventoryHistoryEntity2.updatedByUser = null;
                } else {
                    inventoryHistoryEntity2.updatedByUser = cursor.getString(updatedByUserIndex);
                }
                // The entity is filled through a separate local and assigned only after every
                // field is set. A read that throws midway therefore never leaves a half-filled
                // result to return.
                inventoryHistoryEntity = inventoryHistoryEntity2;
            }
            return inventoryHistoryEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Reads from transaction_items rather than inventory_history. It returns the transaction_id of
     * the first row whose inventory_history_id equals str.
     */
    @Override // com.garlazo.database.dao.InventoryDao
    public final String getInventoryHistoryTransactionId(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT transaction_id FROM transaction_items where inventory_history_id =? ", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            // Returns null in two cases: when no item row references this history id, and when the
            // matching row's transaction_id is NULL. Callers cannot tell these two cases apart.
            return cursor.moveToFirst() ? !cursor.isNull(0) ? cursor.getString(0) : null : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Fetches one measurement by primary id. It returns null for an unknown or null id, because
     * measurement_id=NULL never matches.
     */
    @Override // com.garlazo.database.dao.InventoryDao
    public final MeasurementEntity getMeasurementById(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM measurements where measurement_id=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            int measurementIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measurement_id");
            int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_id");
            int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_default");
            int measurementNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measurement_name");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int createdByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_device");
            int createdByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_user");
            int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
            int serverSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_seq");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int updatedByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_device");
            int updatedByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_user");
            MeasurementEntity measurementEntity = null;
            if (cursor.moveToFirst()) {
                measurementEntity = new MeasurementEntity();
                if (cursor.isNull(measurementIdIndex)) {
                    measurementEntity.measurementId = null;
                } else {
                    measurementEntity.measurementId = cursor.getString(measurementIdIndex);
                }
                if (cursor.isNull(bookIdIndex)) {
                    measurementEntity.bookId = null;
                } else {
                    measurementEntity.bookId = cursor.getString(bookIdIndex);
                }
                if (cursor.isNull(isDefaultIndex)) {
                    measurementEntity.isDefault = null;
                } else {
                    measurementEntity.isDefault = Integer.valueOf(cursor.getInt(isDefaultIndex));
                }
                if (cursor.isNull(measurementNameIndex)) {
                    measurementEntity.measurementName = null;
                } else {
                    measurementEntity.measurementName = cursor.getString(measurementNameIndex);
                }
                if (cursor.isNull(createdAtIndex)) {
                    measurementEntity.createdAt = null;
                } else {
                    measurementEntity.createdAt = Long.valueOf(cursor.getLong(createdAtIndex));
                }
                if (cursor.isNull(createdByDeviceIndex)) {
                    measurementEntity.createdByDevice = null;
                } else {
                    measurementEntity.createdByDevice = cursor.getString(createdByDeviceIndex);
                }
                if (cursor.isNull(createdByUserIndex)) {
                    measurementEntity.createdByUser = null;
                } else {
                    measurementEntity.createdByUser = cursor.getString(createdByUserIndex);
                }
                if (cursor.isNull(dirtyIndex)) {
                    measurementEntity.dirty = null;
                } else {
                    measurementEntity.dirty = Integer.valueOf(cursor.getInt(dirtyIndex));
                }
                if (cursor.isNull(serverSeqIndex)) {
                    measurementEntity.serverSeq = null;
                } else {
                    measurementEntity.serverSeq = Long.valueOf(cursor.getLong(serverSeqIndex));
                }
                if (cursor.isNull(updatedAtIndex)) {
                    measurementEntity.updatedAt = null;
                } else {
                    measurementEntity.updatedAt = Long.valueOf(cursor.getLong(updatedAtIndex));
                }
                if (cursor.isNull(updatedByDeviceIndex)) {
                    measurementEntity.updatedByDevice = null;
                } else {
                    measurementEntity.updatedByDevice = cursor.getString(updatedByDeviceIndex);
                }
                if (cursor.isNull(updatedByUserIndex)) {
                    measurementEntity.updatedByUser = null;
                } else {
                    measurementEntity.updatedByUser = cursor.getString(updatedByUserIndex);
                }
            }
            return measurementEntity;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Lists the measurements of one book. A null book id returns an empty list, since book_id=NULL
     * is never true. This also means rows stored with a NULL book_id are never returned here.
     */
    @Override // com.garlazo.database.dao.InventoryDao
    public final List getMeasurementListByBook(String str) {
        ArrayList arrayList;
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM measurements WHERE book_id=?", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            int measurementIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measurement_id");
            int bookIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "book_id");
            int isDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_default");
            int measurementNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "measurement_name");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int createdByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_device");
            int createdByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_by_user");
            int dirtyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dirty");
            int serverSeqIndex = CursorUtil.getColumnIndexOrThrow(cursor, "server_seq");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            int updatedByDeviceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_device");
            int updatedByUserIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_by_user");
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                MeasurementEntity measurementEntity = new MeasurementEntity();
                if (cursor.isNull(measurementIdIndex)) {
                    measurementEntity.measurementId = null;
                } else {
                    measurementEntity.measurementId = cursor.getString(measurementIdIndex);
                }
                if (cursor.isNull(bookIdIndex)) {
                    measurementEntity.bookId = null;
                } else {
                    measurementEntity.bookId = cursor.getString(bookIdIndex);
                }
                if (cursor.isNull(isDefaultIndex)) {
                    measurementEntity.isDefault = null;
                } else {
                    measurementEntity.isDefault = Integer.valueOf(cursor.getInt(isDefaultIndex));
                }
                if (cursor.isNull(measurementNameIndex)) {
                    measurementEntity.measurementName = null;
                } else {
                    measurementEntity.measurementName = cursor.getString(measurementNameIndex);
                }
                if (cursor.isNull(createdAtIndex)) {
                    measurementEntity.createdAt = null;
                } else {
                    measurementEntity.createdAt = Long.valueOf(cursor.getLong(createdAtIndex));
                }
                if (cursor.isNull(createdByDeviceIndex)) {
                    measurementEntity.createdByDevice = null;
                } else {
                    measurementEntity.createdByDevice = cursor.getString(createdByDeviceIndex);
                }
                if (cursor.isNull(createdByUserIndex)) {
                    measurementEntity.createdByUser = null;
                } else {
                    measurementEntity.createdByUser = cursor.getString(createdByUserIndex);
                }
                if (cursor.isNull(dirtyIndex)) {
                    measurementEntity.dirty = null;
                } else {
                    measurementEntity.dirty = Integer.valueOf(cursor.getInt(dirtyIndex));
                }
                if (cursor.isNull(serverSeqIndex)) {
                    measurementEntity.serverSeq = null;
                } else {
                    measurementEntity.serverSeq = Long.valueOf(cursor.getLong(serverSeqIndex));
                }
                if (cursor.isNull(updatedAtIndex)) {
                    measurementEntity.updatedAt = null;
                } else {
                    measurementEntity.updatedAt = Long.valueOf(cursor.getLong(updatedAtIndex));
                }
                if (cursor.isNull(updatedByDeviceIndex)) {
                    measurementEntity.updatedByDevice = null;
                } else {
                    measurementEntity.updatedByDevice = cursor.getString(updatedByDeviceIndex);
                }
                if (cursor.isNull(updatedByUserIndex)) {
                    measurementEntity.updatedByUser = null;
                } else {
                    measurementEntity.updatedByUser = cursor.getString(updatedByUserIndex);
                }
                arrayList.add(measurementEntity);
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Inserts or replaces one history row and returns its SQLite row id. With REPLACE, an existing
     * history_id is deleted and re-inserted, so the returned row id can differ from the one the
     * old row had.
     */
    @Override // com.garlazo.database.dao.InventoryDao
    public final Long insert(InventoryHistoryEntity inventoryHistoryEntity) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            long rowId = this.insertionAdapterOfInventoryHistory.insertAndReturnId(inventoryHistoryEntity);
            roomDatabase.setTransactionSuccessful();
            return Long.valueOf(rowId);
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * The whole list is inserted in one transaction. If any row throws, none of the list is kept.
     * Rows that conflict on a key replace the existing rows instead of throwing.
     */
    @Override // com.garlazo.database.dao.InventoryDao
    public final void insertAll(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.insertionAdapterOfInventoryHistory.insert(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Sets is_default to i on the measurement str. Marking a new default with 1 does not reset the
     * old one; the previous default must be set to 0 with a separate call.
     */
    @Override // com.garlazo.database.dao.InventoryDao
    public final void setDefaultMeasurement(String str, int i) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.setDefaultMeasurementStatement.acquire();
        // i is the flag value and is bound to placeholder 1. str is the id and is bound to
        // placeholder 2, reversing the parameter order of this method.
        statement.bindLong(1, i);
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            this.setDefaultMeasurementStatement.release(statement);
        }
    }

    @Override // com.garlazo.database.dao.InventoryDao
    public final double totalStockAdd(String str) {
        // SUM over the REAL quantity_change values is read back with getDouble, so changes of 2.5
        // and 1.25 give 3.75. An aggregate without GROUP BY always yields one row. When no row
        // matches, that row holds NULL rather than 0.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT SUM(quantity_change) FROM inventory_history WHERE product_id=? AND (operation_type='ADD_STOCK' OR operation_type='EXPENSE_TRANSACTION')", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            // Unlike every other nullable read in this class, the sum is read without an isNull
            // check. The NULL that an unmatched product produces is passed straight to getDouble.
            return cursor.moveToFirst() ? cursor.getDouble(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Sums quantity_change over the product's REMOVE_STOCK and SALE_TRANSACTION rows. For example,
     * rows of 4 and 1.5 give 5.5. Rows of other operation types are ignored, and the sign is taken
     * from the stored values as they are.
     */
    @Override // com.garlazo.database.dao.InventoryDao
    public final double totalStockRemove(String str) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT SUM(quantity_change) FROM inventory_history WHERE product_id=? AND (operation_type='REMOVE_STOCK' OR operation_type='SALE_TRANSACTION')", 1);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false);
        try {
            // As in totalStockAdd, the fallback 0 applies only when the cursor has no row. A
            // product with no removals returns whatever getDouble yields for the NULL sum.
            return cursor.moveToFirst() ? cursor.getDouble(0) : 0;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /**
     * Renames measurement str to str2 in a single UPDATE. The name is bound first to match the SQL
     * text. Only the measurements table changes; history rows keep their copied measurement_name.
     */
    @Override // com.garlazo.database.dao.InventoryDao
    public final void updateMeasurementName(String str, String str2) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateMeasurementNameStatement.acquire();
        if (str2 == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, str2);
        }
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        roomDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
            this.updateMeasurementNameStatement.release(statement);
        }
    }

    /**
     * Bulk-inserts measurements with IGNORE inside one transaction. Rows whose keys already exist
     * are skipped, and the existing stored values are kept unchanged.
     */
    @Override // com.garlazo.database.dao.InventoryDao
    public final void insert(List list) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.insertionAdapterOfMeasurementIgnore.insert(list);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

    /**
     * Inserts one measurement with ABORT. A duplicate key throws out of this method, and the open
     * transaction rolls back in finally because it was never marked successful.
     */
    @Override // com.garlazo.database.dao.InventoryDao
    public final void insert(MeasurementEntity measurementEntity) {
        RoomDatabase roomDatabase = this.database;
        roomDatabase.assertNotSuspendingTransaction();
        roomDatabase.beginTransaction();
        try {
            this.insertionAdapterOfMeasurement.insert(measurementEntity);
            roomDatabase.setTransactionSuccessful();
        } finally {
            roomDatabase.endTransaction();
        }
    }

  /**
   * Returns an empty list because no type-converter instance is registered for this class. The
   * operation-type conversion is done by a direct static call to InventoryOperationTypeConverter
   * and by toString().
   */
  public static java.util.List<Class<?>> getRequiredConverters() {
    return java.util.Collections.emptyList();
  }
}
