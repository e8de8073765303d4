/*
 * Supplies leaderboard rows to a list: each new row inflates a LeaderboardItemBinding and wraps it
 * in a LeaderboardItemViewholder, which binds every item.
 */
package com.garlazo.activities.referral.leaderboard.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garlazo.activities.referral.leaderboard.models.LeaderboardItem
import com.garlazo.baseui.DefaultRVAdapter
import com.garlazo.baseui.DefaultRVViewHolder
import com.garlazo.databinding.LeaderboardItemBinding

class LeaderboardItemAdapter : DefaultRVAdapter<LeaderboardItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultRVViewHolder<LeaderboardItem> {
        // Passing parent with attachToRoot false applies its layout params but leaves attaching
        // the view to the list.
        val binder = LeaderboardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LeaderboardItemViewholder(binder)
    }
}
