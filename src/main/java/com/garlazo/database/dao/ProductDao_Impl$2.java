/*
 * Writes a ProductEntity into the products table as one row, mapping each of its twenty-five
 * fields to a numbered placeholder of an INSERT OR REPLACE statement. Room's
 * EntityInsertionAdapter takes the SQL from createQuery(), compiles it, and calls bind() for each
 * entity before executing. Each bind index must therefore match the position of its column in that
 * column list. Null object fields become SQL NULL, and the three boolean flags become 1 or 0.
 */
package com.garlazo.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.entity.ProductEntity;

class ProductDao_Impl$2 extends EntityInsertionAdapter<ProductEntity> {
    /**
     * Ties the adapter to this database, against which the compiled insert statement runs.
     */
    public ProductDao_Impl$2(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, ProductEntity productEntity) {
        // Placeholder indexes start at 1, and each matches a position in createQuery(): 1 is
        // unit_price and 25 is updated_by_user. Adding or moving a column means renumbering every
        // later bind call.
        if (productEntity.unitPrice == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindDouble(1, productEntity.unitPrice.doubleValue());
        }
        if (productEntity.buyingPrice == null) {
            supportSQLiteStatement.bindNull(2);
        } else {
            supportSQLiteStatement.bindDouble(2, productEntity.buyingPrice.doubleValue());
        }
        if (productEntity.stock == null) {
            supportSQLiteStatement.bindNull(3);
        } else {
            supportSQLiteStatement.bindDouble(3, productEntity.stock.doubleValue());
        }
        if (productEntity.initialStock == null) {
            supportSQLiteStatement.bindNull(4);
        } else {
            supportSQLiteStatement.bindDouble(4, productEntity.initialStock.doubleValue());
        }
        if (productEntity.minimumStock == null) {
            supportSQLiteStatement.bindNull(5);
        } else {
            // Integer fields are widened to long because integers are bound through bindLong; a
            // minimumStock of 5 is bound as 5L.
            supportSQLiteStatement.bindLong(5, (long) productEntity.minimumStock.intValue());
        }
        if (productEntity.bookId == null) {
            supportSQLiteStatement.bindNull(6);
        } else {
            // Strings are bound as given, so an empty string is stored as empty text, which
            // differs from the NULL bound when the field is null.
            supportSQLiteStatement.bindString(6, productEntity.bookId);
        }
        if (productEntity.measurementId == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, productEntity.measurementId);
        }
        if (productEntity.measurementName == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, productEntity.measurementName);
        }
        if (productEntity.deleted == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindLong(9, (long) productEntity.deleted.intValue());
        }
        if (productEntity.trackInventory == null) {
            supportSQLiteStatement.bindNull(10);
        } else {
            supportSQLiteStatement.bindLong(10, (long) productEntity.trackInventory.intValue());
        }
        if (productEntity.category == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindLong(11, (long) productEntity.category.intValue());
        }
        if (productEntity.productId == null) {
            supportSQLiteStatement.bindNull(12);
        } else {
            supportSQLiteStatement.bindString(12, productEntity.productId);
        }
        if (productEntity.name == null) {
            supportSQLiteStatement.bindNull(13);
        } else {
            supportSQLiteStatement.bindString(13, productEntity.name);
        }
        if (productEntity.code == null) {
            supportSQLiteStatement.bindNull(14);
        } else {
            supportSQLiteStatement.bindString(14, productEntity.code);
        }
        // The flags have no null case: true binds 1 and false binds 0, matching the nonzero test
        // used when rows are read back.
        supportSQLiteStatement.bindLong(15, productEntity.hasUpdatedPrice ? 1 : 0L);
        supportSQLiteStatement.bindLong(16, productEntity.favourite ? 1 : 0L);
        supportSQLiteStatement.bindLong(17, productEntity.isImportedFromCatalog ? 1 : 0L);
        if (productEntity.createdAt == null) {
            supportSQLiteStatement.bindNull(18);
        } else {
            // Timestamps and server_seq are bound as full longs, so values past the int range
            // survive unchanged.
            supportSQLiteStatement.bindLong(18, (long) productEntity.createdAt.longValue());
        }
        if (productEntity.createdByDevice == null) {
            supportSQLiteStatement.bindNull(19);
        } else {
            supportSQLiteStatement.bindString(19, productEntity.createdByDevice);
        }
        if (productEntity.createdByUser == null) {
            supportSQLiteStatement.bindNull(20);
        } else {
            supportSQLiteStatement.bindString(20, productEntity.createdByUser);
        }
        if (productEntity.dirty == null) {
            supportSQLiteStatement.bindNull(21);
        } else {
            // dirty is bound as an integer or NULL, so a null field stays distinguishable from 0
            // in the stored row.
            supportSQLiteStatement.bindLong(21, (long) productEntity.dirty.intValue());
        }
        if (productEntity.serverSeq == null) {
            supportSQLiteStatement.bindNull(22);
        } else {
            supportSQLiteStatement.bindLong(22, (long) productEntity.serverSeq.longValue());
        }
        if (productEntity.updatedAt == null) {
            supportSQLiteStatement.bindNull(23);
        } else {
            supportSQLiteStatement.bindLong(23, (long) productEntity.updatedAt.longValue());
        }
        if (productEntity.updatedByDevice == null) {
            supportSQLiteStatement.bindNull(24);
        } else {
            supportSQLiteStatement.bindString(24, productEntity.updatedByDevice);
        }
        if (productEntity.updatedByUser == null) {
            supportSQLiteStatement.bindNull(25);
        } else {
            supportSQLiteStatement.bindString(25, productEntity.updatedByUser);
        }
    }

    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // With OR REPLACE, a row that conflicts with an existing one on a unique or primary key
        // replaces it instead of failing. The column order here fixes which field every bind()
        // index refers to.
        return "INSERT OR REPLACE INTO `products` (`unit_price`,`buying_price`,`stock`,`initial_stock`,`minimum_stock`,`book_id`,`measurement_id`,`measurement_name`,`deleted`,`track_inventory`,`category`,`product_id`,`name`,`code`,`has_updated_price`,`favourite`,`is_imported_from_catalog`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
