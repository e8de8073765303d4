/*
 * Declares the data-binding class for the item_list_customer layout. It holds five TextViews and
 * two bound variables, a CustomerEntity and a CustomerListAdapter.OnCustomerClickListener. The
 * class is abstract: inflate and bind go through ViewDataBinding, which builds the concrete
 * subclass for the layout and returns it cast to this type. That subclass supplies setCustomer and
 * setClickListener, and the getters only read the fields those setters fill.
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

import com.garlazo.database.entity.CustomerEntity;
import com.garlazo.payments.adapters.CustomerListAdapter;

public abstract class ItemListCustomerBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  /**
   * Null until setCustomer stores a value; getCustomer returns it as is.
   */
  public CustomerEntity mCustomer;

  /**
   * Null until setClickListener stores a listener; getClickListener returns it unchanged.
   */
  public CustomerListAdapter.OnCustomerClickListener mClickListener;

  /**
   * The layout views arrive under their layout names and are stored in order as firstText to
   * fifthText, so txtName becomes firstText and txtPhoneNumber becomes fifthText. The 0 passed to
   * super means no observable fields are tracked.
   */
  public ItemListCustomerBinding(DataBindingComponent _bindingComponent, View _root,
      TextView txtName, TextView txtModifiedDate, TextView txtUdharAmount, TextView txtAdavanceAmount,
      TextView txtPhoneNumber) {
    super(_bindingComponent, _root, 0);
    this.firstText = txtName;
    this.secondText = txtModifiedDate;
    this.thirdText = txtUdharAmount;
    this.fourthText = txtAdavanceAmount;
    this.fifthText = txtPhoneNumber;
  }

  public abstract void setCustomer(CustomerEntity customer);

  @Nullable
  public CustomerEntity getCustomer() {
    return mCustomer;
  }

  public abstract void setClickListener(CustomerListAdapter.OnCustomerClickListener clickListener);

  @Nullable
  public CustomerListAdapter.OnCustomerClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemListCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Reading the default mapper makes sure DataBindingUtil is initialised.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads pass the caller's component straight through; the non-deprecated
    // ones call them with the default component.
    return (ItemListCustomerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_customer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemListCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is detached and has no parent layout params.
    return (ItemListCustomerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_list_customer, null, false, component);
  }

  public static ItemListCustomerBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The default component is passed here, where the deprecated overloads pass the caller's component.
    return (ItemListCustomerBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_list_customer);
  }
}
