/*
 * Forwards an AppsFlyer ID request to the repository and returns its possibly null response
 * unchanged.
 */
package com.garlazo.domain.appsFlyer

import com.garlazo.data.repository.AppsFlyerRepository
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.model.request.AppsFlyerIdRequest

class AppsFlyerUseCase(private val appsFlyerRepository: AppsFlyerRepository) {

    suspend fun sendAppsFlyerId(request: AppsFlyerIdRequest): ApiResponse<Boolean>? = appsFlyerRepository.sendAppsFlyerId(request)
}
