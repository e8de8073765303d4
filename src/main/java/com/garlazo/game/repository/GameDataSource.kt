/*
 * Retrofit service declaring two suspend GET calls, one for game progress by rule name and one for
 * leaderboard whitelist status by campaign, each returning a nullable ApiResponse wrapper.
 */
package com.garlazo.game.repository

import com.garlazo.data.restclient.ApiResponse
import com.garlazo.game.model.GameResponse
import com.garlazo.game.model.LeaderboardWhitelistedResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface GameDataSource {
    @GET("loyalty/api/v1/game/progress")
    suspend fun getGameProgressData(@Query("gameRuleName") gameRuleName: String): ApiResponse<GameResponse>?

    @GET("loyalty/api/v1/leaderboard/edc")
    suspend fun userWhitelistedForLeaderboard(@Query("campaign") campaign: String, @Query("check_whitelist") checkWhitelist: Boolean): ApiResponse<LeaderboardWhitelistedResponse>?
}
