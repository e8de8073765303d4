/*
 * Adapter for a RecyclerView that shows a list of BodyBlock banners. Each holder loads its block's
 * icon with Glide, using a shimmering placeholder while the image loads. A tap on an item reports
 * the current block, the adapter's fixed category and the position through getOnClickData.
 * refreshData swaps in a new list and redraws everything.
 */
package com.garlazo.activities.homepage.view

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.activities.homepage.data.BodyBlock
import com.garlazo.databinding.PpobBannerItemBinding
import com.garlazo.utils.setItemViewClickListener
import com.bumptech.glide.Glide
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable

class HomePaymentsBannerAdapter(
    private var itemList: List<BodyBlock>,
    private val category: String,
    private val context: Context,
    val getOnClickData: (data: BodyBlock?, category: String, position: Int?) -> Unit,
) :
        RecyclerView.Adapter<HomePaymentsBannerAdapter.HomePaymentsBannerViewHolder>() {

    inner class HomePaymentsBannerViewHolder(private val binding: PpobBannerItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Each holder builds its own shimmer once, and reuses it as the placeholder on every bind.
         */
        private val shimmer = Shimmer.AlphaHighlightBuilder()
                .setDuration(1000)
                .setBaseAlpha(0.6f)
                .setHighlightAlpha(0.5f)
                .setDirection(Shimmer.Direction.LEFT_TO_RIGHT)
                .setAutoStart(true)
                .build()


        val shimmerDrawable = ShimmerDrawable().apply {
            setShimmer(shimmer)
        }

        fun bind(body: BodyBlock?) {
            // Uses the context given to the constructor, not the parent view's context. Glide
            // refuses to load into an Activity that is destroyed, hence the guard.
            if (isValidContextForGlide(context)) {
                context.let {
                    Glide.with(it)
                        .load(body?.icon)
                        .placeholder(shimmerDrawable)
                        .into(binding.banner)
                }
            }
        }
    }

    private fun isValidContextForGlide(context: Context?): Boolean {
        if (context == null) return false
        if (context is Activity) {
            // A finishing Activity is also skipped, so no image load starts while it is closing.
            if (context.isDestroyed || context.isFinishing) {
                return false
            }
        }
        return true
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Replaces the list reference and rebinds every item, since there is no per-item diff.
     */
    fun refreshData(newContents:List<BodyBlock>){
        this.itemList = newContents
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: HomePaymentsBannerViewHolder, position: Int) {
        holder.bind(itemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomePaymentsBannerViewHolder {
        val binding = PpobBannerItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        return HomePaymentsBannerViewHolder(binding).apply {
            // The lambda reads itemList when the tap happens, so after refreshData a click reports
            // the block from the new list at that position.
            setItemViewClickListener(this) { position, _ -> getOnClickData(itemList[position], category, position) }
        }
    }

}
