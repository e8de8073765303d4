/*
 * Draws one LeaderboardItem into a row: rank, the name's first character, name and points go into
 * four text views. A trophy badge is loaded with Glide for Top items only, and the background
 * highlights the current user's entry. bind sets every view on each call, so nothing from an
 * earlier item remains. free cancels the badge load.
 */
package com.garlazo.activities.referral.leaderboard.adapters

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.garlazo.activities.referral.leaderboard.models.LeaderboardItem
import com.garlazo.activities.referral.leaderboard.models.LeaderboardItemType
import com.garlazo.baseui.DefaultRVViewHolder
import com.garlazo.databinding.LeaderboardItemBinding
import com.garlazo.utils.setTextOrPlaceholder
import com.bumptech.glide.Glide

class LeaderboardItemViewholder(private val binding: LeaderboardItemBinding) :
    DefaultRVViewHolder<LeaderboardItem>(binding.root) {

    private val mainContainer: ConstraintLayout = binding.layout
    private val txtRank: TextView = binding.firstText
    private val txtFirstLetter: TextView = binding.secondText
    private val txtName: TextView = binding.thirdText
    private val txtPoint: TextView = binding.fourthText
    private val trophyImage: ImageView = binding.image

    private fun setUpRankLayout(rank: Int?, name: String?, point: Int?) {
        txtRank.setTextOrPlaceholder(rank?.toString())
        // An empty name gives null here, the same as a null name, so both reach the placeholder
        // call.
        txtFirstLetter.setTextOrPlaceholder(name?.firstOrNull()?.toString())
        txtName.setTextOrPlaceholder(name)
        txtPoint.setTextOrPlaceholder(point?.toString())
    }

    /**
     * Making the badge visible undoes the GONE set when this holder last bound a non-Top item.
     */
    private fun setupLeaderImage(resId: Int) {
        trophyImage.visibility = View.VISIBLE
        Glide.with(binding.root).load(resId).into(trophyImage)
    }

    /**
     * Clearing the Glide target stops a pending badge load from finishing into this view later.
     */
    override fun free() {
        Glide.with(itemView).clear(trophyImage)
    }

    override fun bind(item: LeaderboardItem) {
        setUpRankLayout(item.rank, item.name, item.point)

        // Only Top items load a badge. Other types clear and hide trophyImage.
        when (val type = item.type) {
            is LeaderboardItemType.Top -> setupLeaderImage(type.badgeResId)
            else -> {
                // Clearing before hiding stops a trophy load started for an earlier Top item from
                // appearing in this row.
                Glide.with(itemView).clear(trophyImage)
                trophyImage.visibility = View.GONE
            }
        }

        // Both branches set a color, so a row that showed the user's highlight loses it when bound
        // to another item.
        if (item.isUsers) {
            mainContainer.setBackgroundColor(Color.parseColor("#F1F1F1"))
        } else {
            mainContainer.setBackgroundColor(Color.WHITE)
        }
    }
}
