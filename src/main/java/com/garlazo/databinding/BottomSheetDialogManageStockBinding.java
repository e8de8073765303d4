/*
 * Declares the typed view holder for the bottom_sheet_dialog_manage_stock layout. It exposes the
 * layout's button, icon, spinner and stock and unit labels, plus the included stepper's binding
 * and a product for the concrete subclass to render. Static inflate and bind calls go through the
 * data-binding runtime, which creates the subclass for this layout. After that, setProduct feeds
 * the product into the next binding pass. The overloads taking a component do the inflating; the
 * others forward to them with a null component.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.R;
import com.garlazo.database.entity.ProductEntity;
import com.google.android.material.button.MaterialButton;
import com.skydoves.powerspinner.PowerSpinnerView;

public abstract class BottomSheetDialogManageStockBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ImageView icon;

  /**
   * Binding of the included stepper layout, driven from the subclass's binding passes.
   */
  @NonNull
  public final LayoutCustomerNumberStepperBinding stepper;

  @NonNull
  public final PowerSpinnerView spinner;

  @NonNull
  public final TextView stockLabel;

  @NonNull
  public final TextView minimumStockLabel;

  @NonNull
  public final TextView unitText;

  /**
   * Holds the product last given to setProduct, which is read during binding; it stays null until
   * set.
   */
  public ProductEntity mProduct;

  public BottomSheetDialogManageStockBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton submitButton, ImageView icon,
      LayoutCustomerNumberStepperBinding stepper, PowerSpinnerView spinner, TextView stockLabel,
      TextView minimumStockLabel, TextView unitText) {
    // One observed-field slot, handled by the subclass as local field 0.
    super(_bindingComponent, _root, 1);
    this.submitButton = submitButton;
    this.icon = icon;
    this.stepper = stepper;
    this.spinner = spinner;
    this.stockLabel = stockLabel;
    this.minimumStockLabel = minimumStockLabel;
    this.unitText = unitText;
  }

  public abstract void setProduct(@Nullable ProductEntity product);

  @NonNull
  public static BottomSheetDialogManageStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogManageStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogManageStockBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_manage_stock, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogManageStockBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogManageStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogManageStockBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_manage_stock, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout without inflating it again.
   */
  public static BottomSheetDialogManageStockBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return (BottomSheetDialogManageStockBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_dialog_manage_stock);
  }
}
