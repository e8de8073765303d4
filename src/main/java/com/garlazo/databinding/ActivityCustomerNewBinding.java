/*
 * Declares the data-binding base for the new-customer layout, holding an included
 * success-animation binding and three plain views as fields. bind and the inflate overloads go
 * through ViewDataBinding.bind or inflateInternal with R.layout.activity_customer_new.
 * ActivityCustomerNewBindingImpl is the subclass that fills these fields from the mapped view
 * tree.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCustomerNewBinding extends ViewDataBinding {

    @NonNull
    public final View bottomView;

    @NonNull
    public final View middleView;

    /**
     * The included layout's own binding, kept so the subclass can forward execution, invalidation
     * and pending checks to it.
     */
    public final TransactionSuccessAnimationLayoutBinding successAnimation;

    @NonNull
    public final View topView;

    /**
     * Passes 1 to ViewDataBinding as the number of tracked local fields, which matches the single
     * included binding the subclass observes as field 0. The arguments v, v2 and v3 become
     * topView, middleView and bottomView in that order.
     */
    public ActivityCustomerNewBinding(DataBindingComponent dataBindingComponent, View view, TransactionSuccessAnimationLayoutBinding transactionSuccessAnimationLayoutBinding, View v, View v2, View v3) {
        super(dataBindingComponent, view, 1);
        this.successAnimation = transactionSuccessAnimationLayoutBinding;
        this.topView = v;
        this.middleView = v2;
        this.bottomView = v3;
    }

    public static ActivityCustomerNewBinding bind(@NonNull View view) {
        // reading the default mapper makes sure data binding is initialised
        DataBindingUtil.getDefaultComponent();
        // Uses a null DataBindingComponent; the view is expected to be the root of an inflated
        // activity_customer_new layout.
        return (ActivityCustomerNewBinding) ViewDataBinding.bind(null, view, R.layout.activity_customer_new);
    }

    @NonNull
    public static ActivityCustomerNewBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the deprecated two-argument overload below with a null component.
        return inflate(layoutInflater, null);
    }

    @NonNull
    public static ActivityCustomerNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static ActivityCustomerNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // inflateInternal inflates and binds in one call, attaching to viewGroup only when
        // attachToParent is true.
        return (ActivityCustomerNewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_customer_new, viewGroup, attachToParent, obj);
    }

    @NonNull
    @Deprecated
    public static ActivityCustomerNewBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ActivityCustomerNewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_customer_new, null, false, obj);
    }
}
