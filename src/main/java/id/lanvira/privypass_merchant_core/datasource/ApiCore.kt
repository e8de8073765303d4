/*
 * Retrofit interface for the token refresh request.
 */
package id.lanvira.privypass_merchant_core.datasource

import id.lanvira.privypass_merchant_core.model.RefreshTokenBody
import id.lanvira.privypass_merchant_core.model.RefreshTokenResponse

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiCore {

    @POST
    suspend fun fetchRefreshToken(
        @Url endpoint: String,
        @Body refreshTokenBody: RefreshTokenBody,
    ): Response<RefreshTokenResponse>
}
