/*
 * Shows payment product icons and keeps one of them marked as selected. selectedPosition and each
 * item's isSelected flag are shared state. A click on an eligible product clears the old item's
 * flag, sets the new one and refreshes both rows, and their bind then swaps in the selected icon.
 * The click callback fires on every click, eligible or not, with the product and its position.
 */
package com.garlazo.payments.ppob.base.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.LayoutPpobIconItemBinding
import com.garlazo.payments.data.model.PpobListItem
import com.garlazo.payments.data.model.State
import com.garlazo.utils.booleanToGoneVisibility
import com.garlazo.utils.setSingleClickListener
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable

/**
 * When an eligible product is clicked, selectedPosition must index an item in the list, because
 * that item's flag is cleared first.
 */
class PpobAdapter(
    var selectedPosition: Int,
    private val list: List<PpobListItem>,
    private val onItemClick: (PpobListItem, Int) -> Unit
) :
    RecyclerView.Adapter<PpobAdapter.PpobItemViewHolder>() {

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: PpobItemViewHolder, position: Int) {
        holder.bind(list[position], position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PpobItemViewHolder {
        return PpobItemViewHolder(
            LayoutPpobIconItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class PpobItemViewHolder(
        private val binding: LayoutPpobIconItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Alpha-highlight shimmer for the icon's drawable
        private val shimmer: Shimmer =
            Shimmer.AlphaHighlightBuilder()
                .setDuration(1000)
                .setBaseAlpha(0.6f)
                .setHighlightAlpha(0.5f)
                .setDirection(0)
                .setAutoStart(true)
                .build()

        /**
         * Each holder owns one shimmer drawable, which Glide shows as the placeholder while the
         * icon loads.
         */
        val shimmerDrawable: ShimmerDrawable = ShimmerDrawable().apply { setShimmer(shimmer) }

        @SuppressLint("CheckResult")
        fun bind(ppobProduct: PpobListItem, position: Int) {

            // Coming-soon products use comingSoonIcon. Available ones use selectedIcon only while
            // isSelected is true. Every other state uses the plain icon.
            val icon = when (ppobProduct.state) {
                State.NOT_AVAILABLE -> ppobProduct.icon
                State.COMING_SOON -> ppobProduct.comingSoonIcon
                State.AVAILABLE -> if (ppobProduct.isSelected) ppobProduct.selectedIcon else ppobProduct.icon
                else -> ppobProduct.icon
            }
            Glide.with(binding.iconImage.context).load(
                icon
            ).placeholder(shimmerDrawable).into(binding.iconImage)
            binding.titleText.text = ppobProduct.displayName
            binding.badgeImage.visibility = ppobProduct.isPromo.booleanToGoneVisibility()
            // position is the value captured at this bind, and it is used both for the selection
            // and for the callback.
            binding.root.setSingleClickListener(500L) {
                // Move the selection to an available product, except for voucher game and train ticket
                if (ppobProduct.state == State.AVAILABLE &&
                    (ppobProduct.category != "VOUCHER_GAME" && ppobProduct.category != "TRAIN_TICKET")
                ) {
                    // The old item is cleared and redrawn before the index moves, so that
                    // notifyItemChanged targets the old row. For example, with selectedPosition 2,
                    // a click on row 5 clears list[2], redraws row 2, sets selectedPosition to 5,
                    // flags list[5] and redraws row 5 with its selectedIcon. A click on the row
                    // that is already selected clears and then sets the same flag, so it stays
                    // selected.
                    list[selectedPosition].isSelected = false
                    notifyItemChanged(selectedPosition)
                    selectedPosition = position
                    ppobProduct.isSelected = true
                    notifyItemChanged(selectedPosition)
                }
                // Runs after the selection update, so the callback sees the new selectedPosition.
                // Ineligible products, such as voucher game and train ticket, still reach it.
                onItemClick.invoke(ppobProduct, position)
            }
        }
    }
}
