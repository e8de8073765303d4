/*
 * Maps stored UserRank records to leaderboard rows. Ranks 1 to 3 get a Top type with a gold,
 * silver or bronze trophy, and every other rank is Normal. Both conversions return an empty list
 * for null or empty input.
 */
package com.garlazo.activities.referral.leaderboard.converters

import com.garlazo.R
import com.garlazo.activities.referral.leaderboard.models.LeaderboardItem
import com.garlazo.activities.referral.leaderboard.models.LeaderboardItemType
import com.garlazo.database.entity.referral.UserRank
import com.garlazo.utils.Converter

class UserRankToLeaderboardItemsConverter: Converter<List<UserRank>, List<LeaderboardItem>>() {

    /**
     * Works like convert, but sets isUsers on each row whose rank equals currentUserRank. A null
     * currentUserRank flags none, and several entries with that rank would all be flagged.
     */
    fun convertWithAdditionalData(input: List<UserRank>?, currentUserRank: Int?): List<LeaderboardItem>{
        return input?.takeIf {
            it.isNotEmpty()
        }?.map {  userRank: UserRank ->

            LeaderboardItem(
                rank = userRank.rank.toInt(),
                type = convertRankToType(userRank.rank.toInt()),
                name = userRank.name,
                point = userRank.points.toInt(),
                isUsers = userRank.rank == currentUserRank
            )
        } ?: emptyList()
    }

    /**
     * isUsers keeps its default of false here, so no row is highlighted.
     */
    fun convert(input: List<UserRank>?): List<LeaderboardItem> {
        return input?.takeIf {
            it.isNotEmpty()
        }?.map {  userRank: UserRank ->

            LeaderboardItem(
                rank = userRank.rank.toInt(),
                type = convertRankToType(userRank.rank.toInt()),
                name = userRank.name,
                point = userRank.points.toInt()
            )
        } ?: emptyList()
    }

    /**
     * For example, rank 2 gives Top(trophy_silver), while rank 0, 4 or any other value gives
     * Normal.
     */
    private fun convertRankToType(rank: Int) : LeaderboardItemType{
        return when (rank) {
            1 -> LeaderboardItemType.Top(R.drawable.trophy_gold)
            2 -> LeaderboardItemType.Top(R.drawable.trophy_silver)
            3 -> LeaderboardItemType.Top(R.drawable.trophy_bronze)
            else -> LeaderboardItemType.Normal
        }
    }
}
