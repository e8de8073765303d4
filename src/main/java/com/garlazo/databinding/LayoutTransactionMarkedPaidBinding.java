/*
 * Wraps a layout whose root is itself a single TextView, so there are no children to look up.
 * inflate creates that view and optionally adds it to a parent. bind only null-checks the view and
 * casts it.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlazo.R;

public final class LayoutTransactionMarkedPaidBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutTransactionMarkedPaidBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionMarkedPaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionMarkedPaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below, so bind gets the TextView itself. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_transaction_marked_paid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionMarkedPaidBinding bind(@NonNull View rootView) {
    // With no child lookups, the only ways bind can fail are a null input, caught here, or a root
    // that is not a TextView, which throws ClassCastException on the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView rootView_ = (TextView) rootView;
    return new LayoutTransactionMarkedPaidBinding(rootView_);
  }
}
