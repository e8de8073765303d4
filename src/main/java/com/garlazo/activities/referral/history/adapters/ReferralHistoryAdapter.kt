/*
 * Creates the view holders for the referral history list. It reuses the leaderboard history row
 * layout and gives each row a ReferralHistoryViewholder to bind the data.
 */
package com.garlazo.activities.referral.history.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.garlazo.activities.referral.history.models.ReferralHistoryItem
import com.garlazo.baseui.DefaultRVAdapter
import com.garlazo.baseui.DefaultRVViewHolder
import com.garlazo.databinding.LeaderboardHistoryItemBinding

class ReferralHistoryAdapter: DefaultRVAdapter<ReferralHistoryItem>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DefaultRVViewHolder<ReferralHistoryItem> {
        // Passing false for attach lets the RecyclerView add the row itself when it places the
        // holder.
        val binding = LeaderboardHistoryItemBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return ReferralHistoryViewholder(binding)
    }
}
