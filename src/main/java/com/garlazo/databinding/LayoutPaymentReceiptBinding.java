/*
 * Binds the layout_payment_receipt tree: MaterialButtons, views of the app's PaymentReceipt and
 * OrderInvoice types, transaction date and id TextViews, and two nested bindings for share
 * controls. bind checks ids in a fixed order, wraps each nested layout right after finding its
 * view, and throws a NullPointerException naming the first missing id. Both inflate overloads only
 * inflate the layout and delegate to bind, and the root is cast to ConstraintLayout only once
 * every lookup has passed.
 */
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

public final class LayoutPaymentReceiptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * backToApp is bound to id copy_id and detailPayment to id share, the same ids
   * LayoutPaymentReceiptShareBinding.bind looks up inside its own subtree.
   */
  @NonNull
  public final MaterialButton backToApp;

  @NonNull
  public final MaterialButton detailPayment;

  @NonNull
  public final LayoutPaymentReceiptShareBinding paymentReceiptShare;

  /**
   * receipt, receiptPrintable and paymentReceipt come from three separate ids (receipt,
   * receipt_printable and payment_receipt); invoice and rootLayout come from invoice and
   * root_layout.
   */
  @NonNull
  public final PaymentReceipt receipt;

  @NonNull
  public final PaymentReceipt receiptPrintable;

  @NonNull
  public final TextView transactionDate;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final OrderInvoice invoice;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final BottomShareInvoiceLayoutBinding shareLayout;

  @NonNull
  public final OrderInvoice rootLayout;

  @NonNull
  public final PaymentReceipt paymentReceipt;

  /**
   * Many parameters share a type, such as four MaterialButtons and three PaymentReceipts, so
   * swapping two arguments in bind's call still compiles but puts views in the wrong fields; keep
   * the order matched to the field list.
   */
  public LayoutPaymentReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backToApp, @NonNull MaterialButton detailPayment,
      @NonNull LayoutPaymentReceiptShareBinding paymentReceiptShare,
      @NonNull PaymentReceipt receipt, @NonNull PaymentReceipt receiptPrintable,
      @NonNull TextView transactionDate, @NonNull TextView transactionId,
      @NonNull OrderInvoice invoice, @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton, @NonNull BottomShareInvoiceLayoutBinding shareLayout, @NonNull OrderInvoice rootLayout, @NonNull PaymentReceipt paymentReceipt) {
    this.rootView = rootView;
    this.backToApp = backToApp;
    this.detailPayment = detailPayment;
    this.paymentReceiptShare = paymentReceiptShare;
    this.receipt = receipt;
    this.receiptPrintable = receiptPrintable;
    this.transactionDate = transactionDate;
    this.transactionId = transactionId;
    this.invoice = invoice;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.shareLayout = shareLayout;
    this.rootLayout = rootLayout;
    this.paymentReceipt = paymentReceipt;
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
    // The parent only supplies layout params; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_payment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentReceiptBinding bind(@NonNull View rootView) {
    int id;
    // Each break exits with id set to the id just tried; for example, if copy_id is found but
    // share is not, the message names share.
    missingId: {
      id = R.id.copy_id;
      MaterialButton backToApp = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (backToApp == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialButton detailPayment = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (detailPayment == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline endPaymentGuide = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (endPaymentGuide == null) {
        break missingId;
      }

      id = R.id.binding_payment_receipt_share;
      View paymentReceiptShare = ViewBindings.findChildViewById(rootView, id);
      if (paymentReceiptShare == null) {
        break missingId;
      }
      // The nested bind runs before receipt is looked up, so a button missing inside the share
      // layout throws from that nested bind with its own id, and later ids here are not checked.
      LayoutPaymentReceiptShareBinding binding_paymentReceiptShare = LayoutPaymentReceiptShareBinding.bind(paymentReceiptShare);

      id = R.id.receipt;
      // This view and the next must be PaymentReceipt views, or the cast throws.
      PaymentReceipt receipt = (PaymentReceipt) ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      id = R.id.receipt_printable;
      PaymentReceipt receiptPrintable = (PaymentReceipt) ViewBindings.findChildViewById(rootView, id);
      if (receiptPrintable == null) {
        break missingId;
      }

      id = R.id.transaction_date;
      TextView transactionDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionDate == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      TextView transactionId = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      id = R.id.transaction_status;
      TextView transactionStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (transactionStatus == null) {
        break missingId;
      }

      id = R.id.invoice;
      // From here on the generic return type is inferred from the variable, so a view of another
      // type with this id throws ClassCastException at the assignment instead of the missing-id
      // error.
      OrderInvoice invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.first_button;
      MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button;
      MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.share_layout;
      View shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }
      // The view found under share_layout is wrapped before root_layout is looked up, so any
      // exception from this nested bind ends this method first.
      BottomShareInvoiceLayoutBinding binding_shareLayout = BottomShareInvoiceLayoutBinding.bind(shareLayout);

      id = R.id.root_layout;
      OrderInvoice rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.payment_receipt;
      PaymentReceipt paymentReceipt = ViewBindings.findChildViewById(rootView, id);
      if (paymentReceipt == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all fifteen lookups succeed, so a missing child
      // is reported before a wrong root type.
      return new LayoutPaymentReceiptBinding((ConstraintLayout) rootView, backToApp, detailPayment,
          binding_paymentReceiptShare, receipt, receiptPrintable, transactionDate, transactionId,
          invoice, firstButton, secondButton, binding_shareLayout, rootLayout, paymentReceipt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
