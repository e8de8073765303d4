/*
 * Declares the data-binding class for the layout_product_list_header layout, exposing its
 * container LinearLayout and a price label TextView. Every inflate and bind path goes through
 * ViewDataBinding, which maps the layout ID to a concrete binding object, and the result is cast
 * to this type. The non-deprecated entry points touch DataBindingUtil first and then delegate with
 * a null component.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutProductListHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout listHeaderContainer;
    @NonNull
    public final TextView productPriceLabel;

    public LayoutProductListHeaderBinding(DataBindingComponent bindingComponent, View root, LinearLayout listHeaderContainer, TextView productPriceLabel) {
        // A local field count of 0 means the binding observes no data-model fields.
        super(bindingComponent, root, 0);
        this.listHeaderContainer = listHeaderContainer;
        this.productPriceLabel = productPriceLabel;
    }

    @NonNull
    public static LayoutProductListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Reading the shared mapper makes sure DataBindingUtil is initialized.
        DataBindingUtil.getDefaultComponent();
        // Delegates to the component-taking overload with null, so no custom DataBindingComponent
        // is used.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static LayoutProductListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and class lookup both go through inflateInternal with this layout ID; the cast
        // relies on that lookup returning a subclass of this type.
        return (LayoutProductListHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_list_header, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutProductListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Calls the overload that takes a component, passing null; the layout is inflated with no
        // parent and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static LayoutProductListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated with a null root and attachToRoot false, so it has no parent when
        // returned.
        return (LayoutProductListHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_product_list_header, null, false, component);
    }

    public static LayoutProductListHeaderBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Uses a null component; the view is expected to be the root of an inflated
        // layout_product_list_header for the cast to hold.
        return (LayoutProductListHeaderBinding) ViewDataBinding.bind(null, view, R.layout.layout_product_list_header);
    }
}
