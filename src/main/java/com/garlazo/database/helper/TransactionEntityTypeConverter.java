/*
 * Room converters that map TransactionEntityType to and from its stored name, matching
 * case-insensitively when reading.
 */
package com.garlazo.database.helper;

import androidx.room.TypeConverter;

import com.garlazo.database.entity.TransactionEntityType;
import com.garlazo.utils.Utility;

public class TransactionEntityTypeConverter {
    @TypeConverter
    public static TransactionEntityType parseEntityType(String value) {
        // Empty or unknown names give DEFAULT, so "payment" reads as PAYMENT and "REFUND" as
        // DEFAULT.
        if (Utility.isEmptyString(value))
            return TransactionEntityType.DEFAULT;
        if (value.equalsIgnoreCase("PAYMENT"))
            return TransactionEntityType.PAYMENT;
        if (value.equalsIgnoreCase("POS_TRANSACTION"))
            return TransactionEntityType.POS_TRANSACTION;
        if (value.equalsIgnoreCase("CASH_TRANSACTION"))
            return TransactionEntityType.CASH_TRANSACTION;
        if (value.equalsIgnoreCase("BRICK_TRANSACTION"))
            return TransactionEntityType.BRICK_TRANSACTION;
        return TransactionEntityType.DEFAULT;
    }
    @TypeConverter
    public static String entityTypeToName(TransactionEntityType entityType) {
        // Writes the enum's toString text, or null for null; a later read matches that text back
        // only if it is one of the names checked above.
        return entityType == null ? null : entityType.toString();
    }
}
