/*
 * Binds the product item layout but exposes only its root. bind still requires icon_8,
 * product_type and title_text to exist before it builds the binding, so a layout without any of
 * them fails at bind time with the missing name.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * The only field is the root; callers reach child views through getRoot().
 */
public final class LayoutPpobItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes just the root, so bind discards the child views it found.
   */
  public LayoutPpobItemBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPpobItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPpobItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params to the inflated root, and attaching is handled by the check
    // below.
    View root = inflater.inflate(R.layout.layout_ppob_item, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPpobItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    missingId: {
      // These three lookups only check presence. Their results go unused, but each one still makes
      // the layout a precondition for bind.
      id = R.id.icon_8;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.product_type;
      TextView productType = ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      // The root is cast here, after every check has passed, so a wrong root type surfaces as a
      // ClassCastException and not as a missing ID.
      return new LayoutPpobItemBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
