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

/**
 * Holds the minus, plus and quantity views. The casts in inflate and bind throw ClassCastException
 * if the layout yields a different binding type.
 */
public abstract class PosNumberStepperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView minusButton;

  @NonNull
  public final ImageView plusButton;

  @NonNull
  public final EditText quantityInput;

  /**
   * This constructor is used by the generated implementations.
   *
   * @param bindingComponent   The binding component responsible for implementing
   *                     {@link DataBindingComponent}.
   * @param root         The root {@link View} of the layout.
   */
  public PosNumberStepperBinding(DataBindingComponent bindingComponent, View root,
      @NonNull ImageView minusButton, @NonNull ImageView plusButton,
      @NonNull EditText quantityInput) {
    super(bindingComponent, root, 0);
    this.minusButton = minusButton;
    this.plusButton = plusButton;
    this.quantityInput = quantityInput;
  }

  @NonNull
  public static PosNumberStepperBinding inflate(@NonNull LayoutInflater inflater) {
    // Touches DataBindingUtil's mapper; the value itself is not used.
    DataBindingUtil.getDefaultComponent();
    // This has the same effect as inflate(inflater, null, false): no parent, not attached, and a
    // null binding component.
    return PosNumberStepperBinding.inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static PosNumberStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The component is passed through untyped; the non-deprecated overloads always pass null here.
    return (PosNumberStepperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pos_number_stepper, null, false, bindingComponent);
  }

  @NonNull
  public static PosNumberStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Touches DataBindingUtil's mapper; the value itself is not used.
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null binding component.
    return PosNumberStepperBinding.inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static PosNumberStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (PosNumberStepperBinding) ViewDataBinding.inflateInternal(inflater, R.layout.pos_number_stepper, root, attachToRoot, bindingComponent);
  }

  public static PosNumberStepperBinding bind(@NonNull View view) {
    // Touches DataBindingUtil's mapper; the value itself is not used.
    DataBindingUtil.getDefaultComponent();
    // The result is cast without a check, so a view bound to another layout's binding type fails
    // here.
    return (PosNumberStepperBinding) ViewDataBinding.bind(null, view, R.layout.pos_number_stepper);
  }
}
