/*
 * Loads catalogue products page by page for the Paging library. Each integer page key becomes an
 * offset/limit request to CatalogService. Every load also posts a PagingStatus (loading, loaded,
 * empty, no internet or error) to the shared LiveData, so the UI can show state next to the list.
 * Any product whose name is in productNames is dropped from every page before it is returned.
 */
package com.garlazo.activities.catalogproduct.data

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.garlazo.activities.catalogproduct.data.model.CatalogProduct
import com.garlazo.activities.catalogproduct.data.model.CatalogProductRequest
import com.garlazo.activities.catalogproduct.data.model.CatalogProductResponse
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.payments.ppob.base.model.PagingStatus
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.Utility

class CatalogPagingSource(
    private val service: CatalogService,
    private val category: String,
    private val subCategory: String,
    private val query: String,
    private val productNames: List<String>,
    private val pagingStatusLiveData: MutableLiveData<PagingStatus>
): PagingSource<Int, CatalogProduct>() {

    /**
     * The page size is read from remote config once per instance, and the Long value is narrowed
     * to Int.
     */
    private val itemsPerPage = RemoteConfigUtils.getRemoteConfig().getLong("product_catalog_page_size").toInt()
    private fun createRequestBody(
        offsetKey: Int
    ) : CatalogProductRequest {
        // The offset is the page key times the page size, so with a size of 20, key 3 asks for
        // items 60 to 79. Category and subcategory are lowercased, but the search text is sent
        // unchanged.
        return CatalogProductRequest(
            category = category.lowercase(),
            offset = itemsPerPage * offsetKey,
            limit = itemsPerPage ,
            subcategory = subCategory.lowercase(),
            text = query
        )
    }

    // Drops products whose names are already known, optionally publishing the resulting state
    private fun filterData(response: ApiSuccessResponse<CatalogProductResponse>, postEmptyState: Boolean = true): List<CatalogProduct> {
        val catalogProductList = response.body.data.filter { !productNames.contains(it.productName) }
        if (postEmptyState) {
            // On success this status is posted first, and load may then replace an Empty with
            // EmptyNextPage for pages after the first.
            pagingStatusLiveData.value = if (catalogProductList.isNotEmpty()) PagingStatus.Loaded(catalogProductList.size) else PagingStatus.Empty
        }
        return catalogProductList
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CatalogProduct> {
        // A null key marks the initial load, which is treated as page 0.
        val nextPageNumber = params.key ?: 0
        val catalogProductRequest = createRequestBody(nextPageNumber)
        pagingStatusLiveData.value = if (nextPageNumber == 0) PagingStatus.Loading else PagingStatus.LoadingNextPage
        // With no connection, NoInternet replaces the loading state and the load fails without
        // calling the service.
        if (!Utility.isNetworkConnected()) {
            pagingStatusLiveData.value = PagingStatus.NoInternet
            return LoadResult.Error(Exception("No Internet Connection"))
        }
        return when (val response = service.getProduct(catalogProductRequest)) {
            is ApiSuccessResponse -> {
                val catalogProductList = filterData(response)
                // nextKey is based on the unfiltered response size, so paging continues even when
                // every product on a full page was filtered out. For example, 20 products returned
                // with a page size of 20, all with known names, gives an empty page whose nextKey
                // is key + 1.
                if (catalogProductList.isNotEmpty()) {
                    LoadResult.Page(
                        data = catalogProductList,
                        prevKey = if (nextPageNumber == 0) null else nextPageNumber - 1,
                        nextKey = if (response.body.data.size >= itemsPerPage) nextPageNumber + 1 else null
                    )
                } else {
                    pagingStatusLiveData.value = if (nextPageNumber == 0) PagingStatus.Empty else PagingStatus.EmptyNextPage
                    LoadResult.Page(
                        data = emptyList(),
                        prevKey = if (nextPageNumber == 0) null else nextPageNumber - 1,
                        nextKey = if (response.body.data.size >= itemsPerPage) nextPageNumber + 1 else null
                    )
                }
            }
            is ApiEmptyResponse -> {
                // An empty response ends paging, because nextKey is null.
                pagingStatusLiveData.value = if (nextPageNumber == 0) PagingStatus.Empty else PagingStatus.EmptyNextPage
                LoadResult.Page(
                    data = emptyList(),
                    prevKey = if (nextPageNumber == 0) null else nextPageNumber - 1,
                    nextKey = null
                )
            }
            is ApiErrorResponse -> {
                // The same error message is posted for the UI and also wrapped in the Error result
                // that goes to the Paging library.
                pagingStatusLiveData.value = PagingStatus.Error(response.errorMessage)
                LoadResult.Error(Exception(response.errorMessage))
            }
        }
    }

    override fun getRefreshKey(state: PagingState<Int, CatalogProduct>): Int? {
        // The refresh key is the page nearest the anchor, found from its prevKey + 1 or, for the
        // first page, its nextKey - 1. It is null when there is no anchor.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?: state
                .closestPageToPosition(anchorPosition)?.nextKey?.minus(
                1
            )
        }
    }
}
