/*
 * Binds the stock_unit_item layout, exposing only its ConstraintLayout root. bind requires one
 * child, an AppCompatRadioButton under R.id.rb, and throws a NullPointerException naming rb if it
 * is absent. The radio button is verified but not stored.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class StockUnitItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the root is kept; the rb check happens in bind.
   */
  public StockUnitItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static StockUnitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StockUnitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind sees the view after any manual attach below.
    View root = inflater.inflate(R.layout.stock_unit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StockUnitItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The view under R.id.rb must be an AppCompatRadioButton, or the cast throws
      // ClassCastException.
      id = R.id.rb;
      AppCompatRadioButton rb = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      // The radio button found above is dropped; callers must look it up again.
      return new StockUnitItemBinding((ConstraintLayout) rootView);
    }
    // The only id that can be reported here is rb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
