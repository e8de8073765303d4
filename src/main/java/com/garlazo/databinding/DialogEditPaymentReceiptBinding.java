/*
 * Inflates or wraps the dialog_edit_payment_receipt layout and checks twenty-two child views. It
 * returns a binding that exposes eleven of them, plus the ConstraintLayout root, as final fields.
 * One of these, titleLayout, is a nested binding built from an included layout rather than a plain
 * view. The other eleven lookups only make bind fail fast when the layout lacks a view, and their
 * results are dropped. Both inflate overloads end in bind, so the same checks apply whether the
 * tree is new or built elsewhere.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.activities.print.PaymentReceipt;
import com.garlazo.baseui.CurrencyEditText;
import com.garlazo.payments.widget.OrderInvoice;
import com.google.android.material.button.MaterialButton;

public final class DialogEditPaymentReceiptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * A plain View bound to the separator id, so only View methods are available without a cast.
   */
  @NonNull
  public final View container;

  @NonNull
  public final CurrencyEditText amountInput;

  @NonNull
  public final AppCompatEditText noteInput;

  /**
   * A child binding rather than a view, created by passing the included title_layout root to
   * LayoutActivityTitleBinding.bind.
   */
  @NonNull
  public final LayoutActivityTitleBinding titleLayout;

  /**
   * Bound to the receipt id, not receipt_printable; receipt_printable feeds the receipt field
   * below.
   */
  @NonNull
  public final OrderInvoice invoice;

  @NonNull
  public final PaymentReceipt receipt;

  @NonNull
  public final TextView firstLabel;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  /**
   * Bound to tenth_text. The first three labels come from first_label_5, second_label_5 and
   * third_label_4.
   */
  @NonNull
  public final TextView fourthLabel;

  /**
   * Takes every exposed view in field order. bind is the usual caller and passes only views it has
   * already checked for null.
   */
  public DialogEditPaymentReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull View container,
      @NonNull CurrencyEditText amountInput, @NonNull AppCompatEditText noteInput,
      @NonNull LayoutActivityTitleBinding titleLayout, @NonNull OrderInvoice invoice,
      @NonNull PaymentReceipt receipt, @NonNull TextView firstLabel, @NonNull TextView secondLabel,
      @NonNull TextView thirdLabel, @NonNull TextView fourthLabel) {
    this.rootView = rootView;
    this.button = button;
    this.container = container;
    this.amountInput = amountInput;
    this.noteInput = noteInput;
    this.titleLayout = titleLayout;
    this.invoice = invoice;
    this.receipt = receipt;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. attachToParent true needs a non-null parent for the
    // manual addView.
    View root = inflater.inflate(R.layout.dialog_edit_payment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPaymentReceiptBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first null, leaving id on that view. With twenty-two checks, a missing
      // tv_receipt_note_title is reported only after the first twenty-one succeed.
      id = R.id.button_7;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.separator;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.amount_input;
      // Cast to the app's CurrencyEditText. An amount_input on a plain EditText would throw
      // ClassCastException here, not the missing-view error.
      CurrencyEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.note_input;
      AppCompatEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Only the include's root is checked here. What lies inside it is left to
      // LayoutActivityTitleBinding.bind.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      LayoutActivityTitleBinding titleLayout = LayoutActivityTitleBinding.bind(include2);

      id = R.id.iv_receipt_share;
      // Like the scroll view, the progress frame and several titles below, this view is checked
      // but not stored. Removing it from the layout still breaks bind even though no field uses
      // it.
      ImageView ivReceiptShare = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiptShare == null) {
        break missingId;
      }

      id = R.id.layout_receipt_details;
      ConstraintLayout layoutReceiptDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiptDetails == null) {
        break missingId;
      }

      id = R.id.layout_receipt_summary;
      ConstraintLayout layoutReceiptSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiptSummary == null) {
        break missingId;
      }

      id = R.id.receipt;
      OrderInvoice invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = R.id.receipt_printable;
      PaymentReceipt receipt = ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      id = R.id.progress_bar_17;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.first_label_5;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_label_5;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.third_label_4;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.tv_payment_receipt_title;
      TextView tvPaymentReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentReceiptTitle == null) {
        break missingId;
      }

      id = R.id.tv_payments_title;
      TextView tvPaymentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentsTitle == null) {
        break missingId;
      }

      id = R.id.tv_receipt_label;
      TextView tvReceiptLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptLabel == null) {
        break missingId;
      }

      id = R.id.tenth_text;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.tv_receipt_note_title;
      TextView tvReceiptNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptNoteTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's. Neighbouring TextView parameters share a
      // type, so a swap would still compile.
      return new DialogEditPaymentReceiptBinding((ConstraintLayout) rootView, button, container,
          amountInput, noteInput, titleLayout, invoice, receipt, firstLabel, secondLabel, thirdLabel,
          fourthLabel);
    }
    // id still holds the failing lookup, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
