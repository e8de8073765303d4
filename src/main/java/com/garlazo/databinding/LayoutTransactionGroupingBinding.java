/*
 * Binds a layout whose two chips are inflated straight into a caller-supplied parent. The
 * binding's root is that parent, not a new view. inflate requires the parent, inflates into it and
 * binds it. bind only checks that chip_3 and chip_4 exist, throwing a NullPointerException that
 * names the first one missing.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.chip.Chip;

public final class LayoutTransactionGroupingBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public LayoutTransactionGroupingBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionGroupingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked by hand, since @NonNull does not stop a null at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, this inflate attaches the children and returns parent, so parent is
    // what bind inspects.
    inflater.inflate(R.layout.layout_transaction_grouping, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTransactionGroupingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.chip_3;
      if ((Chip) ViewBindings.findChildViewById(rootView, R.id.chip_3) == null) {
        break missingId;
      }

      id = R.id.chip_4;
      if ((Chip) ViewBindings.findChildViewById(rootView, R.id.chip_4) == null) {
        break missingId;
      }

      // Only the root is kept; chip_3 and chip_4 are not exposed as fields.
      return new LayoutTransactionGroupingBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
