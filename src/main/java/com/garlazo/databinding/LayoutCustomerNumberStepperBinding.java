/*
 * Exposes the stepper layout's decrement image, increment image and number input as final fields,
 * and creates instances through the data binding runtime instead of finding views itself. The
 * non-deprecated inflate overloads and bind first call DataBindingUtil.getDefaultComponent. The
 * inflate overloads then delegate to their deprecated counterparts, which pass
 * R.layout.layout_customer_number_stepper and the given component to
 * ViewDataBinding.inflateInternal.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.R;

public abstract class LayoutCustomerNumberStepperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView decrementImage;

  @NonNull
  public final ImageView incrementImage;

  @NonNull
  public final EditText numberInput;

  public LayoutCustomerNumberStepperBinding(DataBindingComponent bindingComponent, View root,
      ImageView decrementImage, ImageView incrementImage, EditText numberInput) {
    // The 0 is the number of observable local fields, so no field change listeners are set up for
    // this layout.
    super(bindingComponent, root, 0);
    this.decrementImage = decrementImage;
    this.incrementImage = incrementImage;
    this.numberInput = numberInput;
  }

  @NonNull
  public static LayoutCustomerNumberStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    // Forwards a null component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutCustomerNumberStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomerNumberStepperBinding>inflateInternal(inflater, R.layout.layout_customer_number_stepper, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomerNumberStepperBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutCustomerNumberStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and the caller must
    // add it to a hierarchy.
    return ViewDataBinding.<LayoutCustomerNumberStepperBinding>inflateInternal(inflater, R.layout.layout_customer_number_stepper, null, false, component);
  }

  public static LayoutCustomerNumberStepperBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // The cast holds for a view inflated from this layout; the component passed is null.
    return (LayoutCustomerNumberStepperBinding) ViewDataBinding.bind(null, view, R.layout.layout_customer_number_stepper);
  }
}
