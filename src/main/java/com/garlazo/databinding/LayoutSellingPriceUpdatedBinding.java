/*
 * Wraps a layout whose root is a single TextView, stored as the binding's only field. inflate
 * passes the new view to bind, which checks it for null and casts it.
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

public final class LayoutSellingPriceUpdatedBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public LayoutSellingPriceUpdatedBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSellingPriceUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSellingPriceUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when it is given; attaching when requested needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_selling_price_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSellingPriceUpdatedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There are no children to look up; a root that is not a TextView throws a ClassCastException.
    return new LayoutSellingPriceUpdatedBinding((TextView) rootView);
  }
}
