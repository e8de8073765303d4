/*
 * Immutable screen state that combines the history rows and the product record, each with its own
 * load status; both parts start as Loading with null data.
 */
package com.garlazo.activities.inventory.detail

import com.garlazo.activities.superclasses.DataHolder
import com.garlazo.database.entity.ProductEntity

data class StockDetailState(
    val inventoryHistoryData: ArrayList<out DataHolder>? = null,
    val inventoryDetailStateType: InventoryDetailStateType = InventoryDetailStateType.Loading,
    val productEntity: ProductEntity? = null,
    val currentProductState: ProductDetailStateType = ProductDetailStateType.Loading
)
