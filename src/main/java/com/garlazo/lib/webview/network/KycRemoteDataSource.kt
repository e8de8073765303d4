/*
 * Retrofit endpoints for the KYC flow: face-matching uploads as a JSON body or as a multipart
 * file, an additional-video upload, resubmission of document ids and an active-provider lookup.
 * Each call suspends and passes the Authorization value through unchanged. Retrofit leaves out a
 * null header or query value, so a null auth, provider, kycFlow or reKycType is simply not sent.
 */
package com.garlazo.lib.webview.network

import com.garlazo.lib.webview.data.ImageUploads
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface KycRemoteDataSource {
    /**
     * Same face_matching check as the multipart file variant, but with the images sent as a JSON
     * body.
     */
    @POST("v3/checks/face_matching")
    suspend fun uploadKycImages(
        @Header("Authorization") auth: String?,
        @Body imageUploads: ImageUploads
    ): KycSelfieUploadResponse

    @Multipart
    @POST("attachments/additional-video")
    suspend fun uploadKycVideo(
        @Header("Authorization") auth: String?,
        @Part file: MultipartBody.Part
    ): KycVideoUploadResponse

    /**
     * The nullable return type lets an empty 204 or 205 reply come back as null instead of raising
     * an exception.
     */
    @POST("kyc/resubmit")
    suspend fun submitKyc(
        @Header("Authorization") auth: String?,
        @Body kyc: KycSubmit
    ): KycResult?

    @Multipart
    @POST("v3/checks/face_matching/file")
    suspend fun uploadKycSelfieMultipart(
        @Header("buku-origin") bukuOrigin: String,
        @Header("Authorization") auth: String?,
        @Query("provider") provider: KYCProvider?,
        @Query("kyc_flow") kycFlow: String?,
        @Query("re_kyc_type") reKycType: String?,
        @Part file: MultipartBody.Part,
    ): KycSelfieUploadResponse

    @GET("config/active-providers")
    suspend fun getActiveProviders(
        @Header("Authorization") auth: String?,
        @Header("buku-origin") bukuOrigin: String
    ): ActiveProvidersResponse
}
