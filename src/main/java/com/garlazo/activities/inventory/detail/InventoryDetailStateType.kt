/*
 * Three states, Loading, Loaded and NotFound; their ordinals follow this order.
 */
package com.garlazo.activities.inventory.detail

enum class InventoryDetailStateType {
    Loading,
    Loaded,
    NotFound,
}
