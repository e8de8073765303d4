/*
 * Pairs a product entity with a fractional count that starts at zero.
 */
package com.garlazo.activities.pos.model

import androidx.annotation.Keep
import com.garlazo.database.entity.ProductEntity

@Keep
data class PosProduct(
    val product: ProductEntity,
    var count: Double = 0.0
)
