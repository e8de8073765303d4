/*
 * Binds add_product_activity, whose root is a CoordinatorLayout. inflate creates the tree and
 * passes it to bind, which checks six children by id in order and throws on the first one missing.
 * The binding stores the view found under delete_button_enabled and the AppCompatImageView found
 * under image_view. The root itself fills both rootView and coordinatorLayout.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;

/**
 * Binds add_product_activity. The imported R is the ui_component module's, so the layout is named
 * through the full com.garlazo.R.
 */
public final class AddProductActivityBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Holds the view that bind finds under delete_button_enabled.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Holds the view that bind finds under image_view.
   */
  @NonNull
  public final AppCompatImageView appImageView;

  public AddProductActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView imageView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull AppCompatImageView appImageView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.coordinatorLayout = coordinatorLayout;
    this.appImageView = appImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddProductActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddProductActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // com.garlazo.R is spelled out because the plain R in this file refers to ui_component.
    View root = inflater.inflate(com.garlazo.R.layout.add_product_activity, parent, false);
    // The inflater does not attach, so bind receives the layout's root and not the parent.
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddProductActivityBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_product_toolbar;
      Toolbar addProductToolbar = ViewBindings.findChildViewById(rootView, R.id.add_product_toolbar);
      if (addProductToolbar == null) {
        break missingId;
      }

      id = R.id.delete_button_enabled;
      ImageView deleteButtonEnabled = ViewBindings.findChildViewById(rootView, R.id.delete_button_enabled);
      if (deleteButtonEnabled == null) {
        break missingId;
      }

      // The view under container must be a FrameLayout, or the assignment throws
      // ClassCastException.
      id = R.id.container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.container);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a root that is not a CoordinatorLayout throws
      // ClassCastException only once the first three children have been found.
      CoordinatorLayout messageContextImage = (CoordinatorLayout) rootView;

      id = R.id.image_view;
      AppCompatImageView productExport = ViewBindings.findChildViewById(rootView, R.id.image_view);
      if (productExport == null) {
        break missingId;
      }

      id = R.id.relative_layout_of_add_product_activity;
      LinearLayout relativeLayoutOfAddProductActivity = ViewBindings.findChildViewById(rootView, R.id.relative_layout_of_add_product_activity);
      if (relativeLayoutOfAddProductActivity == null) {
        break missingId;
      }

      id = R.id.user_contact_title;
      TextView title = ViewBindings.findChildViewById(rootView, R.id.user_contact_title);
      if (title == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: deleteButtonEnabled fills imageView, the cast
      // root fills coordinatorLayout, and productExport fills appImageView.
      return new AddProductActivityBinding((CoordinatorLayout) rootView, deleteButtonEnabled,
          messageContextImage, productExport);
    }
    // Example: if only user_contact_title is absent, five checks pass and the message names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
