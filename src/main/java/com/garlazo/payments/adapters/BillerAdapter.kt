/*
 * Supplies biller rows for a RecyclerView. Each holder shows the biller's icon and reports taps
 * through the click action it was given. It also outlines the row whose code matches the selected
 * biller code. Holders are created in onCreateViewHolder, and bind prepares a row again each time
 * it is called.
 */
package com.garlazo.payments.adapters

import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.ItemBillerBinding
import com.garlazo.payments.data.model.Biller
import com.garlazo.ui_component.R
import com.bumptech.glide.Glide

class BillerAdapter() : RecyclerView.Adapter<BillerAdapter.BillerViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BillerViewHolder {
        val binding = ItemBillerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // No click action is supplied, so creating a holder fails here
        return BillerViewHolder(binding, null!!)
    }

    override fun onBindViewHolder(holder: BillerViewHolder, position: Int) {
        throw NullPointerException()
    }

    override fun getItemCount(): Int = throw NullPointerException()

    class BillerViewHolder(
        private val binding: ItemBillerBinding,
        private val clickAction: (Biller) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        internal fun handleClick(biller: Biller, view: View) {
            clickAction.invoke(biller)
        }

        fun bind(biller: Biller, selectedBiller: String) {
            val ctx = binding.root.context
            // Glide shows the broken-biller drawable while the icon loads and when loading fails,
            // so a recycled row shows that drawable rather than the previous biller's icon.
            Glide.with(ctx)
                .load(biller.icon)
                .placeholder(R.drawable.ic_broken_biller_img)
                .error(R.drawable.ic_broken_biller_img)
                .into(binding.icon)

            // The listener is reattached on every bind, so a recycled holder reports the biller it
            // now shows, not the one bound earlier.
            binding.root.setOnClickListener { handleClick(biller, it) }

            // Both branches set the stroke and the background, because a recycled holder may still
            // carry the highlight of a row that was selected before.
            if (selectedBiller == biller.code) {
                binding.cardView.strokeColor = ContextCompat.getColor(ctx, R.color.colorPrimary)
                binding.container.setBackgroundColor(ContextCompat.getColor(ctx, R.color.green_hover))
            } else {
                binding.cardView.strokeColor =
                    ContextCompat.getColor(ctx, android.R.color.transparent)
                binding.container.setBackgroundColor(ContextCompat.getColor(ctx, R.color.white))
            }
        }
    }
}
