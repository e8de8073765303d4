/*
 * Binds the bottom_sheet_loyalty_discount layout, including an error view and a discounts
 * container. inflate creates the layout and passes the root to bind. bind looks up six ids in
 * order and throws a NullPointerException naming the first one missing; only when all are found
 * does it build the binding. The last two fields lack @NonNull, but bind still requires their
 * views to exist.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.ui_component.component.error_view.BukuErrorView;
import com.google.android.material.button.MaterialButton;
import android.widget.LinearLayout;

public final class BottomSheetLoyaltyDiscountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id btn_update, despite the field's name.
   */
  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final BukuErrorView errorView;

  /**
   * Filled from id tv_title.
   */
  @NonNull
  public final TextView title;

  /**
   * Filled from id v1.
   */
  @NonNull
  public final View view;
  public final TextView tvDiscountsInfo;
  public final LinearLayout discountsContainer;

  /**
   * Stores the arguments as given. The two unannotated parameters are not checked here, so a
   * direct caller could pass null for them.
   */
  public BottomSheetLoyaltyDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAdd, @NonNull BukuErrorView errorView, @NonNull TextView title,
      @NonNull View view, TextView tvDiscountsInfo, LinearLayout discountsContainer) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.errorView = errorView;
    this.title = title;
    this.view = view;
    this.tvDiscountsInfo = tvDiscountsInfo;
    this.discountsContainer = discountsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLoyaltyDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLoyaltyDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps build layout params but is not attached here; the next lines attach it,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_loyalty_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLoyaltyDiscountBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_update;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, R.id.btn_update);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.error_view;
      BukuErrorView errorView = ViewBindings.findChildViewById(rootView, R.id.error_view);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      id = R.id.v1;
      View view = ViewBindings.findChildViewById(rootView, R.id.v1);
      if (view == null) {
        break missingId;
      }

      // The fully qualified com.garlazo.R names the same class as the imported R, so this id is no
      // different from the ones above.
      id = com.garlazo.R.id.tv_discounts_info;
      TextView tvDiscountsInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountsInfo == null) {
        break missingId;
      }

      id = com.garlazo.R.id.discounts_container;
      LinearLayout discountsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (discountsContainer == null) {
        break missingId;
      }

      // Throws ClassCastException when the layout's root is not a ConstraintLayout, after all six
      // lookups succeeded.
      return new BottomSheetLoyaltyDiscountBinding((ConstraintLayout) rootView, btnAdd, errorView,
          title, view, tvDiscountsInfo, discountsContainer);
    }
    // For example, a layout lacking the error view fails with "Missing required view with ID:
    // com.garlazo:id/error_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
