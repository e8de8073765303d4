/*
 * Holds typed references to the views of the fragment_postpaid_pulsa layout, rooted at a
 * NestedScrollView. Both inflate overloads end in bind, which looks up every required child by id
 * in order. It either builds the binding from them or throws a NullPointerException naming the
 * first missing id.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.ui_component.component.inputview.BukuInputView;
import com.google.android.material.button.MaterialButton;

public final class FragmentPostpaidPulsaBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BukuInputView customerNumber;

  @NonNull
  public final MaterialButton pay;

  @NonNull
  public final FrameLayout productsContainer;

  @NonNull
  public final ImageView providerImage;

  @NonNull
  public final View providerImageDivider;

  @NonNull
  public final BukuInputView inputView;

  /**
   * Assigns each argument to its field and nothing else; the references stay fixed after this.
   */
  public FragmentPostpaidPulsaBinding(@NonNull NestedScrollView rootView,
      @NonNull BukuInputView customerNumber, @NonNull MaterialButton pay,
      @NonNull FrameLayout productsContainer,
      @NonNull ImageView providerImage, @NonNull View providerImageDivider, @NonNull BukuInputView inputView) {
    this.rootView = rootView;
    this.customerNumber = customerNumber;
    this.pay = pay;
    this.productsContainer = productsContainer;
    this.providerImage = providerImage;
    this.providerImageDivider = providerImageDivider;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostpaidPulsaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostpaidPulsaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the layout's own root is returned for bind to search; with
    // attachToParent true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.fragment_postpaid_pulsa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first id missing from rootView; a view found under an id but of another type
   * fails at its cast with ClassCastException instead.
   */
  @NonNull
  public static FragmentPostpaidPulsaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.customer_number;
      BukuInputView customerNumber = (BukuInputView) ViewBindings.findChildViewById(rootView, R.id.customer_number);
      if (customerNumber == null) {
        break missingId;
      }

      id = R.id.pay;
      MaterialButton pay = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.pay);
      if (pay == null) {
        break missingId;
      }

      id = R.id.layout_main;
      // layout_main must be present and a ConstraintLayout, yet it is not passed on to the
      // binding.
      ConstraintLayout productLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_main);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.products_container;
      FrameLayout productsContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.products_container);
      if (productsContainer == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView providerImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (providerImage == null) {
        break missingId;
      }

      id = R.id.view;
      View providerImageDivider = ViewBindings.findChildViewById(rootView, R.id.view);
      if (providerImageDivider == null) {
        break missingId;
      }


      id = R.id.input_view;

      // The generic lookup needs no explicit cast, and the id variable is reused so the searched
      // and reported ids cannot differ.
      BukuInputView inputView = ViewBindings.findChildViewById(rootView, id);

      if (inputView == null) {

        break missingId;

      }


      // Casting the root to NestedScrollView throws ClassCastException if the layout root has
      // another type.
      return new FragmentPostpaidPulsaBinding((NestedScrollView) rootView, customerNumber, pay,
          productsContainer, providerImage, providerImageDivider, inputView);
    }
    // id still holds the constant of the failed lookup, e.g. R.id.pay when the pay button is
    // absent, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
