/*
 * Row model holding a view type, PRODUCT or INFO, and an optional product.
 */
package com.garlazo.activities.productcategory.view

import com.garlazo.database.entity.ProductEntity

data class DynamicProductUIModel(
    val type: Int = 0,
    val productEntity: ProductEntity?,
) {
    companion object {
        const val PRODUCT = 11
        const val INFO = 33
    }
}
