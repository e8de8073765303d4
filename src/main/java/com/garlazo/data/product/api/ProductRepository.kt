/*
 * Contract for product access: a stream of one business's products and a one-off lookup by product
 * id.
 */
package com.garlazo.data.product.api

import com.garlazo.data.product.api.model.Product
import kotlinx.coroutines.flow.Flow

interface ProductRepository {

    fun observeProductsByBusinessId(businessId: String): Flow<List<Product>>
    suspend fun retrieveProductById(productId: String): Product?

}
