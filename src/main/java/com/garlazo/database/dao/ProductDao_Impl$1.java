/*
 * Writes ProductEntity objects into the products table through an INSERT OR ABORT statement whose
 * 25 placeholders take the entity's fields in a fixed order. The adapter base class takes the SQL
 * from createQuery and calls bind to fill the placeholders for each entity it inserts, so the two
 * methods must agree position by position. Nullable wrapper fields become SQL NULL when null, and
 * the primitive flags are always written as 1 or 0.
 */
package com.garlazo.database.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garlazo.database.entity.ProductEntity;

class ProductDao_Impl$1 extends EntityInsertionAdapter<ProductEntity> {
    @Override
    public final void bind(SupportSQLiteStatement stmt, ProductEntity object) {
        ProductEntity productEntity = object;
        // Both prices and both stock figures are Double wrappers bound with bindDouble; a null
        // wrapper is written as NULL rather than unboxed, which would throw a
        // NullPointerException.
        if (productEntity.unitPrice == null) {
            stmt.bindNull(1);
        } else {
            stmt.bindDouble(1, productEntity.unitPrice.doubleValue());
        }
        if (productEntity.buyingPrice == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindDouble(2, productEntity.buyingPrice.doubleValue());
        }
        if (productEntity.stock == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindDouble(3, productEntity.stock.doubleValue());
        }
        if (productEntity.initialStock == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindDouble(4, productEntity.initialStock.doubleValue());
        }
        if (productEntity.minimumStock == null) {
            stmt.bindNull(5);
        } else {
            // minimumStock is an Integer, unlike the stock figures above, so it is widened to long
            // and stored as a whole number: a value of 5 binds as 5, not 5.0.
            stmt.bindLong(5, (long) productEntity.minimumStock.intValue());
        }
        String bookId = productEntity.bookId;
        if (bookId == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, bookId);
        }
        String measurementId = productEntity.measurementId;
        if (measurementId == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, measurementId);
        }
        String measurementName = productEntity.measurementName;
        if (measurementName == null) {
            stmt.bindNull(8);
        } else {
            stmt.bindString(8, measurementName);
        }
        // deleted, trackInventory and category are nullable Integers, so a null field binds NULL
        // and any set value, including 0, binds that number.
        if (productEntity.deleted == null) {
            stmt.bindNull(9);
        } else {
            stmt.bindLong(9, (long) productEntity.deleted.intValue());
        }
        if (productEntity.trackInventory == null) {
            stmt.bindNull(10);
        } else {
            stmt.bindLong(10, (long) productEntity.trackInventory.intValue());
        }
        if (productEntity.category == null) {
            stmt.bindNull(11);
        } else {
            stmt.bindLong(11, (long) productEntity.category.intValue());
        }
        String productId = productEntity.productId;
        if (productId == null) {
            stmt.bindNull(12);
        } else {
            stmt.bindString(12, productId);
        }
        String name = productEntity.name;
        if (name == null) {
            stmt.bindNull(13);
        } else {
            stmt.bindString(13, name);
        }
        String code = productEntity.code;
        if (code == null) {
            stmt.bindNull(14);
        } else {
            stmt.bindString(14, code);
        }
        // These three flags are primitive booleans with no null case: true binds 1 and false binds
        // 0, so favourite=true puts 1 at index 16.
        stmt.bindLong(15, productEntity.hasUpdatedPrice ? 1 : 0);
        stmt.bindLong(16, productEntity.favourite ? 1 : 0);
        stmt.bindLong(17, productEntity.isImportedFromCatalog ? 1 : 0);
        // createdAt, serverSeq and updatedAt are Longs bound with bindLong without narrowing, so
        // their full 64-bit values are kept.
        if (productEntity.createdAt == null) {
            stmt.bindNull(18);
        } else {
            stmt.bindLong(18, productEntity.createdAt.longValue());
        }
        String createdByDevice = productEntity.createdByDevice;
        if (createdByDevice == null) {
            stmt.bindNull(19);
        } else {
            stmt.bindString(19, createdByDevice);
        }
        String createdByUser = productEntity.createdByUser;
        if (createdByUser == null) {
            stmt.bindNull(20);
        } else {
            stmt.bindString(20, createdByUser);
        }
        if (productEntity.dirty == null) {
            stmt.bindNull(21);
        } else {
            stmt.bindLong(21, (long) productEntity.dirty.intValue());
        }
        if (productEntity.serverSeq == null) {
            stmt.bindNull(22);
        } else {
            stmt.bindLong(22, productEntity.serverSeq.longValue());
        }
        if (productEntity.updatedAt == null) {
            stmt.bindNull(23);
        } else {
            stmt.bindLong(23, productEntity.updatedAt.longValue());
        }
        String updatedByDevice = productEntity.updatedByDevice;
        if (updatedByDevice == null) {
            stmt.bindNull(24);
        } else {
            stmt.bindString(24, updatedByDevice);
        }
        String updatedByUser = productEntity.updatedByUser;
        if (updatedByUser == null) {
            stmt.bindNull(25);
        } else {
            stmt.bindString(25, updatedByUser);
        }
    }

    @Override
    public final String createQuery() {
        // OR ABORT means a row that breaks a constraint of the table makes the statement fail with
        // an error instead of replacing or skipping the existing row.
        return "INSERT OR ABORT INTO `products` (`unit_price`,`buying_price`,`stock`,`initial_stock`,`minimum_stock`,`book_id`,`measurement_id`,`measurement_name`,`deleted`,`track_inventory`,`category`,`product_id`,`name`,`code`,`has_updated_price`,`favourite`,`is_imported_from_catalog`,`created_at`,`created_by_device`,`created_by_user`,`dirty`,`server_seq`,`updated_at`,`updated_by_device`,`updated_by_user`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * The database is handed to the base class, which uses it to compile and run the insert
     * statement.
     */
    public ProductDao_Impl$1(RoomDatabase database) {
        super(database);
    }
}
