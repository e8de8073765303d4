/*
 * Pairs a possibly null category with the action to apply to it.
 */
package com.garlazo.activities.productcategory.view

import com.garlazo.database.entity.ProductCategoryEntity

data class CategoryDataHolder(
    val category: ProductCategoryEntity?,
    val action: CategoryAction
)
