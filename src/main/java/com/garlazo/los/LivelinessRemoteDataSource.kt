/*
 * Declares one multipart upload endpoint that sends a loan product id part and a file part.
 */
package com.garlazo.los

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.los.model.LivelinessResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface LivelinessRemoteDataSource {

    @Multipart
    @POST
    suspend fun uploadFile(
        @Url url: String,
        @Part("loanProductId") loanProductId: RequestBody,
        @Part file: MultipartBody.Part
    ): ApiResponse<LivelinessResponse>
}
