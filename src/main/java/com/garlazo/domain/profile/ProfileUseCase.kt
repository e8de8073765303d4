/*
 * Gathers profile data from several sources. Profile pins and options are parsed from JSON in
 * remote config strings. Tier, referral and saldo data come from remote calls and collapse to a
 * nullable result, while profile reads, saves and completion events return the raw ApiResponse.
 * The nullable getters treat empty or error responses and any thrown exception the same way, so
 * callers see only a value or null. Only thrown exceptions are recorded.
 */
package com.garlazo.domain.profile

import com.garlazo.activities.profile.ProfilePins
import com.garlazo.activities.referral.leaderboard.models.LoyaltyResponse
import com.garlazo.data.repository.TierRemoteDataSource
import com.garlazo.data.repository.UserRepository
import com.garlazo.data.restclient.ApiEmptyResponse
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.data.restclient.CompletionRequest
import com.garlazo.database.entity.UserProfileEntity
import com.garlazo.payments.data.model.ReferralDataResponse
import com.garlazo.payments.data.model.SaldoResponse
import com.garlazo.payments.data.repository.FinproRemoteDataSource
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.recordException
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import com.google.gson.Gson

class ProfileUseCase @Inject constructor(
    private val repository: RemoteConfigUtils,
    private val userRepository: UserRepository,
    private val tierService: TierRemoteDataSource,
    private val finproRemoteDataSource: FinproRemoteDataSource
) {
    fun getProfilePins(): List<ProfilePins> {
        val json = repository.getParamString("profile_pins")
        // The anonymous TypeToken subclass keeps the generic List<ProfilePins> type at runtime so
        // that Gson builds ProfilePins elements.
        return Gson().fromJson(json, object : TypeToken<List<ProfilePins>>() {}.type)
    }

    suspend fun getProfileTier(): LoyaltyResponse? {
        try {
            val resp = tierService.getTierInfo()
            return when (resp) {
                is ApiSuccessResponse -> {
                    val payload = resp.body
                    // Unlike the referral and saldo getters, this unwraps the body and returns
                    // only its data field.
                    payload.data
                }
                is ApiEmptyResponse, is ApiErrorResponse -> {
                    null
                }
            }
        } catch (e: Exception) {
            // An exception is recorded and then turned into null, so callers cannot tell a thrown
            // error from an empty or error response.
            e.recordException()
            return null
        }
    }

    suspend fun getReferralData(): ReferralDataResponse? {
        try {
            // On success the whole response body is returned as it is, with no unwrapping.
            val resp = tierService.getReferralList()
            return when(resp) {
                is ApiSuccessResponse -> {
                    val payload = resp.body
                    payload
                }
                is ApiEmptyResponse, is ApiErrorResponse -> {
                    null
                }
            }
        } catch (e: Exception) {
            e.recordException()
            return null
        }

    }

    suspend fun getSaldoBonus(): SaldoResponse? {
        try {
            // Follows the same success, null and exception handling as the tier and referral
            // getters, but uses the finpro data source.
            val resp = finproRemoteDataSource.getSaldo()
            return when(resp){
                is ApiSuccessResponse -> {
                    val payload = resp.body
                    payload
                }
                is ApiEmptyResponse, is ApiErrorResponse -> {
                    null
                }
            }
        }
        catch (e: Exception){
            e.recordException()
            return null
        }
    }

    suspend fun getUserProfile(): ApiResponse<UserProfileEntity> {
        return userRepository.getProfile()
    }

    /**
     * Parsed like getProfilePins, but from the "user_profile_options" config key.
     */
    fun getUserProfileOptions(): List<ProfilePins> {
        return Gson().fromJson(
            repository.getParamString("user_profile_options"),
            object : TypeToken<List<ProfilePins>>() {}.type
        )
    }

    /**
     * Unlike the nullable getters, this and the profile read and save pass the ApiResponse
     * through, so the caller must handle error and empty cases.
     */
    suspend fun sendCompletionRequest(request: CompletionRequest): ApiResponse<Any> {
        return tierService.sendProfileCompletionEvent(request)
    }

    suspend fun setUserProfile(request: UserProfileEntity): ApiResponse<Any> {
        return userRepository.saveProfile(request)
    }
}
