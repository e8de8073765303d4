package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.activities.print.PaymentReceipt;
import com.garlazo.payments.widget.OrderInvoice;
import com.google.android.material.button.MaterialButton;

/**
 * Binds layout_payment_receipt, including the nested share layout; every field is non-null after
 * bind returns.
 */
public final class LayoutPaymentReceiptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backToApp;

  @NonNull
  public final MaterialButton detailPayment;

  @NonNull
  public final LayoutPaymentReceiptShareBinding paymentReceiptShare;

  @NonNull
  public final OrderInvoice receipt;

  @NonNull
  public final PaymentReceipt receiptPrintable;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final OrderInvoice rootLayout;

  @NonNull
  public final PaymentReceipt paymentReceipt;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  public LayoutPaymentReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backToApp, @NonNull MaterialButton detailPayment,
      @NonNull LayoutPaymentReceiptShareBinding paymentReceiptShare,
      @NonNull OrderInvoice receipt, @NonNull PaymentReceipt receiptPrintable,
      @NonNull TextView transactionDate, @NonNull TextView transactionId,
      @NonNull OrderInvoice rootLayout,
      @NonNull PaymentReceipt paymentReceipt,
      @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton) {
    this.rootView = rootView;
    this.backToApp = backToApp;
    this.detailPayment = detailPayment;
    this.paymentReceiptShare = paymentReceiptShare;
    this.receipt = receipt;
    this.receiptPrintable = receiptPrintable;
    this.transactionDate = transactionDate;
    this.transactionId = transactionId;
    this.rootLayout = rootLayout;
    this.paymentReceipt = paymentReceipt;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params and the inflated view is the root
    // bound below.
    View root = inflater.inflate(R.layout.layout_payment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentReceiptBinding bind(@NonNull View rootView) {
    MaterialButton secondButton = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.second_button);
    if (secondButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.second_button)));
    }
    MaterialButton firstButton = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.first_button);
    if (firstButton == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.first_button)));
    }
    PaymentReceipt paymentReceipt = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.payment_receipt);
    if (paymentReceipt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.payment_receipt)));
    }
    OrderInvoice rootLayout = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.root_layout);
    if (rootLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.root_layout)));
    }
    int id;
    missingId: {
      id = 2131362378;
      MaterialButton backToApp = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backToApp == null) {
        break missingId;
      }

      id = 2131362399;
      MaterialButton detailPayment = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (detailPayment == null) {
        break missingId;
      }

      id = 2131363522;
      // endPaymentGuide is required but not exposed, so a layout without this Guideline fails
      // bind.
      Guideline endPaymentGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endPaymentGuide == null) {
        break missingId;
      }

      id = 2131363695;
      View paymentReceiptShare = ViewBindings.findChildViewById(rootView, id);
      if (paymentReceiptShare == null) {
        break missingId;
      }
      // The nested bind throws its own exception for a missing share button before receipt and the
      // later views are checked.
      LayoutPaymentReceiptShareBinding binding_paymentReceiptShare = LayoutPaymentReceiptShareBinding.bind(paymentReceiptShare);

      id = 2131364508;
      // This view must be an OrderInvoice, and the next one a PaymentReceipt, or the cast throws.
      OrderInvoice receipt = (OrderInvoice) ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      id = 2131364596;
      PaymentReceipt receiptPrintable = (PaymentReceipt) ViewBindings.findChildViewById(rootView, id);
      if (receiptPrintable == null) {
        break missingId;
      }

      id = 2131366452;
      TextView transactionDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = 2131366453;
      TextView transactionId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = 2131366806;
      // transactionStatus is required, but no field keeps it.
      TextView transactionStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws on this cast.
      return new LayoutPaymentReceiptBinding((ConstraintLayout) rootView, backToApp, detailPayment,
          binding_paymentReceiptShare, receipt, receiptPrintable, transactionDate, transactionId, rootLayout, paymentReceipt, firstButton, secondButton);
    }
    // id is the last ID tried, so the message names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
