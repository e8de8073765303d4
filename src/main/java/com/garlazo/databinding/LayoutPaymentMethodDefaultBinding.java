/*
 * Binds layout_payment_method_default and exposes only its root ConstraintLayout and the TextView
 * with id product. bind still requires children with ids iv_arrow and product_quantity to be
 * present and castable to ImageView and TextView, and throws a NullPointerException naming the
 * first id it cannot find.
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

public final class LayoutPaymentMethodDefaultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView product;

  public LayoutPaymentMethodDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView product) {
    this.rootView = rootView;
    this.product = product;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentMethodDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentMethodDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_payment_method_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentMethodDefaultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_arrow, product_quantity, product, and the first one that returns
    // null leaves its id in id for the message below.
    missingId: {
      id = R.id.iv_arrow;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.product_quantity;
      TextView productQuantity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.product;
      TextView product = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed.
      return new LayoutPaymentMethodDefaultBinding((ConstraintLayout) rootView, product);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
