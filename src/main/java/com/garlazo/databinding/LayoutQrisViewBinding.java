/*
 * Wraps an inflated layout_qris_view tree and keeps direct references to its root ConstraintLayout
 * and its QrisVerificationView. Callers can inflate the layout through either inflate overload, or
 * pass an already inflated view to bind. Both routes end in bind. bind looks the child up once and
 * throws a NullPointerException naming the missing ID if it is absent.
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
import com.garlazo.payments.widget.QrisVerificationView;

/**
 * Binds the payment banner's QRIS item (layout_qris_view): the QRIS verification view.
 */
public final class LayoutQrisViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QrisVerificationView qrisView;

  private LayoutQrisViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull QrisVerificationView qrisView) {
    this.rootView = rootView;
    this.qrisView = qrisView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout attributes can produce its layout
    // parameters. Attaching happens separately below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_qris_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrisViewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this labelled block past the return, with id still holding
    // qris_view for the error message.
    missingId: {
      id = R.id.qris_view;
      QrisVerificationView qrisView = ViewBindings.findChildViewById(rootView, id);
      if (qrisView == null) {
        break missingId;
      }

      return new LayoutQrisViewBinding((ConstraintLayout) rootView, qrisView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
