/*
 * Declares the Retrofit endpoint that sends typed text as a query and returns address suggestions
 * wrapped in ApiResponse.
 */
package com.garlazo.activities.geolocation.data.remote

import com.garlazo.activities.geolocation.data.model.AddressSuggestionResponse
import com.garlazo.data.restclient.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface GeoLocationApi {

  @GET("/ac/api/v2/tkk/shipper/maps/areas")
  suspend fun getAddressSuggestion(
    @Query("countryCode") countryCode: String = "ID",
    @Query("input") input: String
  ): ApiResponse<AddressSuggestionResponse>
}
