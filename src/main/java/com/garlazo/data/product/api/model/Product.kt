/*
 * Product model in which every field is nullable, so partly filled or empty instances are valid;
 * Serializable lets it pass through Java serialization.
 */
package com.garlazo.data.product.api.model

import java.io.Serializable

data class Product(
    val id: Long?,
    val productId: String?,
    val businessId: String?,
    val categoryId: String?,
    val name: String?,
    val capitalPrice: Double?,
    val unitPrice: Double?,
    val stock: Int?,
    val minStock: Int?,
    val unit: String?
) : Serializable {
    companion object {
        /**
         * Builds a fresh instance with all ten fields null, so callers must null-check any field
         * they read.
         */
        fun getDefault(): Product =
            Product(
                id = null,
                productId = null,
                businessId = null,
                categoryId = null,
                name = null,
                capitalPrice = null,
                unitPrice = null,
                stock = null,
                minStock = null,
                unit = null
            )
    }
}
