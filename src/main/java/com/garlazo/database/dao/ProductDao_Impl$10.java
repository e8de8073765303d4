/*
 * Sets deleted=1 and track_inventory=2 on the products row whose product_id fills the single
 * placeholder; with no matching row nothing changes.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ProductDao_Impl$10 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE products SET track_inventory=2, deleted=1 WHERE product_id=?";
    }

    public ProductDao_Impl$10(RoomDatabase database) {
        super(database);
    }
}
