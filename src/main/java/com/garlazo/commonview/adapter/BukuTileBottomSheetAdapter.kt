/*
 * Shows BodyBlock tiles as cards, each with a Glide-loaded icon behind a shimmer placeholder, a
 * name, optional new and promo labels and a coming-soon marker. Each holder inflates its own
 * binding and wires its click once at creation, and the click reports the tapped item together
 * with the adapter's category. In every branch, bind sets the visibility of each label it touches
 * and the card color, so a recycled holder keeps nothing from the tile it showed before.
 */
package com.garlazo.commonview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.R
import com.garlazo.activities.homepage.data.BodyBlock
import com.garlazo.databinding.ItemBukuTileBinding
import com.garlazo.utils.RemoteConfigUtils
import com.garlazo.utils.setGone
import com.garlazo.utils.isFalseOrNull
import com.garlazo.utils.setItemViewClickListener
import com.garlazo.utils.setVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable

class BukuTileBottomSheetAdapter(
    internal val category: String,
    val items: ArrayList<BodyBlock?>,
    val onItemClick: (BodyBlock?, String) -> Unit
) : RecyclerView.Adapter<BukuTileBottomSheetAdapter.BukuTileViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BukuTileViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BukuTileViewHolder {
        val binding = ItemBukuTileBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return BukuTileViewHolder(binding).apply {
            // The item is looked up by absoluteAdapterPosition when the tap happens rather than
            // captured at creation, so the click follows whatever tile the holder is bound to at
            // that moment.
            setItemViewClickListener(this) { _, _ -> onItemClick(items[absoluteAdapterPosition], category) }
        }
    }

    inner class BukuTileViewHolder(private val binding: ItemBukuTileBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Read once from the inflated layout so that tiles that are not coming soon can get the
         * original color back after the holder has shown the red status.
         */
        private val defaultCardColor = binding.card.cardBackgroundColor

        /**
         * Builds an alpha shimmer that starts by itself and sweeps once per second, with a base
         * alpha of 0.6 and a highlight alpha of 0.5.
         */
        private val shimmer = Shimmer.AlphaHighlightBuilder()
            .setDuration(1000L)
            .setBaseAlpha(0.6f)
            .setHighlightAlpha(0.5f)
            .setDirection(0)
            .setAutoStart(true)
            .build()
        val shimmerDrawable = ShimmerDrawable().apply {
            setShimmer(shimmer)
        }

        fun bind(fragmentBody: BodyBlock?) {

            // image
            Glide.with(binding.root.context).load(fragmentBody?.icon).placeholder(shimmerDrawable)
                .centerInside().into(binding.image)

            // texts
            binding.dateText.text = fragmentBody?.display_name

            // With the remote flag on, amountText shows only for tiles that are both new and
            // promo, and subtitleText shows only for new tiles that are not promo. For example, a
            // new promo tile shows amountText alone, while a new tile that is not promo shows
            // subtitleText alone.
            if (RemoteConfigUtils.getRemoteConfig().getBoolean("show_promo_tags")) {
                if (fragmentBody?.is_new == true && fragmentBody.is_promo == true) {
                    binding.subtitleText.setGone()
                    binding.amountText.setVisible()
                } else {
                    binding.amountText.setGone()
                }
                if (isFalseOrNull(fragmentBody?.is_promo) && fragmentBody?.is_new == true) {
                    binding.subtitleText.setVisible()
                } else {
                    binding.subtitleText.setGone()
                }

            } else {
                binding.amountText.setGone()
                // With the flag off, promo is ignored: amountText stays hidden and subtitleText
                // follows is_new alone.
                if (fragmentBody?.is_new == true) binding.subtitleText.setVisible() else binding.subtitleText.setGone()
            }

            // Coming-soon tiles show titleText and paint the card red_new_status, while all other
            // tiles hide titleText and restore the saved default color.
            if (fragmentBody?.coming_soon == true) {
                binding.titleText.setVisible()
                binding.card.setCardBackgroundColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.red_new_status
                    )
                )
            } else {
                binding.titleText.setGone()
                binding.card.setCardBackgroundColor(defaultCardColor)
            }
        }
    }
}
