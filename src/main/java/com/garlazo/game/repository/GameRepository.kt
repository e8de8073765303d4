/*
 * Repository that passes both game calls to the injected data source; only the progress call is
 * guarded.
 */
package com.garlazo.game.repository

import com.garlazo.utils.recordException
import javax.inject.Inject

class GameRepository @Inject constructor(
    private val gameDataSource: GameDataSource
) {
    /**
     * Any exception is recorded and turned into null, while the whitelist call below lets
     * exceptions propagate to its caller.
     */
    suspend fun getGameProgressData(gameRuleName: String) = try {
        gameDataSource.getGameProgressData(gameRuleName)
    } catch (e: Exception){
        e.recordException()
        null
    }

    suspend fun userWhitelistedForLeaderboard(campaignName: String, checkWhitelist: Boolean) = gameDataSource.userWhitelistedForLeaderboard(campaignName, checkWhitelist)
}
