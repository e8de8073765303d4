/*
 * Turns the address-suggestion call into a plain list of addresses: an empty response becomes an
 * empty list, and an error response becomes a thrown exception.
 */
package com.garlazo.activities.geolocation.data.usecase

import com.garlazo.activities.geolocation.data.model.Address
import com.garlazo.activities.geolocation.data.remote.GeoLocationApi
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import javax.inject.Inject

class LocationUseCase @Inject constructor(private val api: GeoLocationApi) {

  /**
   * countryCode is left at its default, so every search uses ID.
   */
  suspend fun searchLocation(keyword: String): List<Address> =
    api.getAddressSuggestion(input = keyword).let {
      when (it) {
        is ApiSuccessResponse -> {
          it.body.data
        }

        is ApiEmptyResponse -> {
          listOf()
        }

        is ApiErrorResponse -> {
          // The suspend call fails with this exception, so the caller sees errors rather than an
          // empty result.
          throw Exception(it.errorMessage)
        }
      }
    }
}
