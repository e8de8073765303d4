/*
 * Function object that turns a product category entity into its name text.
 */
package com.garlazo.activities.inventory.detail

import com.garlazo.database.entity.ProductCategoryEntity

internal object CategoryNameSelector : (ProductCategoryEntity) -> CharSequence {
    override fun invoke(it: ProductCategoryEntity) = it.name
}
