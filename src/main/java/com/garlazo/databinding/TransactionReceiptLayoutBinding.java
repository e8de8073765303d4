/*
 * Binds the transaction receipt layout, whose root is a LinearLayout. bind requires sixteen views
 * by id, checked in a fixed order, but keeps only the three dividers as fields. The other thirteen
 * must exist for bind to succeed and are then dropped. The inflate overloads inflate the layout
 * detached, attach it to the parent on request and pass the root to bind, which throws a
 * NullPointerException naming the first absent id.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * Only rootView and the three dividers can be reached from an instance. Any other view in the
 * layout has to be found through rootView.
 */
public final class TransactionReceiptLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final View secondDivider;

  @NonNull
  public final View thirdDivider;

  /**
   * Stores the four views as given, with no checks.
   */
  public TransactionReceiptLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull View firstDivider, @NonNull View secondDivider, @NonNull View thirdDivider) {
    this.rootView = rootView;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionReceiptLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's LayoutParams only, and false stops the inflater from attaching.
    // If attachToParent is true and parent is null, the addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.transaction_receipt_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionReceiptLayoutBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      // firstDivider comes from receiptFirstDivider and secondDivider from receiptSecondDivider,
      // while thirdDivider uses the id thirdDivider.
      id = R.id.receiptFirstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      // Every lookup from header through tvReceiptTimeValue, apart from thirdDivider, only checks
      // that the view exists. The local is never passed to the constructor, yet a null still stops
      // bind.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.receiptSecondDivider;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      // The assignment to a CardView local inserts a cast, so a view of another class with this id
      // throws ClassCastException instead of being treated as absent.
      id = R.id.signatureCardView;
      CardView signatureCardView = ViewBindings.findChildViewById(rootView, id);
      if (signatureCardView == null) {
        break missingId;
      }

      id = R.id.thirdDivider;
      View thirdDivider = ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = R.id.tvPoweredByWhatsappBadge;
      ImageView tvPoweredByWhatsappBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvPoweredByWhatsappBadge == null) {
        break missingId;
      }

      id = R.id.tvPowerdByBadge;
      LinearLayout tvPowerdByBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerdByBadge == null) {
        break missingId;
      }

      id = R.id.tvPowerdByContainer;
      LinearLayout tvPowerdByContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerdByContainer == null) {
        break missingId;
      }

      id = R.id.tvReceiptAmountLabel;
      TextView tvReceiptAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvReceiptDateValue;
      TextView tvReceiptDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptDateValue == null) {
        break missingId;
      }

      id = R.id.tvReceiptLabelValue;
      TextView tvReceiptLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptLabelValue == null) {
        break missingId;
      }

      id = R.id.tvReceiptNote;
      TextView tvReceiptNote = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptNote == null) {
        break missingId;
      }

      id = R.id.tvReceiptNoteLabel;
      TextView tvReceiptNoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptNoteLabel == null) {
        break missingId;
      }

      id = R.id.tvReceiptStatusValue;
      TextView tvReceiptStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptStatusValue == null) {
        break missingId;
      }

      id = R.id.tvReceiptTimeValue;
      TextView tvReceiptTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptTimeValue == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all sixteen lookups pass. A root of another type
      // fails with ClassCastException, not the missing-view message.
      return new TransactionReceiptLayoutBinding((LinearLayout) rootView, firstDivider, secondDivider, thirdDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both tvReceiptNote and tvReceiptTimeValue are absent, only tvReceiptNote is
    // named, because the lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
