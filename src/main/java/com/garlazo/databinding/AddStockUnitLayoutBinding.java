/*
 * Binds add_stock_unit_layout, a ConstraintLayout whose single required child is an image view.
 * inflate creates the tree and hands it to bind. bind casts the root and checks that child. It
 * then either returns a binding that holds the root twice, as rootView and containerLayout, or
 * throws naming the missing id.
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

public final class AddStockUnitLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  public AddStockUnitLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AddStockUnitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddStockUnitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout's root; attaching, if asked for,
    // happens below with a parent that must be non-null.
    View root = inflater.inflate(R.layout.add_stock_unit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddStockUnitLayoutBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps in id the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before the lookup, so a non-ConstraintLayout root throws ClassCastException
      // rather than the missing-view exception.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.ui_component_static_image_view6;
      ImageView uiComponentStaticImageView6 = ViewBindings.findChildViewById(rootView, R.id.ui_component_static_image_view6);
      if (uiComponentStaticImageView6 == null) {
        break missingId;
      }

      return new AddStockUnitLayoutBinding((ConstraintLayout) rootView, containerLayout);
    }
    // With one lookup, reaching this line always means ui_component_static_image_view6 was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
