/*
 * Retrofit service for the two auth calls; each suspending POST sends a request class as its JSON
 * body.
 */
package com.garlazo.data.auth.implementation.remote.api

import com.garlazo.data.auth.implementation.remote.api.request.ImageCaptchaBody
import com.garlazo.data.auth.implementation.remote.api.request.LoginBody
import com.garlazo.data.auth.implementation.remote.api.response.ImageCaptchaResponse
import com.garlazo.data.auth.implementation.remote.api.response.LoginResponse
import com.garlazo.data.restclient.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

internal interface AuthRemote {

    /**
     * A leading slash makes the path resolve from the host root, ignoring any path in the base
     * URL.
     */
    @POST("/api/v2/login")
    suspend fun login(@Body body: LoginBody): ApiResponse<LoginResponse>

    @POST("/api/v2/captcha")
    suspend fun fetchImageCaptcha(@Body body: ImageCaptchaBody): ApiResponse<ImageCaptchaResponse>
}
