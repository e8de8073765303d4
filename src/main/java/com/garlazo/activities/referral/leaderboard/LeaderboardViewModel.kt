/*
 * Snapshot of the leaderboard screen: rank and point stay null until known, and items start empty.
 */
package com.garlazo.activities.referral.leaderboard

import com.garlazo.activities.referral.leaderboard.models.LeaderboardItem

data class LeaderboardViewModel(
    var rank: Int? = null,
    var point: Int? = null,
    var items: List<LeaderboardItem>? = listOf(),
    var state: LeaderboardViewState = LeaderboardViewState.LOADING,
)
