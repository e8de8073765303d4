/*
 * Loads catalog products page by page for one category, subcategory and search query, and drops
 * any product whose name is already in productNames. Each page key is a page index, and
 * buildRequest turns it into an offset of page times pageSize. pageSize comes from remote config.
 * Every service call runs in the coroutineScope that is passed in. Progress and errors go to
 * pagingStatusLiveData as Loading, InitialError, Empty, Error or Failed, so observers learn why no
 * items arrived.
 */
package com.garlazo.activities.catalogproduct.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import app.core.feature.catalog.service.CatalogService
import app.core.feature.catalog.ui.state.CatalogState
import app.core.network.result.ApiErrorResult
import app.core.network.result.ApiFailure
import app.core.network.result.ApiSuccess
import app.core.utils.ConnectivityUtils
import com.garlazo.activities.catalogproduct.data.model.CatalogProduct
import com.garlazo.activities.catalogproduct.data.model.CatalogProductRequest
import com.garlazo.activities.catalogproduct.data.model.CatalogProductResponse
import com.garlazo.utils.RemoteConfigUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CatalogDataSource(
    private val service: CatalogService,
    private val coroutineScope: CoroutineScope,
    private val category: String,
    private val subCategory: String,
    private val query: String,
    private val productNames: List<String>,
    private val pagingStatusLiveData: MutableLiveData<CatalogState>
) : PageKeyedDataSource<Int, CatalogProduct>() {

    /**
     * Read once, when the data source is created, so a later remote config change only applies to
     * new instances; the Long value is cut down to Int.
     */
    private val pageSize: Int = RemoteConfigUtils.getRemoteConfig()
        .getLong("product_catalog_page_size").toInt()

    /**
     * Offset grows by whole pages: with pageSize 20, page 2 asks for items from offset 40.
     * Category and subcategory are lowercased, but the query is sent as given.
     */
    private fun buildRequest(page: Int) = CatalogProductRequest(
        productCategory = category.toLowerCase(),
        pageSize = pageSize,
        offset = page * pageSize,
        productSubCategory = subCategory.toLowerCase(),
        query = query
    )

    // Leaves out products whose names are already in productNames
    private fun filterProducts(
        response: ApiSuccess<CatalogProductResponse>,
        updateStatus: Boolean
    ): List<CatalogProduct> {
        // Filtering happens after the fetch, so a page can hold fewer than pageSize items: 20
        // fetched with 3 known names gives 17.
        val list = response.data.data.filterNot { productNames.contains(it.productName) }
        // Only the initial load passes true, so Empty is never reported for a later page that
        // filters down to nothing.
        if (updateStatus && list.isEmpty()) {
            pagingStatusLiveData.value = CatalogState.Empty
        }
        return list
    }

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, CatalogProduct>
    ) {

        val request = buildRequest(0)

        // Set on the calling thread before the coroutine starts, so Loading is always published
        // before any result.
        pagingStatusLiveData.value = CatalogState.Loading

        coroutineScope.launch {

            // Only the initial load checks connectivity; loadAfter calls the service without this
            // check.
            if (!ConnectivityUtils.isNetworkAvailable()) {
                pagingStatusLiveData.value = CatalogState.InitialError
                return@launch
            }

            when (val result = service.getProducts(request)) {
                is ApiSuccess -> {
                    val list = filterProducts(result, true)
                    // When every product is filtered out, onResult is not called and Empty is the
                    // only signal the observer gets.
                    if (list.isNotEmpty()) {
                        // Page 0 is loaded, the next page key is 1
                        callback.onResult(list, 0, list.size, 0, 1)
                    }
                }
                is ApiFailure -> {
                    // On either failure branch the callback is left uncalled, so the list gets no
                    // first page and the status value explains why.
                    pagingStatusLiveData.value = CatalogState.Error
                }
                is ApiErrorResult -> {
                    pagingStatusLiveData.value = CatalogState.Failed(result.error)
                }
            }
        }
    }

    /**
     * Left empty, so paging only moves forward from page 0.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CatalogProduct>
    ) {
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, CatalogProduct>
    ) {
        val request = buildRequest(params.key)
        coroutineScope.launch {
            when (val result = service.getProducts(request)) {
                is ApiSuccess -> {
                    val list = filterProducts(result, false)
                    // The next key advances even when filtering empties the page.
                    callback.onResult(list, params.key + 1)
                }
                is ApiFailure -> {
                    pagingStatusLiveData.value = CatalogState.Error
                    // An empty page is returned with the current key as the next key.
                    callback.onResult(emptyList(), params.key)
                }
                is ApiErrorResult -> {
                    pagingStatusLiveData.value = CatalogState.Failed(result.error)
                    callback.onResult(emptyList(), params.key)
                }
            }
        }
    }
}
