/*
 * Declares the data-binding base type for the business card screen, with typed fields for a
 * container, a card container and a divider. Its static inflate and bind methods hand the layout
 * ID to the data binding library, which builds the concrete binding and returns it cast to this
 * type. The two non-deprecated inflate overloads touch the default component first and then
 * delegate to the deprecated overloads with a null component.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBusinessCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout cardContainer;

  @NonNull
  public final View divider;

  /**
   * Passes 0 as the count of observed local fields, so this binding tracks no observable variables
   * of its own.
   */
  public ActivityBusinessCardBinding(DataBindingComponent bindingComponent, View root,
      LinearLayout container, ConstraintLayout cardContainer, View divider) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.cardContainer = cardContainer;
    this.divider = divider;
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the field makes sure DataBindingUtil is initialized.
    DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated two-argument overload with a null component, which inflates with
    // no parent and no attachment.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_business_card and returns the binding the library
    // produces for it. The cast assumes that object is a subclass of this type.
    return (ActivityBusinessCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_card, parent,
        attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityBusinessCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_business_card, null,
        false, component);
  }

  public static ActivityBusinessCardBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // Binds an already inflated view with a null component. The view must come from
    // activity_business_card for the library to produce a binding of this type.
    return (ActivityBusinessCardBinding) ViewDataBinding.bind(null, view, R.layout.activity_business_card);
  }
}
