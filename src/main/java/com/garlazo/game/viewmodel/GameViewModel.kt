/*
 * Loads game progress and leaderboard whitelist status through GameUseCase in viewModelScope and
 * publishes the results as LiveData. A successful progress load also sets or clears the session's
 * game rule name, and an error response publishes its message instead. Any non-success whitelist
 * result becomes LeaderboardWhitelistedResponse(false, null).
 */
package com.garlazo.game.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garlazo.activities.BaseViewModel
import com.garlazo.data.restclient.ApiErrorResponse
import com.garlazo.data.restclient.ApiSuccessResponse
import com.garlazo.game.model.GameData
import com.garlazo.game.model.LeaderboardWhitelistedResponse
import com.garlazo.game.usecase.GameUseCase
import com.garlazo.session.SessionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class GameViewModel @Inject constructor(
    private val gameUseCase: GameUseCase
): BaseViewModel () {
    private var _gameData = MutableLiveData<GameData>()
    val gameData: LiveData<GameData> = _gameData

    private val _userWhitelistedForLeaderboard = MutableLiveData<LeaderboardWhitelistedResponse>()
    val userWhitelistedForLeaderboard: LiveData<LeaderboardWhitelistedResponse>
        get() = _userWhitelistedForLeaderboard

    private var _gameErrorMessage = MutableLiveData<String>()
    val gameErrorMessage: LiveData<String> = _gameErrorMessage

    fun checkForWhitelisting(campaignName: String): Job =
        viewModelScope.launch {
            val response = gameUseCase.userWhitelistedForLeaderboard(campaignName, true)
            if (response is ApiSuccessResponse) {
                _userWhitelistedForLeaderboard.value = response.body
            } else {
                // Error responses and null results both reach this branch, so observers still get
                // a value when the request does not succeed.
                _userWhitelistedForLeaderboard.value = LeaderboardWhitelistedResponse(false, null)
            }
        }

    fun getGameProgressData(gameRuleName: String): Job =
        viewModelScope.launch {
            // A null result, which the repository returns after a caught exception, matches
            // neither branch and changes nothing.
            when (val response = gameUseCase.getGameProgressData(gameRuleName)) {
                is ApiSuccessResponse -> {
                    val body = response.body
                    // A success with a null body publishes null gameData.
                    _gameData.value = body?.data
                    // getOrNull(0) gives null on an empty list, so an empty gameProgress clears
                    // the stored rule name.
                    val isSubscriptionActive = body?.data?.gameProgress?.getOrNull(0)?.isSubscriptionActive
                    // The status match is case-sensitive, so "active" also clears the rule name.
                    val gameStatus = body?.data?.gameProgress?.getOrNull(0)?.status
                    // Only keep the rule name while the first progress item is active and subscribed
                    SessionManager.getInstance().setGameRuleName(if (isSubscriptionActive == true && gameStatus.equals("ACTIVE", ignoreCase = false))
                        body?.data?.game?.gameRuleName
                    else null)
                }
                is ApiErrorResponse -> _gameErrorMessage.value = response.errorMessage
                else -> Unit
            }
        }
}
