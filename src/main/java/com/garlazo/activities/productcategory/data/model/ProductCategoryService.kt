/*
 * Retrofit endpoint that fetches category suggestions for a name and returns a nullable
 * ApiResponse wrapper.
 */
package com.garlazo.activities.productcategory.data.model

import com.garlazo.data.restclient.ApiResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface ProductCategoryService {
    /**
     * Sends name and lang as query parameters; lang is "id" when the caller omits it.
     */
    @GET("ac/api/v2/inventory/product/category/list")
    suspend fun getSuggestion(
        @Query("name") query: String,
        @Query("lang") language: String = "id"
    ): ApiResponse<CategorySuggestionModelResponse>?
}
