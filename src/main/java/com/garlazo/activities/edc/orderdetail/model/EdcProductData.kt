/*
 * Carries an order's cart, product list and total; without SerializedName annotations, Gson
 * matches JSON keys to property names as written.
 */
package com.garlazo.activities.edc.orderdetail.model

data class EdcProductData(
    val cartId: String? = null,
    val orderId: String? = null,
    val products: List<Product>? = null,
    val totalAmount: Double? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null
)
