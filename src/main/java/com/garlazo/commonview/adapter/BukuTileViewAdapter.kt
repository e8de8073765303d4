/*
 * Shows home-screen tiles in a RecyclerView. When showSeeMore is set, the list is capped to a
 * fixed number of slots and the last slot becomes a "see more" tile. getItemViewType picks the
 * holder kind for each position, onCreateViewHolder inflates it and wires clicks to the shared
 * listener, and onBindViewHolder fills it from items. Tile binding reads a remote-config flag on
 * each bind and resets labels and card colour every time, because holders are recycled.
 */
package com.garlazo.commonview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.activities.homepage.data.BodyBlock
import com.garlazo.commonview.view.BukuTileClickHandler
import com.garlazo.databinding.ItemBukuTileBinding
import com.garlazo.databinding.ItemBukuTileSeeMoreBinding
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.getTimeDiffInUnits
import com.garlazo.utils.setGone
import com.garlazo.utils.setItemViewClickListener
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable

class BukuTileViewAdapter(
    private val maxVisibleItems: Int,
    private val showSeeMore: Boolean,
    @JvmField var items: List<BodyBlock>,
    @JvmField internal val category: String?, @JvmField internal val listener: BukuTileClickHandler?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val NORMAL_VIEW = 0
        private const val SPECIAL_VIEW = 1
    }

    override fun getItemViewType(position: Int): Int {
        // With showSeeMore and maxVisibleItems = 8, positions 0 to 6 are tiles and position 7 is
        // the see-more tile; without showSeeMore every position is a normal tile.
        return if (showSeeMore && position == maxVisibleItems - 1)
            SPECIAL_VIEW
        else
            NORMAL_VIEW
    }

    override fun getItemCount(): Int {
        // When capped, the count ignores items.size: with 20 items and maxVisibleItems 8, only
        // eight slots appear. Tile slots index items directly, so items must hold at least
        // maxVisibleItems - 1 entries.
        return if (showSeeMore)
            maxVisibleItems
        else
            items.size
    }

    inner class BukuTileViewHolder(private val binding: ItemBukuTileBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Captured from the inflated layout before any bind, so a recycled holder that once showed
         * a coming-soon tile can restore the original colour.
         */
        private val defaultCardColor = binding.card.cardBackgroundColor

        private val shimmer: Shimmer = Shimmer.AlphaHighlightBuilder()
            .setDuration(1000) /* how long the shimmering animation takes to do one full sweep */
            .setBaseAlpha(0.6f) /* the alpha of the underlying children */
            .setHighlightAlpha(0.5f) /* the shimmer alpha amount */
            .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
            .setAutoStart(true).build()

        /**
         * Each holder has its own auto-starting shimmer, used as the placeholder while Glide loads
         * the icon.
         */
        val shimmerDrawable = ShimmerDrawable().apply {
            setShimmer(shimmer)
        }


        fun bind(fragmentBody: BodyBlock?) {
            Glide
                .with(binding.root.context).load(fragmentBody?.icon)
                .placeholder(shimmerDrawable)
                .centerInside().into(binding.image)
            binding.dateText.text = fragmentBody?.display_name
            val isNewPromoEnabled = RemoteConfigUtils.getRemoteConfig().getBoolean("show_promo_tags")
            val hoursDiff = getTimeDiffInUnits(fragmentBody?.is_new_end_time, true)
            // This value is used only in the > 0 checks below, which hide the new label unless the
            // product is positive.
            val minutesDiff = hoursDiff * 24 * 60 * 60 * 1000

            // With the flag on, promo wins: a promo tile shows amountText and hides subtitleText,
            // and the new subtitle appears only for a tile that is new, not promo, and has a
            // positive time value. With the flag off, amountText is always hidden and only the new
            // rule applies.
            if (isNewPromoEnabled) {
                if (fragmentBody?.is_promo == true || (fragmentBody?.is_new == true && fragmentBody?.is_promo == true)) {
                    binding.subtitleText.setGone()
                    binding.amountText.setVisible()
                } else {
                    binding.amountText.setGone()
                }
                if (fragmentBody?.is_promo == false && fragmentBody?.is_new == true && minutesDiff > 0) {
                    binding.subtitleText.setVisible()
                } else {
                    binding.subtitleText.setGone()
                }
            } else {
                binding.amountText.setGone()
                if (fragmentBody?.is_new == true && minutesDiff > 0) {
                    binding.subtitleText.setVisible()
                } else {
                    binding.subtitleText.setGone()
                }
            }

            // Both branches set the title and colour explicitly, so a recycled holder never keeps
            // a previous tile's coming-soon look.
            if (fragmentBody?.coming_soon == true) {
                binding.titleText.setVisible()
                binding.card.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context, R.color.blue_accent_3
                    )
                )
            } else {
                binding.titleText.setGone()
                binding.card.setCardBackgroundColor(defaultCardColor)
            }
        }
    }

    inner class BukuSeeMoreViewHolder(private val binding: ItemBukuTileSeeMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // Only the exact category "ppob" gets the PPOB icon; null and any other value get the
            // homepage one.
            if (category == "ppob") {
                binding.icon.setImageResource(R.drawable.ic_more_services_ppob)
            } else {
                binding.icon.setImageResource(R.drawable.ic_more_services_homepage)
            }
        }
    }

    /**
     * Uses the same position test as getItemViewType, so each cast meets the holder type that
     * onCreateViewHolder built for that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (showSeeMore) {
            if (position == maxVisibleItems - 1)
                (holder as BukuSeeMoreViewHolder).bind()
            else
                (holder as BukuTileViewHolder).bind(items[position])
        } else {
            (holder as BukuTileViewHolder).bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            NORMAL_VIEW -> {
                val binding = ItemBukuTileBinding.inflate(inflater, parent, false)
                val holder = BukuTileViewHolder(binding)
                // -1 is RecyclerView's NO_POSITION, and such clicks are dropped before items is
                // indexed. A null category is passed on as an empty string.
                setItemViewClickListener(holder) { pos, _ ->
                    if (pos == -1) return@setItemViewClickListener
                    listener?.invoke(items[pos], category ?: "", pos)
                }
                holder
            }

            else -> {
                val binding = ItemBukuTileSeeMoreBinding.inflate(inflater, parent, false)
                val holder = BukuSeeMoreViewHolder(binding)
                setItemViewClickListener(holder) { pos, _ ->
                    if (pos == -1) return@setItemViewClickListener
                    // The "see more" tile reports a null item at its slot, which the handler takes as
                    // see-all.
                    listener?.invoke(null, category ?: "", pos)
                }
                holder
            }
        }
    }
}
