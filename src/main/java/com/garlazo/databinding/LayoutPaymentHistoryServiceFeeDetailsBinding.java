/*
 * Binds layout_payment_history_service_fee_details and exposes its root ConstraintLayout and a
 * divider view. bind requires fee_divider, service_fee_amount and service_fee_title in that order.
 * It throws with the first missing ID's name, and the two text views are checked but not stored.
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

public final class LayoutPaymentHistoryServiceFeeDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View feeDivider;

  /**
   * The parameters take the divider first and the root second, the reverse of the field order.
   * Direct callers must follow this order.
   */
  public LayoutPaymentHistoryServiceFeeDetailsBinding(@NonNull View feeDivider,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.feeDivider = feeDivider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentHistoryServiceFeeDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentHistoryServiceFeeDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. addView does that when asked, so parent
    // must be non-null then.
    View root = inflater.inflate(R.layout.layout_payment_history_service_fee_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentHistoryServiceFeeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // A miss breaks out with id still naming the failed view. If service_fee_title alone is
    // missing, the message names service_fee_title.
    missingId: {
      id = R.id.fee_divider;
      View feeDivider = ViewBindings.findChildViewById(rootView, id);
      if (feeDivider == null) {
        break missingId;
      }

      id = R.id.service_fee_amount;
      TextView serviceFeeAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeAmount == null) {
        break missingId;
      }

      id = R.id.service_fee_title;
      TextView serviceFeeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceFeeTitle == null) {
        break missingId;
      }

      // The arguments are in divider-then-root order, matching the constructor.
      return new LayoutPaymentHistoryServiceFeeDetailsBinding(feeDivider, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
