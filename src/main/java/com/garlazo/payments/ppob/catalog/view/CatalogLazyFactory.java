/*
 * Lazy initializer whose invoke builds one of three objects from the held target, chosen by
 * variant. Variant 0 returns a BannerAdapter for a CatalogActivity, 1 returns an inflated filter
 * binding for a CatalogFilterDialog, and the rest return one for a PromoFilterDialog. The target
 * must have the type its variant expects, or the cast throws.
 */
package com.garlazo.payments.ppob.catalog.view;

import com.garlazo.databinding.DialogCatalogFilterBinding;
import com.garlazo.payments.ppob.catalog.adapter.BannerAdapter;

import kotlin.jvm.functions.Function0;

public final class CatalogLazyFactory implements Function0 {
    public final int variant;
    public final Object target;

    public CatalogLazyFactory(Object instance, int variant) {
        this.variant = variant;
        this.target = instance;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.variant) {
            case 0:
                int flag = CatalogActivity.DEFAULT_FLAG;
                CatalogActivity catalogActivity = (CatalogActivity) obj;
                // The adapter's click handler is a CatalogEventHandler built from the same
                // activity with the value 2.
                return new BannerAdapter(new CatalogEventHandler(catalogActivity, 2));
            case 1:
                int resId = CatalogFilterDialog.DEFAULT_RES_ID;
                CatalogFilterDialog catalogFilterDialog = (CatalogFilterDialog) obj;
                DialogCatalogFilterBinding binding = DialogCatalogFilterBinding.inflate(catalogFilterDialog.getLayoutInflater());
                // The dialog receives the binding's root view before the binding is returned, so
                // the view is in place when the caller first reads it.
                catalogFilterDialog.setupViewBinding(binding.rootView);
                return binding;
            default:
                // The default branch covers every variant other than 0 and 1. It mirrors case 1
                // for the promo dialog and inflates the same DialogCatalogFilterBinding layout.
                int promoResId = PromoFilterDialog.DEFAULT_RES_ID;
                PromoFilterDialog promoFilterDialog = (PromoFilterDialog) obj;
                DialogCatalogFilterBinding promoBinding = DialogCatalogFilterBinding.inflate(promoFilterDialog.getLayoutInflater());
                promoFilterDialog.setupViewBinding(promoBinding.rootView);
                return promoBinding;
        }
    }
}
