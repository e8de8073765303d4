/*
 * Routes a checkbox or toggle state change to one of two static handlers, chosen by the kind fixed
 * at construction. The meaning of the three untyped slots depends on kind. For kind 0 they hold
 * the checkbox, the adapter and the product. For any other kind they hold two filter items and the
 * toggle adapter.
 */
package com.garlazo.activities.catalogproduct.adapter;

import android.widget.CompoundButton;

// Checked-change listener that forwards to the catalog product view holder (kind 0) or to the promo toggle view holder.
public final class CatalogProductCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The argument order differs from the field order: primary comes before kind.
     */
    public CatalogProductCheckedListener(Object primary, int kind, Object secondary, Object tertiary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final void onCheckedChanged(CompoundButton indexButton, boolean checked) {
        switch (kind) {
            case 0:
                // The clicked button and the new checked state are passed on unchanged after the
                // captured objects.
                CatalogProductAdapter.CatalogProductViewHolder.onProductCheckedChanged((com.google.android.material.checkbox.MaterialCheckBox) primary, (CatalogProductAdapter) secondary, (com.garlazo.activities.catalogproduct.data.model.CatalogProduct) tertiary, indexButton, checked);
                break;
            default:
                // These casts are checked only at run time, so slots filled with kind-0 objects
                // throw ClassCastException here.
                com.garlazo.payments.data.model.ppob.ToggleFiltersItem firstItem = (com.garlazo.payments.data.model.ppob.ToggleFiltersItem) primary;
                com.garlazo.payments.data.model.ppob.ToggleFiltersItem secondItem = (com.garlazo.payments.data.model.ppob.ToggleFiltersItem) secondary;
                com.garlazo.payments.ppob.catalog.adapter.ToggleSelectorAdapter toggleAdapter = (com.garlazo.payments.ppob.catalog.adapter.ToggleSelectorAdapter) tertiary;
                com.garlazo.payments.ppob.catalog.adapter.ToggleSelectorAdapter.PromoSelectorViewHolder.onToggleChanged(firstItem, secondItem, toggleAdapter, indexButton, checked);
                break;
        }
    }
}
