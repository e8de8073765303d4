/*
 * Ties each syncable entity to three strings: the endpoint path it syncs through, the local table
 * that stores it, and that table's primary-key column.
 */
package com.garlazo.datasync.migration

/**
 * The values are plain strings that nothing checks at compile time, so renaming a table or column
 * means changing its string here as well.
 */
enum class SyncTableEnum(val syncEndpoint: String, val tableName: String, val pkName: String) {
    BUSINESS("sync/business", "books", "book_id"),
    CUSTOMER("sync/customer", "customers", "customer_id"),
    CUSTOMER_TRANSACTION("sync/customer/transaction", "transactions", "transaction_id"),
    CASH_TRANSACTION_CATEGORY("sync/transaction/category", "cash_category", "cash_category_id"),
    CASH_TRANSACTION("sync/business/transaction", "cash_transactions", "cash_transaction_id"),
    PRODUCT("sync/product", "products", "product_id"),
    /**
     * This cross-reference table is keyed by a generic id column, not an entity-named one like the
     * others.
     */
    PRODUCT_CATEGORY_ASSOCIATION("sync/product/category/association", "product_category_cross_ref", "id"),
    PRODUCT_CATEGORY("sync/product/category", "product_category", "category_id"),
    TRANSACTION_ITEMS("sync/transaction/item/list", "transaction_items", "transaction_id"),
    INVENTORY_HISTORY("sync/inventory/history", "inventory_history", "history_id")
}
