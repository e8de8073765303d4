/*
 * Binds the new_cash_category_item layout. inflate builds the view tree and hands it to bind,
 * which requires a Chip under category_chip and returns a binding holding the ConstraintLayout
 * root and that chip. If the chip is missing, bind throws instead of returning.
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
import com.google.android.material.chip.Chip;

public final class NewCashCategoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Always non-null in a binding from bind, because bind throws when the chip cannot be found.
   */
  @NonNull
  public final Chip categoryChip;

  public NewCashCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip categoryChip) {
    this.rootView = rootView;
    this.categoryChip = categoryChip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NewCashCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewCashCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached below, and only when asked,
    // so bind receives the inflated root.
    View root = inflater.inflate(R.layout.new_cash_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewCashCategoryItemBinding bind(@NonNull View rootView) {
    // Every required child view must be present; otherwise the missing id is reported.
    int id;
    // There is a single lookup, so a break can only mean category_chip is missing.
    missingId: {
      id = R.id.category_chip;
      Chip categoryChip = ViewBindings.findChildViewById(rootView, id);
      if (categoryChip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new NewCashCategoryItemBinding((ConstraintLayout) rootView, categoryChip);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
