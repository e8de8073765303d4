/*
 * Maps a stored ProductEntity into the Product model that the repository returns.
 */
package com.garlazo.data.product.implementation.mapper

import com.garlazo.data.product.api.model.Product
import com.garlazo.database.entity.ProductEntity

internal fun ProductEntity.toProduct(): Product {
  // id is always null, bookId becomes businessId, and a null stock stays null.
  return Product(
    id = null,
    productId = productId,
    businessId = bookId,
    categoryId = category.toString(),
    name = name,
    capitalPrice = buyingPrice,
    unitPrice = unitPrice,
    stock = stock?.toInt(),
    minStock = minimumStock,
    unit = measurementName,
  )
}
