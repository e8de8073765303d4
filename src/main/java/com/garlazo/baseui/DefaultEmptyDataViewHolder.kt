/*
 * Placeholder view holder that inflates the empty-leaderboard item layout, and whose bind and free
 * do nothing, so it ignores any item given to it.
 */
package com.garlazo.baseui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garlazo.R
import com.garlazo.activities.referral.leaderboard.models.LeaderboardItem

class DefaultEmptyDataViewHolder internal constructor(parent: ViewGroup) :
    DefaultRVViewHolder<LeaderboardItem>(
        LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_referral_leaderboard_empty, parent, false
            )
    ) {
    override fun bind(item: LeaderboardItem) {}
    override fun free() {}
}
