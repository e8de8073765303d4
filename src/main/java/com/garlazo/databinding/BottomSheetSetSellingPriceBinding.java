/*
 * Binds the bottom_sheet_set_selling_price layout, whose root is a ScrollView, to an amount entry
 * view, a progress bar and a generic view. inflate creates the tree and hands the root to bind.
 * bind looks up three ids in order and keeps all three views, or throws naming the first one
 * missing.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.payments.compoundviews.EnterPPOBAmountView;

public final class BottomSheetSetSellingPriceBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Comes from amount_view and must be an EnterPPOBAmountView or a subclass, or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EnterPPOBAmountView amountView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Comes from the id view and is typed as plain View, so any view class under that id is
   * accepted.
   */
  @NonNull
  public final View placeholderView;

  public BottomSheetSetSellingPriceBinding(@NonNull ScrollView rootView,
      @NonNull EnterPPOBAmountView amountView, @NonNull ProgressBar progressBar,
      @NonNull View placeholderView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.progressBar = progressBar;
    this.placeholderView = placeholderView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSetSellingPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSetSellingPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only after inflation and only if asked, so parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.bottom_sheet_set_selling_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSetSellingPriceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Order is amount_view, progress_bar, view; a break leaves id on the first absent one.
    missingId: {
      id = R.id.amount_view;
      EnterPPOBAmountView amountView = (EnterPPOBAmountView) ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.view;
      View placeholderView = ViewBindings.findChildViewById(rootView, id);
      if (placeholderView == null) {
        break missingId;
      }

      // The ScrollView cast happens after the three lookups, so a wrong root type surfaces as
      // ClassCastException, not as a missing view.
      return new BottomSheetSetSellingPriceBinding((ScrollView) rootView, amountView, progressBar,
          placeholderView);
    }
    // For example, with the amount view present but no progress_bar, the message names
    // progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
