/*
 * Row state for one product. The inherited tag is outside the constructor, so equals and copy
 * ignore it.
 */
package com.garlazo.activities.expense.adapter.dataholder

import com.garlazo.database.entity.ProductEntity

data class ProductDataHolder(
    var isChecked: Boolean = false,
    var isEditShow: Boolean = false,
    var quantity: Double = 0.0,
    var productEntity: ProductEntity? = null
) : BaseProductDataHolder()
