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

/**
 * The root of this binding is the parent passed to inflate. The layout's views are added straight
 * into it, and bind only checks that they are present.
 */
public final class LayoutTransactionFilterBinding implements ViewBinding {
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
    // parent cannot be null because the inflated views are attached to it and it becomes the
    // binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views end up as children of
    // parent.
    inflater.inflate(R.layout.layout_transaction_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutTransactionFilterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // All eight views must be found under rootView, yet none is kept as a field.
    missingId: {
      id = 2131362633;
      if ((ChipGroup) ViewBindings.findChildViewById(rootView, 2131362633) == null) {
        break missingId;
      }

      id = 2131362671;
      if ((Chip) ViewBindings.findChildViewById(rootView, 2131362671) == null) {
        break missingId;
      }

      id = 2131362672;
      if ((Chip) ViewBindings.findChildViewById(rootView, 2131362672) == null) {
        break missingId;
      }

      id = 2131362673;
      if ((Chip) ViewBindings.findChildViewById(rootView, 2131362673) == null) {
        break missingId;
      }

      id = 2131362675;
      if ((Chip) ViewBindings.findChildViewById(rootView, 2131362675) == null) {
        break missingId;
      }

      id = 2131362676;
      if ((Chip) ViewBindings.findChildViewById(rootView, 2131362676) == null) {
        break missingId;
      }

      id = 2131362677;
      if ((Chip) ViewBindings.findChildViewById(rootView, 2131362677) == null) {
        break missingId;
      }

      id = 2131362667;
      if ((HorizontalScrollView) ViewBindings.findChildViewById(rootView, 2131362667) == null) {
        break missingId;
      }

      // The binding holds only the root. The children are reached through it.
      return new LayoutTransactionFilterBinding(rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
