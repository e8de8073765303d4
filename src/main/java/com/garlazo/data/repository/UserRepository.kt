/*
 * Passes profile reads and saves straight to ProfileRemoteDataSource and returns its ApiResponse
 * unchanged, adding no caching, mapping or error handling.
 */
package com.garlazo.data.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.database.entity.UserProfileEntity

class UserRepository(private val remoteDataSource: ProfileRemoteDataSource) {
    
    suspend fun getProfile(): ApiResponse<UserProfileEntity> {
        return remoteDataSource.getProfile()
    }
    
    suspend fun saveProfile(request: UserProfileEntity): ApiResponse<Any> {
        return remoteDataSource.saveProfile(request)
    }
}
