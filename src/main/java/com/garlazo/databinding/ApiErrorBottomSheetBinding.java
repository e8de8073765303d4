/*
 * Binds api_error_bottom_sheet, which holds a BukuErrorView from the ui_component module and an
 * ImageView inside a ConstraintLayout root. inflate creates the tree and hands it to bind. bind
 * finds the error view first and the image view second, and throws on the first one missing.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.ui_component.component.error_view.BukuErrorView;

public final class ApiErrorBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind throws ClassCastException if the view under error_view is of any other class.
   */
  @NonNull
  public final BukuErrorView errorView;

  @NonNull
  public final ImageView imageView;

  public ApiErrorBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BukuErrorView errorView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApiErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout's root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.api_error_bottom_sheet, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiErrorBottomSheetBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    missingId: {
      id = R.id.error_view;
      BukuErrorView errorView = ViewBindings.findChildViewById(rootView, R.id.error_view);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ApiErrorBottomSheetBinding((ConstraintLayout) rootView, errorView, imageView);
    }
    // Example: if the error view is found but image_view is not, id holds R.id.image_view and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
