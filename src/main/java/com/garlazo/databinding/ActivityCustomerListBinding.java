/*
 * Declares the data-binding class for the customer list layout as an abstract ViewDataBinding. The
 * object returned is whatever concrete subclass the data binding library's mapper builds for
 * R.layout.activity_customer_list. bind and every inflate overload end in ViewDataBinding.bind or
 * inflateInternal, and a CustomerListViewModel is then supplied through setViewModel.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.payments.viewmodels.CustomerListViewModel;

public abstract class ActivityCustomerListBinding extends ViewDataBinding {

    /**
     * Public and unannotated, so it may be null; the abstract class itself never assigns it.
     */
    public CustomerListViewModel viewModel;

    @NonNull
    public final Group contentGroup;

    @NonNull
    public final View emptyView;

    @NonNull
    public final RecyclerView customerList;

    @NonNull
    public final View progressView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ImageView searchIcon;

    @NonNull
    public final EditText searchInput;

    /**
     * Passes 1 to ViewDataBinding as the number of observable local fields the binding tracks. The
     * view arguments arrive in a different order from the field declarations, so callers must
     * match the parameter order, not the field order.
     */
    public ActivityCustomerListBinding(DataBindingComponent dataBindingComponent, View view, Group group, View view2, ImageView imageView, EditText editText, RecyclerView recyclerView, View view3, Toolbar toolbar, TextView textView) {
        super(dataBindingComponent, view, 1);
        this.contentGroup = group;
        this.emptyView = view2;
        this.searchIcon = imageView;
        this.searchInput = editText;
        this.customerList = recyclerView;
        this.progressView = view3;
        this.toolbar = toolbar;
        this.titleText = textView;
    }

    public static ActivityCustomerListBinding bind(@NonNull View view) {
        // reading the default mapper makes sure data binding is initialised
        DataBindingUtil.getDefaultComponent();
        // Resolves the binding through the data binding mapper with a null DataBindingComponent;
        // the view is expected to be the root of an activity_customer_list layout.
        return (ActivityCustomerListBinding) ViewDataBinding.bind(null, view, R.layout.activity_customer_list);
    }

    @NonNull
    public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the deprecated two-argument overload with a null component object, which
        // inflates without a parent.
        return inflate(layoutInflater, null);
    }

    /**
     * Implemented by the concrete subclass that the mapper returns; nothing in this abstract class
     * stores the argument.
     */
    public abstract void setViewModel(@Nullable CustomerListViewModel customerListViewModel);

    @NonNull
    public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with a null component object.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        // inflateInternal inflates and binds in one step, attaching to viewGroup only when
        // attachToParent is true; obj is the binding component and is null on every call from this
        // class.
        return (ActivityCustomerListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_customer_list, viewGroup, attachToParent, obj);
    }

    @NonNull
    @Deprecated
    public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Behaves like the four-argument overload, but with no parent and no attaching.
        return (ActivityCustomerListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_customer_list, null, false, obj);
    }
}
