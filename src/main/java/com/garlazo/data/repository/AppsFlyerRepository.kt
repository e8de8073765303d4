/*
 * Forwards AppsFlyer id requests unchanged to the injected data source and returns its nullable
 * response.
 */
package com.garlazo.data.repository

import com.garlazo.model.request.AppsFlyerIdRequest

class AppsFlyerRepository(private val remoteDataSource: AppsFlyerDataSource) {

    suspend fun sendAppsFlyerId(request: AppsFlyerIdRequest) =
        remoteDataSource.sendAppsFlyerId(request)
}
