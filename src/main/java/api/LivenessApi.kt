/*
 * Declares the liveness service calls as Retrofit suspend functions. Each call takes its full
 * address as an @Url argument rather than a path fixed in the annotation. Each returns the raw
 * Response, so the status can be checked before the BaseResponse body is read.
 */
package api

import id.lanvira.privypass_liveness.core.model.ApplicationSetupData
import id.lanvira.privypass_liveness.core.model.LivenessResponse
import id.lanvira.privypass_liveness.core.model.SignedUrl
import id.lanvira.privypass_merchant_core.model.BaseResponse
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The liveness service calls of LivenessRepository; each endpoint path comes from LivenessLib.
 */
interface LivenessApi {
    @GET
    suspend fun appSetup(@Url endPoint: String): Response<BaseResponse<ApplicationSetupData>>

    /**
     * The request id is appended to that address as the token query parameter.
     */
    @POST
    suspend fun liveness(
        @Url endProvider: String,
        @Body payload: RequestBody,
        @Query("token") requestId: String
    ): Response<BaseResponse<LivenessResponse>>

    @GET
    suspend fun mediaTransaction(@Url endProvider: String): Response<BaseResponse<String>>

    @POST
    suspend fun saveMediaEvidence(@Url endProvider: String, @Body body: RequestBody): Response<BaseResponse<String>>

    @GET
    suspend fun signedUrl(@Url endProvider: String): Response<BaseResponse<SignedUrl>>
}
