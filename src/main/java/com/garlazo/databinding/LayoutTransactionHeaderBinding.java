/*
 * Binds layout_transaction_header: a LinearLayout root holding two ImageViews, exposed as
 * ivLogoOne and ivLogoTwo. bind resolves the two in that order inside a labelled block. A null
 * from either lookup breaks out of the block to the throw, and the binding is built only when both
 * are found.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * Binding of layout_transaction_header, the two logos of TransactionHeaderView.
 */
public final class LayoutTransactionHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogoOne;

  @NonNull
  public final ImageView ivLogoTwo;

  /**
   * Public, so a binding can also be built directly from views the caller already holds, bypassing
   * the lookups in bind.
   */
  public LayoutTransactionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLogoOne, @NonNull ImageView ivLogoTwo) {
    this.rootView = rootView;
    this.ivLogoOne = ivLogoOne;
    this.ivLogoTwo = ivLogoTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransactionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters. Attaching below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_transaction_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransactionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_logo_one;
      ImageView ivLogoOne = ViewBindings.findChildViewById(rootView, id);
      // break skips the return and lands on the throw with id still set to iv_logo_one, so the
      // message names the first logo.
      if (ivLogoOne == null) {
        break missingId;
      }

      id = R.id.iv_logo_two;
      ImageView ivLogoTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoTwo == null) {
        break missingId;
      }

      return new LayoutTransactionHeaderBinding((LinearLayout) rootView, ivLogoOne, ivLogoTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
