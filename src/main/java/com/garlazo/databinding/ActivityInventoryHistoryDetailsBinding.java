/*
 * Declares the data-binding class for the inventory history details screen: it holds the layout's
 * views, a product variable, and factory methods that delegate to the data binding library. The
 * library inflates or binds activity_inventory_history_details and instantiates the generated
 * class registered for that layout. That class fills these fields through the constructor and
 * turns setProduct into text updates. The overloads without a component call getDefaultComponent,
 * discard its result and pass a null component on to the deprecated overloads.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.database.entity.ProductEntity;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Abstract because setProduct and the code that writes the views live in the generated subclass.
 */
public abstract class ActivityInventoryHistoryDetailsBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton button;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView measurementText;
    /**
     * Written by the subclass's setProduct and read in its executeBindings; it stays null until
     * setProduct is called.
     */
    public ProductEntity mProduct;
    @NonNull
    public final TextView labelLayout;
    @NonNull
    public final TextView minStockText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final ExtendedFloatingActionButton fab;
    @NonNull
    public final TextView sellingPriceText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final LinearLayout actionLayout;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final RelativeLayout secondLayout;
    @NonNull
    public final TextView stockLabelText;
    @NonNull
    public final RelativeLayout firstLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout contentLayout;

    /**
     * Parameter order differs from the field order above. The subclass passes its slot array in
     * exactly this order, so the two must change together.
     */
    public ActivityInventoryHistoryDetailsBinding(DataBindingComponent _bindingComponent, View _root
            , MaterialButton button, TextView textView, ImageView imageView, RecyclerView recyclerView
            , TextView headerText, TextView labelLayout, LinearLayout actionLayout, AppCompatTextView titleText
            , RelativeLayout firstLayout, RelativeLayout secondLayout, ExtendedFloatingActionButton fab
            , LinearLayout footerLayout, TextView codeText, TextView nameText, TextView sellingPriceText
            , TextView stockLabelText, TextView minStockText, LinearLayout contentLayout) {
        // The 0 is the number of observable local fields, which matches the subclass's
        // onFieldChange ignoring every change.
        super(_bindingComponent, _root, 0);
        this.button = button;
        // The parameter named textView becomes measurementText, which the subclass fills with the
        // buying price label.
        this.measurementText = textView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.headerText = headerText;
        this.labelLayout = labelLayout;
        this.actionLayout = actionLayout;
        this.titleText = titleText;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.fab = fab;
        this.footerLayout = footerLayout;
        this.codeText = codeText;
        this.nameText = nameText;
        this.sellingPriceText = sellingPriceText;
        this.stockLabelText = stockLabelText;
        this.minStockText = minStockText;
        this.contentLayout = contentLayout;
    }

    public abstract void setProduct(ProductEntity product);

    @NonNull
    public static ActivityInventoryHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater
    ) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivityInventoryHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding that the library creates for this
        // layout is not of this type.
        return (ActivityInventoryHistoryDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_inventory_history_details, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityInventoryHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivityInventoryHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityInventoryHistoryDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_inventory_history_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityInventoryHistoryDetailsBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // A null component means the default one is used; the view is expected to come from this
        // layout, since the layout id selects the binding class.
        return (ActivityInventoryHistoryDetailsBinding)ViewDataBinding.bind(null, view, R.layout.activity_inventory_history_details);
    }

}
