/*
 * Binds the item_transaction_category_group layout: a ConstraintLayout root with a group chip and
 * a RecyclerView for that group's items. inflate creates the views and passes the root to bind,
 * which finds the chip and then the list, and builds the binding only when both exist.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.chip.Chip;

public final class ItemTransactionCategoryGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Chip groupChip;

  @NonNull
  public final RecyclerView itemsList;

  public ItemTransactionCategoryGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chip groupChip, @NonNull RecyclerView itemsList) {
    this.rootView = rootView;
    this.groupChip = groupChip;
    this.itemsList = itemsList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionCategoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionCategoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only; attachToParent true adds the view
    // afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_transaction_category_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionCategoryGroupBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so a missing view can be reported by name.
    int id;
    // If the chip is missing the list is never searched, since the first failure leaves the block
    // with id set to group_chip.
    missingId: {
      id = R.id.group_chip;
      Chip groupChip = (Chip) ViewBindings.findChildViewById(rootView, R.id.group_chip);
      if (groupChip == null) {
        break missingId;
      }

      id = R.id.items_list;
      // The list is returned as found; this class attaches nothing to it.
      RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.items_list);
      if (itemsList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemTransactionCategoryGroupBinding((ConstraintLayout) rootView, groupChip,
          itemsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
