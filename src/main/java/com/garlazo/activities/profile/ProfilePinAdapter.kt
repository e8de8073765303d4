/*
 * Shows profile pins in a RecyclerView, each row with a Glide-loaded icon over a shimmer
 * placeholder and a title, styled as locked or unlocked from transactionCount. setLockstateForPins
 * stores a new count and rebinds every row. Clicks go from the listener set in onCreateViewHolder
 * through onPinSelected into handlePinClick. That method either forwards the position to
 * getSubMenuItem or shows a tooltip beside the tapped row.
 */
package com.garlazo.activities.profile

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.ProfilePinItemBinding
import com.garlazo.utils.TooltipBuilder
import com.garlazo.utils.setItemViewClickListener
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.zoho.livechat.android.R
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

class ProfilePinAdapter(
    val pins: List<ProfilePins>,
    var transactionCount: Int,
    val getSubMenuItem: (position: Int) -> Unit
) : RecyclerView.Adapter<ProfilePinAdapter.PinViewHolder>() {
    
    /**
     * Replaced on each locked click; stays null until the first one.
     */
    private var tooltip: SimpleTooltip? = null

    /**
     * Assigning the count alone would leave visible rows stale, so every row is rebound to restyle
     * its lock state.
     */
    fun setLockstateForPins(transactionCount: Int) {
        this.transactionCount = transactionCount
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PinViewHolder {
        val binding = ProfilePinItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        
        // The listener is attached once per created holder, not per bind; parent is captured so
        // the click handler can find the tapped row to anchor a tooltip.
        return PinViewHolder(binding).apply {
            setItemViewClickListener(this) { position, viewType ->
                onPinSelected(this@ProfilePinAdapter, parent, position, viewType)
            }
        }
    }

    override fun onBindViewHolder(holder: PinViewHolder, position: Int) {
        holder.bind(pins[position], transactionCount)
    }

    override fun getItemCount(): Int = pins.size

    class PinViewHolder(private val binding: ProfilePinItemBinding) : 
        RecyclerView.ViewHolder(binding.root) {
        
        /**
         * Built per holder, so each row's placeholder animates independently, with a 1000 ms sweep
         * starting automatically.
         */
        private val shimmer = Shimmer.AlphaHighlightBuilder()
            .setDuration(1000L)
            .setBaseAlpha(0.3f)
            .setHighlightAlpha(0.7f)
            .setDirection(0)
            .setAutoStart(true)
            .build()

        val shimmerDrawable = ShimmerDrawable().apply {
            setShimmer(shimmer)
        }

        fun bind(pin: ProfilePins, transactionCount: Int) {
            with(binding) {
                Glide.with(root)
                    .load(pin.icon)
                    .placeholder(shimmerDrawable)
                    .centerCrop()
                    .into(iconImage)

                titleText.text = pin.name

                root.run {
                    when {
                        // A row is unlocked if the count is positive or its name contains "Undang"
                        // in any case. For example, count 0 with a name containing "UNDANG" still
                        // shows opaque on white.
                        transactionCount > 0 || pin.name.contains("Undang", true) -> {
                            alpha = 1f
                            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                        }
                        else -> {
                            alpha = 0.5f
                            setBackgroundResource(R.drawable.profile_pin_icon)
                        }
                    }
                }
            }
        }
    }

    companion object {
        // The pin click handler, kept here so the shared two-argument dispatcher can call it too.
        internal fun onPinSelected(adapter: ProfilePinAdapter, parent: ViewGroup, position: Int, viewType: Int) {
            adapter.handlePinClick(position, parent)
        }
    }

    private fun handlePinClick(position: Int, parent: ViewGroup) {
        when {
            // Clicks use position, not name: position 0 is forwarded even at count 0, and any
            // position once the count is positive.
            transactionCount > 0 || position == 0 -> {
                getSubMenuItem(position)
            }
            else -> {
                tooltip = parent.context?.run {
                    TooltipBuilder.create(this).run {
                        // Anchors on the row laid out at that position; null is passed if parent
                        // is not a RecyclerView or the row is not laid out.
                        this.setAnchorView((parent as? RecyclerView)?.findViewHolderForAdapterPosition(position)?.itemView)
                        this.setText("Buat 1 catatan transaksi, utang, atau pembayaran untuk membuka fitur ini.")
                        this.setGravity(Gravity.END)
                        this.build()
                    }
                }
                
                tooltip?.show()
            }
        }
    }
}
