/*
 * Declares the data-binding holder for the inventory detail row: nine TextView fields plus the
 * mItem variable, with setItem left to the implementation. Every bind and inflate overload goes
 * through ViewDataBinding with the row_item_inventory_detail layout id, and the library builds the
 * concrete binding for that layout. The overloads that take no component first call
 * DataBindingUtil.getDefaultComponent() and then pass a null component along.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.activities.inventory.model.InventoryHistoryData;

public abstract class RowItemInventoryDetailBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setItem. The implementation's executeBindings() reads it when
     * writing the row's text.
     */
    public InventoryHistoryData mItem;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProductType;

    @NonNull
    public final TextView tvStok;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView detailText;

    public RowItemInventoryDetailBinding(DataBindingComponent _bindingComponent, View _root, TextView tvName, TextView tvPrice, TextView tvProductType, TextView tvStok, TextView tvTime, TextView tvUnit, TextView priceText, TextView titleText, TextView detailText) {
        // The 0 tells ViewDataBinding that this layout has no observable local fields to track.
        super(_bindingComponent, _root, 0);
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvProductType = tvProductType;
        this.tvStok = tvStok;
        this.tvTime = tvTime;
        this.tvUnit = tvUnit;
        this.priceText = priceText;
        this.titleText = titleText;
        this.detailText = detailText;
    }

    public static RowItemInventoryDetailBinding bind(@NonNull View rootView) {
        // Touches DataBindingUtil so its mapper is initialized
        DataBindingUtil.getDefaultComponent();
        // A null component is passed, and the layout id selects which generated binding the
        // library creates for rootView.
        return (RowItemInventoryDetailBinding) ViewDataBinding.bind(null, rootView, R.layout.row_item_inventory_detail);
    }

    @NonNull
    public static RowItemInventoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the deprecated four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static RowItemInventoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout into root, attaches it only when attachToRoot is
        // true, and returns the binding for the new views.
        return (RowItemInventoryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_inventory_detail, root, attachToRoot, component);
    }

    @NonNull
    public static RowItemInventoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The two-argument call resolves to the Object overload with a null component, so the row
        // is inflated without a parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static RowItemInventoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (RowItemInventoryDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_item_inventory_detail, null, false, component);
    }

    /**
     * The implementation stores the item and schedules a rebind; it does not write the views at
     * once.
     */
    public abstract void setItem(@Nullable InventoryHistoryData item);
}
