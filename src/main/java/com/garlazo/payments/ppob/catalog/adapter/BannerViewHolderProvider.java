/*
 * Wraps a banner type and adapter as a no-argument function. Its invoke forwards both values to
 * one view holder's static dispatchBannerClick, and the variant picks which view holder.
 */
package com.garlazo.payments.ppob.catalog.adapter;

import com.garlazo.payments.ppob.catalog.viewmodel.PpobCatalogViewModel;

import kotlin.jvm.functions.Function0;

public final class BannerViewHolderProvider implements Function0 {
    public final int variant;
    public final PpobCatalogViewModel.BannerType type;
    public final BannerAdapter adapter;

    public BannerViewHolderProvider(PpobCatalogViewModel.BannerType bannerType, BannerAdapter bannerAdapter, int variant) {
        this.variant = variant;
        this.type = bannerType;
        this.adapter = bannerAdapter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Variant 0 goes to AturBannerViewHolder. Every other value, not only 1, goes to
        // PromotionBannerViewHolder.
        switch (this.variant) {
            case 0:
                return BannerAdapter.AturBannerViewHolder.dispatchBannerClick(this.type, this.adapter);
            default:
                return BannerAdapter.PromotionBannerViewHolder.dispatchBannerClick(this.type, this.adapter);
        }
    }
}
