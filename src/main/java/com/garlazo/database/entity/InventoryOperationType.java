/*
 * Names the kinds of change an inventory history entry records, each with a text that toString
 * returns.
 */
package com.garlazo.database.entity;

public enum InventoryOperationType {
    DEFAULT("NONE"),
    SALE_TRANSACTION("SALE_TRANSACTION"),
    EXPENSE_TRANSACTION("EXPENSE_TRANSACTION"),

    ADD_STOCK("ADD_STOCK"),
    REMOVE_STOCK("REMOVE_STOCK"),
    DISABLE_STOCK_TRACKING("DISABLE_STOCK_TRACKING"),
    ENABLE_STOCK_TRACKING("ENABLE_STOCK_TRACKING"),

    PERUBAHAN_HARGA_JUAL("PERUBAHAN_HARGA_JUAL"),
    PERUBAHAN_HARGA_BELI("PERUBAHAN_HARGA_BELI");

    private final String text;

    InventoryOperationType(String text) {
        this.text = text;
    }

    /**
     * Looks up by constant name, not by text, and falls back to DEFAULT on any failure:
     * of("ADD_STOCK") gives ADD_STOCK, while of("NONE"), an unknown string or null all give
     * DEFAULT.
     */
    public static InventoryOperationType of(String text) {
        try {
            return InventoryOperationType.valueOf(text);
        } catch (Exception e) {
            return DEFAULT;
        }
    }

    /**
     * DEFAULT prints as "NONE", which differs from its name(); every other constant prints its own
     * name.
     */
    @Override
    public String toString() {
        return text;
    }
}
