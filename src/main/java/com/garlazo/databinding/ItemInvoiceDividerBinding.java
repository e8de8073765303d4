/*
 * Binds the item_invoice_divider layout, whose root is the divider itself. The root view is kept
 * as both rootView and dividerView, with no child lookup and no cast.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemInvoiceDividerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View dividerView;

  public ItemInvoiceDividerBinding(@NonNull View rootView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invoice_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceDividerBinding bind(@NonNull View rootView) {
    // Without this check a null root would be stored in both fields, because no cast or lookup
    // touches it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View type is accepted, so this bind cannot fail with ClassCastException.
    return new ItemInvoiceDividerBinding(rootView, rootView);
  }
}
