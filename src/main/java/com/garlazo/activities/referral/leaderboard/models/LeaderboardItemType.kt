/*
 * A row is Normal, or Top carrying its trophy badge drawable.
 */
package com.garlazo.activities.referral.leaderboard.models

import androidx.annotation.DrawableRes

sealed class LeaderboardItemType {
    object Normal : LeaderboardItemType()

    data class Top(
        @DrawableRes val badgeResId: Int
    ) : LeaderboardItemType()
}
