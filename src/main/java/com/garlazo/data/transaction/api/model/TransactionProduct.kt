/*
 * Serializable pairing of a Product with its quantity within a cash transaction.
 */
package com.garlazo.data.transaction.api.model

import com.garlazo.data.product.api.model.Product
import java.io.Serializable

data class TransactionProduct(
    val product: Product,
    val quantity: Int
): Serializable
