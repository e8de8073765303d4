/*
 * Holds a payment history row: a ConstraintLayout root, date, title, amount and status texts, and
 * a divider view. bind looks up five ids under the root in order and, if all are present, builds
 * the holder. The first absent one triggers a NullPointerException with its resource name.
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

public final class ItemBusinessDashboardPaymentHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  /**
   * Kept as a plain View, so the divider id may hold any view type without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * divider comes first and rootView last in this signature, unlike the field list where rootView
   * comes first, so calls must follow the parameter order.
   */
  public ItemBusinessDashboardPaymentHistoryBinding(@NonNull View divider,
      @NonNull TextView dateText, @NonNull TextView titleText, @NonNull TextView amountText,
      @NonNull TextView statusText, @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.titleText = titleText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBusinessDashboardPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBusinessDashboardPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // At this step the parent only supplies layout params; attaching, if asked, happens next and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_business_dashboard_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBusinessDashboardPaymentHistoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.date_text;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      // The payment_ prefixed ids fill titleText and amountText, while date_text and status_text
      // carry no prefix.
      id = R.id.payment_title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.payment_amount_text;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.status_text;
      TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Because the root is cast last, a wrong root type shows up as ClassCastException only after
      // all five children are found.
      return new ItemBusinessDashboardPaymentHistoryBinding(divider, dateText, titleText,
          amountText, statusText, (ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
