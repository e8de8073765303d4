/*
 * Shows catalog banners in a RecyclerView with two layouts: BannerPromotion items get the
 * promotion template and every other BannerType gets the atur template. Each holder wires its
 * button through setSingleClickListener with 500L so that it passes the bound banner to the
 * CatalogEventHandler.
 */
package com.garlazo.payments.ppob.catalog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garlazo.databinding.TemplateBannerAturBinding
import com.garlazo.databinding.TemplateBannerPromotionBinding
import com.garlazo.payments.ppob.catalog.view.CatalogEventHandler
import com.garlazo.payments.ppob.catalog.viewmodel.PpobCatalogViewModel
import com.garlazo.utils.setSingleClickListener

class BannerAdapter(
    private val listener: CatalogEventHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<PpobCatalogViewModel.BannerType> = emptyList()
        private set

    companion object {
        private const val TEMPLATE_BANNER_ATUR = 0
        private const val TEMPLATE_BANNER_PROMOTION = 1
    }

    /**
     * Replaces the list without calling any notify method, so rows already bound stay as they are
     * until the caller refreshes the adapter.
     */
    fun setItems(items: List<PpobCatalogViewModel.BannerType>) {
        this.items = items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * onCreateViewHolder switches on the type returned here; any subtype other than
     * BannerPromotion maps to 0 and gets the atur layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is PpobCatalogViewModel.BannerType.BannerPromotion -> TEMPLATE_BANNER_PROMOTION
            else -> TEMPLATE_BANNER_ATUR
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Holders are matched by class, not by view type, so the holder created in
        // onCreateViewHolder decides which bind runs.
        when (holder) {
            is AturBannerViewHolder -> {
                holder.bind(items[position])
            }
            is PromotionBannerViewHolder -> {
                holder.bind(items[position])
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            TEMPLATE_BANNER_PROMOTION -> PromotionBannerViewHolder(
                TemplateBannerPromotionBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> AturBannerViewHolder(
                TemplateBannerAturBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    inner class AturBannerViewHolder(
        private val binding: TemplateBannerAturBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(bannerDetail: PpobCatalogViewModel.BannerType?) {

            // The click handler is set again on each bind, so a recycled holder reports the banner
            // it was last bound to.
            binding.buttonJadikanTemplate.setSingleClickListener(500L) {
                dispatchBannerClick(bannerDetail)
            }
        }

        private fun dispatchBannerClick(bannerDetail: PpobCatalogViewModel.BannerType?) {
            bannerDetail?.let {
                listener.invoke(it)
            }
        }
    }

    inner class PromotionBannerViewHolder(
        private val binding: TemplateBannerPromotionBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(bannerDetail: PpobCatalogViewModel.BannerType?) {

            binding.buttonAction.setSingleClickListener(500L) {
                dispatchBannerClick(bannerDetail)
            }
        }

        /**
         * A null banner is dropped without calling the listener.
         */
        private fun dispatchBannerClick(bannerDetail: PpobCatalogViewModel.BannerType?) {
            bannerDetail?.let {
                listener.invoke(it)
            }
        }
    }
}
