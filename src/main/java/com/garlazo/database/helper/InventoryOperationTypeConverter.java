/*
 * Room converter that reads a stored operation name back into an InventoryOperationType, matching
 * names case-insensitively.
 */
package com.garlazo.database.helper;

import androidx.room.TypeConverter;

import com.garlazo.database.entity.InventoryOperationType;
import com.garlazo.utils.Utility;

public class InventoryOperationTypeConverter {
    @TypeConverter
    public static InventoryOperationType parseOperationType(String value) {
        // Empty values and any unlisted name fall back to DEFAULT rather than failing, so
        // "add_stock" gives ADD_STOCK while "ADD" or "" gives DEFAULT.
        if (Utility.isEmptyString(value))
            return InventoryOperationType.DEFAULT;
        // Each check runs in turn, and since the names are distinct, their order does not change
        // the result.
        if (value.equalsIgnoreCase("PERUBAHAN_HARGA_JUAL"))
            return InventoryOperationType.PERUBAHAN_HARGA_JUAL;
        if (value.equalsIgnoreCase("PERUBAHAN_HARGA_BELI"))
            return InventoryOperationType.PERUBAHAN_HARGA_BELI;
        if (value.equalsIgnoreCase("ADD_STOCK"))
            return InventoryOperationType.ADD_STOCK;
        if (value.equalsIgnoreCase("REMOVE_STOCK"))
            return InventoryOperationType.REMOVE_STOCK;
        if (value.equalsIgnoreCase("SALE_TRANSACTION"))
            return InventoryOperationType.SALE_TRANSACTION;
        if (value.equalsIgnoreCase("EXPENSE_TRANSACTION"))
            return InventoryOperationType.EXPENSE_TRANSACTION;
        return InventoryOperationType.DEFAULT;
    }
}
