/*
 * Binds a list-item placeholder layout whose ConstraintLayout root is exposed both as rootView and
 * as rootLayout. bind first checks that four children are present (an image, two name/number texts
 * and a price text) and throws a NullPointerException naming the first missing id. The inflate
 * overloads build the view and hand it to bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutBnplItemShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  public LayoutBnplItemShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBnplItemShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBnplItemShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the view is only added to parent through addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_bnpl_item_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBnplItemShimmerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws a
      // ClassCastException before any id is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The four lookups run in a fixed order; if iv_biller and billerName exist but billerNumber
      // does not, the error names billerNumber and tv_price is never searched.
      id = R.id.iv_biller;
      ImageView ivBiller = ViewBindings.findChildViewById(rootView, id);
      if (ivBiller == null) {
        break missingId;
      }

      id = R.id.billerName;
      TextView billerName = ViewBindings.findChildViewById(rootView, id);
      if (billerName == null) {
        break missingId;
      }

      id = R.id.billerNumber;
      TextView billerNumber = ViewBindings.findChildViewById(rootView, id);
      if (billerNumber == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootLayout and the cast rootView are the same object, so both fields of the binding point
      // to the one root.
      return new LayoutBnplItemShimmerBinding((ConstraintLayout) rootView, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
