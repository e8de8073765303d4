package com.garlazo.data.product.implementation

import com.garlazo.base.coroutine.di.qualifier.IoDispatcher
import com.garlazo.data.product.api.ProductRepository
import com.garlazo.data.product.api.model.Product
import com.garlazo.data.product.implementation.mapper.toProduct
import com.garlazo.database.dao.ProductDao
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal class DefaultProductRepository @Inject constructor(
  private val productDao: ProductDao,
  @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) : ProductRepository {

  /**
   * distinctUntilChanged runs before map, so identical entity lists from the DAO are dropped
   * before any mapping. flowOn moves the DAO query and the mapping onto ioDispatcher. Any upstream
   * error reaches the collector.
   */
  override fun observeProductsByBusinessId(businessId: String): Flow<List<Product>> {
    return productDao.getFlowProductByBusiness(businessId)
      .distinctUntilChanged()
      .map { entityList ->
        entityList.map { it.toProduct() }
      }
      .flowOn(ioDispatcher)
  }

  override suspend fun retrieveProductById(productId: String): Product? =
    withContext(ioDispatcher) {

      // A missing product returns null; a failed lookup or cancellation reaches the caller.
      productDao.getProductById(productId)?.toProduct()
    }
}
