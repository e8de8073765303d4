/*
 * Wraps layout_payment_receipt_share and exposes three MaterialButtons with ids copy_id,
 * download_pdf and share. LayoutPaymentReceiptBinding.bind calls bind here on the view it finds
 * under binding_payment_receipt_share, so a missing button makes that outer bind fail as well;
 * inflate builds the tree on its own.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutPaymentReceiptShareBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton copyId;

  @NonNull
  public final MaterialButton downloadPdf;

  @NonNull
  public final MaterialButton share;

  public LayoutPaymentReceiptShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton copyId, @NonNull MaterialButton downloadPdf,
      @NonNull MaterialButton share) {
    this.rootView = rootView;
    this.copyId = copyId;
    this.downloadPdf = downloadPdf;
    this.share = share;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentReceiptShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentReceiptShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_payment_receipt_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentReceiptShareBinding bind(@NonNull View rootView) {
    int id;
    // A break exits with id holding the failed id; for example, if copy_id is found but
    // download_pdf is not, the message names download_pdf.
    missingId: {
      id = R.id.copy_id;
      // The cast requires a MaterialButton, so a view of another type with this id throws
      // ClassCastException rather than the missing-view error.
      MaterialButton copyId = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (copyId == null) {
        break missingId;
      }

      id = R.id.download_pdf;
      MaterialButton downloadPdf = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (downloadPdf == null) {
        break missingId;
      }

      id = R.id.share;
      MaterialButton share = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three buttons are found.
      return new LayoutPaymentReceiptShareBinding((ConstraintLayout) rootView, copyId, downloadPdf,
          share);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
