/*
 * Binds favorite_customer_widget, whose root is a HorizontalScrollView. bind requires a chip_group
 * child to be present but stores only the root. A missing chip group throws a NullPointerException
 * naming its resource. inflate creates the view detached, optionally attaches it, and calls bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.chip.ChipGroup;

public final class FavoriteCustomerWidgetBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  public FavoriteCustomerWidgetBinding(@NonNull HorizontalScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteCustomerWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteCustomerWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.favorite_customer_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteCustomerWidgetBinding bind(@NonNull View rootView) {
    // The lookup serves only as a presence check; the ChipGroup is not stored, so callers must
    // find it again themselves.
    ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, R.id.chip_group);
    if (chipGroup == null) {
      throw new NullPointerException(
      "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.chip_group)));
    }
    // The root must be a HorizontalScrollView, otherwise this cast throws ClassCastException after
    // the chip check has passed.
    return new FavoriteCustomerWidgetBinding((HorizontalScrollView) rootView);
  }
}
