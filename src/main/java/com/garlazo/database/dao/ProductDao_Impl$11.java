/*
 * Sets track_inventory=1 on the products row whose product_id fills the single placeholder,
 * leaving deleted and every other column unchanged.
 */
package com.garlazo.database.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ProductDao_Impl$11 extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE products SET track_inventory=1 WHERE product_id=?";
    }

    public ProductDao_Impl$11(RoomDatabase database) {
        super(database);
    }
}
