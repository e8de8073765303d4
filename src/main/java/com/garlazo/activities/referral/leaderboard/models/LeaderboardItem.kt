/*
 * One leaderboard row whose list id is its rank, so two rows with equal ranks share an id.
 */
package com.garlazo.activities.referral.leaderboard.models

import com.garlazo.baseui.DefaultRVAdapterModel

data class LeaderboardItem(
    val rank: Int,
    val type: LeaderboardItemType = LeaderboardItemType.Normal,
    val name: String,
    val point: Int,
    val isUsers: Boolean = false
) : DefaultRVAdapterModel() {

    override val id: Int
        get() {
            return rank
        }
}
