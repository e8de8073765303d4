/*
 * Gives callers the catalog categories read from remote config, a lookup of one category by name,
 * and the injected CatalogService.
 */
package com.garlazo.activities.catalogproduct.viewmodel

import com.garlazo.activities.catalogproduct.data.CatalogService
import com.garlazo.activities.catalogproduct.data.model.CatalogCategory
import com.garlazo.utils.RemoteConfigUtils
import javax.inject.Inject

class ProductCatalogUseCase @Inject constructor(internal val catalogService: CatalogService) {
    fun getCatalogCategories(): List<CatalogCategory> = RemoteConfigUtils.ProductCatalog.getCatalogCategories()

    fun getCatalogCategoryByName(name: String): CatalogCategory? {
        // Fetches the full list again on each call and returns the first exact, case-sensitive
        // name match. Returns null when nothing matches.
        return getCatalogCategories().firstOrNull { it.name == name }
    }

    fun getCatalogService() = catalogService
}
