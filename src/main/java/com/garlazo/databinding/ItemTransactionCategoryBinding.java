/*
 * Wraps the item_transaction_category layout, whose root is a single Material Chip with no child
 * lookups. bind checks the root for null and casts it, and both inflate overloads end in bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlazo.R;
import com.google.android.material.chip.Chip;

public final class ItemTransactionCategoryBinding implements ViewBinding {
  @NonNull
  public final Chip rootView;

  public ItemTransactionCategoryBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTransactionCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTransactionCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_transaction_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTransactionCategoryBinding bind(@NonNull View rootView) {
    // With no ids to look up, a null root is the only failure reported, with the plain message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than Chip throws ClassCastException here.
    return new ItemTransactionCategoryBinding((Chip) rootView);
  }
}
