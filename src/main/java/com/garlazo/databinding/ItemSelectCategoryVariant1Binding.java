/*
 * Binds R.layout.item_select_category_variant_1 while exposing only its ConstraintLayout root.
 * bind still requires four children (category_image, ivIcon, select_image_view and title_text) and
 * throws naming the first one absent, so a layout that lacks any of them fails at bind time.
 * inflate creates the layout and passes its root to bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ItemSelectCategoryVariant1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Takes only the root, since bind keeps none of the children it finds.
   */
  public ItemSelectCategoryVariant1Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCategoryVariant1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCategoryVariant1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_category_variant_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCategoryVariant1Binding bind(@NonNull View rootView) {
    // The child views are only checked for presence; none of them is kept.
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

      // The root is cast midway, after two lookups. If category_image or ivIcon is missing, that
      // view is reported; otherwise a root that is not a ConstraintLayout throws
      // ClassCastException here, before select_image_view and title_text are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.select_image_view;
      RelativeLayout selectImageView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (selectImageView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Only the cast root reaches the binding; the four found children are dropped.
      return new ItemSelectCategoryVariant1Binding(rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
