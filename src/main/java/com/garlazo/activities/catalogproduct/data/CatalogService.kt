/*
 * Retrofit declaration of the catalogue filter call. The request object is serialized as the POST
 * body, and the reply is wrapped in ApiResponse, which CatalogPagingSource matches as success,
 * empty or error.
 */
package com.garlazo.activities.catalogproduct.data

import com.garlazo.activities.catalogproduct.data.model.CatalogProductRequest
import com.garlazo.activities.catalogproduct.data.model.CatalogProductResponse
import com.garlazo.data.restclient.ApiResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface CatalogService {
    @POST("/ac/api/v2/tkk/catalogue/products/filter")
    suspend fun getProduct(@Body catalogProductRequest: CatalogProductRequest): ApiResponse<CatalogProductResponse>
}
