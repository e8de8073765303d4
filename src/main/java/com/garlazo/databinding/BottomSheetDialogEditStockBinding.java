/*
 * Declares the typed view holder for the bottom_sheet_dialog_edit_stock layout. It exposes public
 * final references to the layout's views, the included stepper's own binding, and a product for
 * the concrete subclass to render. The static inflate and bind methods go through the data-binding
 * runtime, which maps this layout to its concrete subclass and fills the fields through the
 * constructor. Callers then pass a ProductEntity to setProduct so the next binding pass shows it.
 * The overloads that take a component do the inflating; the others forward to them with a null
 * component.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.R;
import com.garlazo.database.entity.ProductEntity;
import com.garlazo.keyboard.CustomKeyboardView;
import com.google.android.material.button.MaterialButton;

public abstract class BottomSheetDialogEditStockBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView label;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CustomKeyboardView keyboard;

  @NonNull
  public final View spacer;

  /**
   * Binding of the included stepper layout rather than a view; the subclass rebinds it during its
   * own binding passes.
   */
  @NonNull
  public final LayoutCustomerNumberStepperBinding stepper;

  @NonNull
  public final EditText nameText;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView stockLabel;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final TextView measurementText;

  @NonNull
  public final ImageView stockMinimu;

  /**
   * Holds the last product handed to setProduct; the subclass reads it when bindings execute, and
   * it stays null until set.
   */
  public ProductEntity mProduct;

  public BottomSheetDialogEditStockBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout rootLayout, MaterialButton submitButton,
      TextView label, View divider, LinearLayout contentLayout, ImageView icon,
      CustomKeyboardView keyboard, View spacer, LayoutCustomerNumberStepperBinding stepper,
      EditText nameText, LinearLayout actionLayout, TextView stockLabel,
      ConstraintLayout container, TextView priceText, TextView unitText, TextView measurementText,
      ImageView stockMinimu) {
    // The 1 reserves a single observed-field slot, which the subclass's onFieldChange handles as
    // local field 0.
    super(_bindingComponent, _root, 1);
    this.rootLayout = rootLayout;
    this.submitButton = submitButton;
    this.label = label;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.keyboard = keyboard;
    this.spacer = spacer;
    this.stepper = stepper;
    this.nameText = nameText;
    this.actionLayout = actionLayout;
    this.stockLabel = stockLabel;
    this.container = container;
    this.priceText = priceText;
    this.unitText = unitText;
    this.measurementText = measurementText;
    this.stockMinimu = stockMinimu;
  }

  /**
   * Implemented by the concrete subclass to store the product and schedule a rebind; null is
   * accepted.
   */
  public abstract void setProduct(@Nullable ProductEntity product);

  @NonNull
  public static BottomSheetDialogEditStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogEditStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogEditStockBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_edit_stock, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetDialogEditStockBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static BottomSheetDialogEditStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetDialogEditStockBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_edit_stock, null, false, component);
  }

  /**
   * Wraps a view already inflated from bottom_sheet_dialog_edit_stock without inflating it again.
   */
  public static BottomSheetDialogEditStockBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return (BottomSheetDialogEditStockBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_dialog_edit_stock);
  }
}
