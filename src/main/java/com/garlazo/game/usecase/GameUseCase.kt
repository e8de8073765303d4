/*
 * Use-case layer that hands both calls to GameRepository unchanged, so the repository's
 * null-on-exception result for progress reaches the view model as is.
 */
package com.garlazo.game.usecase

import com.garlazo.game.repository.GameRepository
import javax.inject.Inject

class GameUseCase @Inject constructor(
    private val gameRepository: GameRepository
) {
    suspend fun getGameProgressData(gameRuleName: String) = gameRepository.getGameProgressData(gameRuleName)

    suspend fun userWhitelistedForLeaderboard(campaignName: String, checkWhitelist: Boolean) = gameRepository.userWhitelistedForLeaderboard(campaignName, checkWhitelist)
}
