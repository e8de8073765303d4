/*
 * Fills one referral history row with three values: the first letter of the referred user's name,
 * the full name and the points text. Nothing is held between binds, so free has no work to do.
 */
package com.garlazo.activities.referral.history.adapters

import android.widget.TextView
import com.garlazo.R
import com.garlazo.activities.referral.history.models.ReferralHistoryItem
import com.garlazo.baseui.DefaultRVViewHolder
import com.garlazo.databinding.LeaderboardHistoryItemBinding
import com.garlazo.utils.setTextOrPlaceholder

class ReferralHistoryViewholder(private val binding: LeaderboardHistoryItemBinding):
    DefaultRVViewHolder<ReferralHistoryItem>(binding.root) {
    private val txtFirstLetter: TextView = binding.firstText
    private val txtName: TextView = binding.secondText
    private val txtPoint: TextView = binding.thirdText

    private fun setUpRankLayout(name: String?, point: Int?) {
        txtFirstLetter.setTextOrPlaceholder(name?.get(0)?.toString())
        txtName.setTextOrPlaceholder(name)
        // A null point shows as "-" inside the points string, so the row never shows "null".
        txtPoint.text = binding.root.resources.getString(R.string.points, point?.toString() ?: "-")
    }
    override fun bind(item: ReferralHistoryItem) {
        setUpRankLayout(item.name, item.point)
    }

    /**
     * bind only sets text and adds no listeners or subscriptions, so there is nothing to release
     * here.
     */
    override fun free() { }

}
