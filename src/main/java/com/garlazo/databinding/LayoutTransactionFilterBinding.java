/*
 * Binds a layout whose children are inflated straight into a caller-supplied parent, so the
 * binding's root is that parent rather than a view of its own. inflate requires the parent,
 * inflates into it, and calls bind on the parent. bind checks that a chip group, six chips and a
 * horizontal scroll view can be found under it. None of these children are stored, and the first
 * one missing is named in a NullPointerException.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class LayoutTransactionFilterBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was given to bind, not a view created
   * by this layout.
   */
  @NonNull
  public final View rootView;

  public LayoutTransactionFilterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // An explicit guard, because the @NonNull annotation is not enforced at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent itself, which
    // is why bind is given parent.
    inflater.inflate(R.layout.layout_transaction_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTransactionFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.chip_group_2;
      // Each check keeps no reference; it only demands that the id be found somewhere under
      // rootView.
      if ((ChipGroup) ViewBindings.findChildViewById(rootView, R.id.chip_group_2) == null) {
        break missingId;
      }

      id = R.id.chip_6;
      if ((Chip) ViewBindings.findChildViewById(rootView, R.id.chip_6) == null) {
        break missingId;
      }

      id = R.id.chip_7;
      if ((Chip) ViewBindings.findChildViewById(rootView, R.id.chip_7) == null) {
        break missingId;
      }

      id = R.id.chip_8;
      if ((Chip) ViewBindings.findChildViewById(rootView, R.id.chip_8) == null) {
        break missingId;
      }

      id = R.id.chip_9;
      if ((Chip) ViewBindings.findChildViewById(rootView, R.id.chip_9) == null) {
        break missingId;
      }

      id = R.id.chip_10;
      if ((Chip) ViewBindings.findChildViewById(rootView, R.id.chip_10) == null) {
        break missingId;
      }

      id = R.id.chip_11;
      if ((Chip) ViewBindings.findChildViewById(rootView, R.id.chip_11) == null) {
        break missingId;
      }

      id = R.id.h_scroll_view;
      if ((HorizontalScrollView) ViewBindings.findChildViewById(rootView, R.id.h_scroll_view) == null) {
        break missingId;
      }

      // Only the root is kept; none of the checked chips or containers are exposed as fields.
      return new LayoutTransactionFilterBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
