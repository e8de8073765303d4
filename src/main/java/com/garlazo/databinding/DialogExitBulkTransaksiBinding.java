/*
 * Inflates or wraps the dialog_exit_bulk_transaksi layout and checks that two MaterialButtons and
 * two TextViews exist. It returns a binding holding only the ConstraintLayout root. The lookups
 * serve as a presence check, and their results are dropped. Both inflate overloads end in bind.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class DialogExitBulkTransaksiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogExitBulkTransaksiBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitBulkTransaksiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitBulkTransaksiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching. attachToParent true requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.dialog_exit_bulk_transaksi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitBulkTransaksiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnStay is looked up under first_button. Each lookup casts to MaterialButton or TextView,
      // so a matching id on another widget type throws ClassCastException.
      id = R.id.first_button;
      MaterialButton btnStay = ViewBindings.findChildViewById(rootView, id);
      if (btnStay == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      MaterialButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.tv_content_dialog;
      TextView tvContentDialog = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDialog == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView tvRestore = ViewBindings.findChildViewById(rootView, id);
      if (tvRestore == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a ConstraintLayout.
      return new DialogExitBulkTransaksiBinding((ConstraintLayout) rootView);
    }
    // id holds the first lookup that returned null, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
