/*
 * Binds layout_payment_history_account_details and keeps only four plain views as fields: three
 * dividers and one more view. bind still requires sixteen child IDs to exist, including labels,
 * amounts, two images, a Group and several text views. If any of them is missing, binding throws,
 * even though callers cannot reach those views through this binding.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutPaymentHistoryAccountDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the top_divider ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider11;

  @NonNull
  public final View divider12;

  @NonNull
  public final View view15;

  /**
   * Receives only the root and the four kept views. Callers must pass them in this order.
   */
  public LayoutPaymentHistoryAccountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull View divider11, @NonNull View divider12,
      @NonNull View view15) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider11 = divider11;
    this.divider12 = divider12;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentHistoryAccountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentHistoryAccountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. addView does so when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_payment_history_account_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentHistoryAccountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, and a missing view breaks out with id still set. For
    // example, if label_total_setor is absent, the three dividers and label_total_amount are
    // found, and the exception then names label_total_setor.
    missingId: {
      id = R.id.top_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider11;
      View divider11 = ViewBindings.findChildViewById(rootView, id);
      if (divider11 == null) {
        break missingId;
      }

      id = R.id.divider12;
      View divider12 = ViewBindings.findChildViewById(rootView, id);
      if (divider12 == null) {
        break missingId;
      }

      // From here to view15, views are found and null-checked but discarded, so they act only as
      // presence requirements.
      id = R.id.label_total_amount;
      TextView labelTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTotalAmount == null) {
        break missingId;
      }

      id = R.id.label_total_setor;
      TextView labelTotalSetor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelTotalSetor == null) {
        break missingId;
      }

      id = R.id.nominal_total_amount;
      TextView nominalTotalAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nominalTotalAmount == null) {
        break missingId;
      }

      id = R.id.nominal_total_setor;
      TextView nominalTotalSetor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nominalTotalSetor == null) {
        break missingId;
      }

      id = R.id.invoice_number_text;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The local called payViaImage holds the view under share_icon. The AppCompatImageView cast
      // throws if that view has another class.
      id = R.id.share_icon;
      AppCompatImageView payViaImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (payViaImage == null) {
        break missingId;
      }

      id = R.id.pay_via_image_bg_payment;
      AppCompatImageView payViaImageBgPayment = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (payViaImageBgPayment == null) {
        break missingId;
      }

      // The local textAmount is filled from total_text_4.
      id = R.id.total_text_4;
      TextView textAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_amount_diterima;
      TextView textAmountDiterima = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textAmountDiterima == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // group_14, text_view_172 and text_view_173 must also exist, and the results are compared
      // with null and dropped.
      id = R.id.group_14;
      if ((Group) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_172;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.text_view_173;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // Only the root and four views are passed. The root must be a ConstraintLayout for the cast
      // to succeed.
      return new LayoutPaymentHistoryAccountDetailsBinding((ConstraintLayout) rootView, divider,
          divider11, divider12, view15);
    }
    // Reached only through a break. The ID left in id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
