package com.garlazo.databinding;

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

  @NonNull
  public final View container;

  @NonNull
  public final CurrencyEditText amountInput;

  @NonNull
  public final AppCompatEditText noteInput;

  @NonNull
  public final LayoutActivityTitleBinding titleLayout;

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

  @NonNull
  public final TextView fourthLabel;

  /**
   * Argument order must match the call in bind. Four parameters are TextViews, so swapping two
   * would still compile but wire the wrong label to a field.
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
    // Root is inflated detached and added to the parent only when attachToParent is true. A true
    // flag with a null parent throws.
    View root = inflater.inflate(2131558702, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditPaymentReceiptBinding bind(@NonNull View rootView) {
    int id;
    // Twenty-one ids are checked in this order. The first null stops the scan, and that id is
    // named in the exception.
    missingId: {
      id = 2131362254;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131363102;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131363254;
      CurrencyEditText amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = 2131363284;
      AppCompatEditText noteInput = ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = 2131363711;
      // This view is an included layout. The found view is handed to
      // LayoutActivityTitleBinding.bind, and that binding, not the raw view, is stored as
      // titleLayout.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      // Runs only after include2 is known to be non-null. Anything this bind throws propagates
      // uncaught.
      LayoutActivityTitleBinding titleLayout = LayoutActivityTitleBinding.bind(include2);

      id = 2131363782;
      ImageView ivReceiptShare = ViewBindings.findChildViewById(rootView, id);
      if (ivReceiptShare == null) {
        break missingId;
      }

      id = 2131364036;
      ConstraintLayout layoutReceiptDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiptDetails == null) {
        break missingId;
      }

      id = 2131364125;
      ConstraintLayout layoutReceiptSummary = ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiptSummary == null) {
        break missingId;
      }

      id = 2131364508;
      OrderInvoice invoice = ViewBindings.findChildViewById(rootView, id);
      if (invoice == null) {
        break missingId;
      }

      id = 2131364596;
      PaymentReceipt receipt = ViewBindings.findChildViewById(rootView, id);
      if (receipt == null) {
        break missingId;
      }

      id = 2131364789;
      FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131365872;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // firstLabel through fourthLabel are stored. The other title and note views checked below
      // are only required to exist.
      id = 2131366225;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131366226;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = 2131366234;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = 2131366410;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = 2131366627;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = 2131366631;
      TextView tvPaymentReceiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentReceiptTitle == null) {
        break missingId;
      }

      id = 2131366746;
      TextView tvPaymentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentsTitle == null) {
        break missingId;
      }

      id = 2131366882;
      TextView tvReceiptLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptLabel == null) {
        break missingId;
      }

      id = 2131367022;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = 2131367027;
      TextView tvReceiptNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptNoteTitle == null) {
        break missingId;
      }

      // Every argument comes from a successful check above, matching the @NonNull fields. The root
      // cast throws if the root is not a ConstraintLayout.
      return new DialogEditPaymentReceiptBinding((ConstraintLayout) rootView, button, container,
          amountInput, noteInput, titleLayout, invoice, receipt, firstLabel, secondLabel, thirdLabel,
          fourthLabel);
    }
    // The name lookup uses the root's resources, so the message shows the resource name rather
    // than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
