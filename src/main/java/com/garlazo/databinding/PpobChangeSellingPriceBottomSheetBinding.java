/*
 * Binds ppob_change_selling_price_bottom_sheet: a ConstraintLayout root with a close
 * MaterialButton, an EditText for the price and a save MaterialButton. bind resolves the three in
 * the order close, input, save. The first absent one ends the labelled block with a
 * NullPointerException naming its ID. The inflate overloads only inflate the layout and delegate
 * to bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds ppob_change_selling_price_bottom_sheet: the selling price input with its save and close
 * buttons. Every field is non-null after bind returns.
 */
public final class PpobChangeSellingPriceBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final EditText sellingPriceInput;

  @NonNull
  public final MaterialButton saveButton;

  public PpobChangeSellingPriceBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton closeButton, @NonNull EditText sellingPriceInput,
      @NonNull MaterialButton saveButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.sellingPriceInput = sellingPriceInput;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PpobChangeSellingPriceBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpobChangeSellingPriceBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters without attaching. A true attachToParent adds
    // the root below and needs a non-null parent.
    View root = inflater.inflate(R.layout.ppob_change_selling_price_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpobChangeSellingPriceBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order matters only for the error. With both buttons absent, the message names
      // close_button, because the save lookup is never reached.
      id = R.id.close_button;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.selling_price_input;
      EditText sellingPriceInput = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceInput == null) {
        break missingId;
      }

      id = R.id.save_button;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      return new PpobChangeSellingPriceBottomSheetBinding((ConstraintLayout) rootView, closeButton,
          sellingPriceInput, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
