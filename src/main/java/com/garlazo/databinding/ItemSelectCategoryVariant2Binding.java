/*
 * Binds R.layout.item_select_category_variant_2, keeping its ConstraintLayout root and one child
 * with id view. bind checks six children in order and throws naming the first one missing. The
 * returned object holds just the root and that last child, so the layout must contain all six for
 * bind to succeed.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ItemSelectCategoryVariant2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The child with id view; the other five lookups in bind only check that their views are
   * present.
   */
  @NonNull
  public final View view;

  /**
   * Child first, root second. A swapped call fails to compile unless the child argument is itself
   * typed as ConstraintLayout.
   */
  public ItemSelectCategoryVariant2Binding(@NonNull View view,
      @NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCategoryVariant2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCategoryVariant2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_category_variant_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCategoryVariant2Binding bind(@NonNull View rootView) {
    // All child views are checked for presence; only the last one is kept.
    int id;
    missingId: {
      id = R.id.category_image;
      ImageView categoryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The cast sits after the first two lookups, so a wrong root type is only reported once
      // category_image and ivIcon have been found.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.select_image_view;
      RelativeLayout selectImageView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectImageView == null) {
        break missingId;
      }

      // The cast makes the view's class part of the requirement: a view with this id that is not
      // an AppCompatRadioButton throws ClassCastException.
      id = R.id.select_radio_button;
      AppCompatRadioButton selectRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (selectRadioButton == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The argument order matches the constructor: view, then root.
      return new ItemSelectCategoryVariant2Binding(view, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
