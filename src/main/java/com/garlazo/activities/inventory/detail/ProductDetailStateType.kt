/*
 * Load status of the product part of the stock detail state.
 */
package com.garlazo.activities.inventory.detail

enum class ProductDetailStateType {
    Loading,
    Loaded,
    NotFound
}
