/*
 * Shows a list of banners in a RecyclerView, loads each image with Glide and reports taps to the
 * caller. setItem supplies the whole list at once. Each view holder reads that shared list by its
 * current adapter position, both when it binds and when a tap arrives.
 */
package com.garlazo.activities.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.PpobBannerItemBinding
import com.garlazo.model.BannerInfo
import com.garlazo.utils.isNotNullOrBlank
import com.garlazo.utils.setSingleClickListener
import com.bumptech.glide.Glide

class ProfileBannerAdapter(private val bannerClick:(String, String) -> Unit)
    : RecyclerView.Adapter<ProfileBannerAdapter.BannerInfoViewHolder>() {

    private var bannerInfoList : List<BannerInfo> = emptyList()

    override fun getItemCount(): Int {
        return bannerInfoList.size
    }

    /**
     * The list is swapped by reference, and notifyDataSetChanged rebinds every row. An empty list
     * shows no rows.
     */
    fun setItem(list: List<BannerInfo>){
        bannerInfoList = list
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BannerInfoViewHolder, position: Int) {
        holder.bind(bannerInfoList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerInfoViewHolder {
        val binding = PpobBannerItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return BannerInfoViewHolder(binding)
    }

    inner class BannerInfoViewHolder(private val binding: PpobBannerItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is set once per holder, not on every bind, so a tap looks up its banner
            // at that moment through adapterPosition.
            binding.root.setSingleClickListener(500L) { handleBannerClick() }
        }

        internal fun handleBannerClick() {
                // NO_POSITION is checked first because a holder that is being removed has no index
                // into the list. Banners whose redirectionUrl fails isNotNullOrBlank ignore the
                // tap, and a null type is sent as an empty string.
                if (adapterPosition != RecyclerView.NO_POSITION &&
                    bannerInfoList[adapterPosition].redirectionUrl.isNotNullOrBlank()) {
                    bannerClick(
                        bannerInfoList[adapterPosition].redirectionUrl ?: "",
                        bannerInfoList[adapterPosition].type.orEmpty()
                    )
                }
        }

        fun bind(bannerInfo: BannerInfo) {
            // A recycled holder may still show the previous banner's image. When bannerUrl is
            // null, the pending Glide load is cleared and the drawable removed.
            bannerInfo.bannerUrl?.let {
                Glide.with(binding.root.context).load(it).into(
                    binding.banner
                )
            } ?: run {
                Glide.with(binding.root.context).clear(binding.banner)
                binding.banner.setImageDrawable(null)
            }
        }

    }

}
