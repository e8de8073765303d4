/*
 * Binds the multifinance form layout, whose root is a NestedScrollView, to three BukuInputView
 * fields, a submit button and a few supporting views. inflate builds the tree from
 * R.layout.fragment_multifinance and passes the root to bind. bind looks up eight ids in sequence
 * and constructs the binding only if every one is found. Otherwise it throws a
 * NullPointerException naming the first id that was absent.
 */
package com.garlazo.databinding;

import com.garlazo.R;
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

import com.garlazo.ui_component.component.inputview.BukuInputView;
import com.google.android.material.button.MaterialButton;

/**
 * Seven child fields are stored. The layout_main ConstraintLayout is checked during binding but
 * not kept.
 */
public final class FragmentMultifinanceBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BukuInputView firstInput;

  @NonNull
  public final BukuInputView secondInput;

  @NonNull
  public final BukuInputView thirdInput;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View view;

  public FragmentMultifinanceBinding(@NonNull NestedScrollView rootView,
      @NonNull BukuInputView firstInput, @NonNull BukuInputView secondInput,
      @NonNull BukuInputView thirdInput, @NonNull MaterialButton submitButton,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView, @NonNull View view) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.submitButton = submitButton;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.view = view;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultifinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultifinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built detached and added to parent only when attachToParent is true, so bind
    // sees the same root in both paths.
    View root = inflater.inflate(R.layout.fragment_multifinance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultifinanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fields map to ids as follows: firstInput is date_added_input_view, secondInput is
      // customer_number and thirdInput is second_input_view.
      id = R.id.date_added_input_view;
      BukuInputView firstInput = (BukuInputView) ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.customer_number;
      BukuInputView secondInput = (BukuInputView) ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.second_input_view;
      BukuInputView thirdInput = (BukuInputView) ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      // submitButton comes from the id pay.
      id = R.id.pay;
      MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.layout_main;
      // layout_main has to be present for bind to return, but the local is dropped after the
      // check.
      ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.products_container;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The view under id view is typed as a plain View, so no cast can fail for it.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Casting the root to NestedScrollView requires the layout's top element to be of that type.
      // The cast runs only after every child lookup has succeeded.
      return new FragmentMultifinanceBinding((NestedScrollView) rootView, firstInput, secondInput,
          thirdInput, submitButton, frameLayout, imageView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
