/*
 * Wraps an inflated banner layout whose root is a ConstraintLayout, and exposes the root, an inner
 * container, an image and two text views as final fields. Both inflate overloads go through bind.
 * bind looks each child up by ID and builds the binding only when all four are found; otherwise it
 * throws a NullPointerException naming the missing ID.
 */
package com.garlazo.databinding;

import com.garlazo.R;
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

public final class HomeLendingBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public HomeLendingBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView image, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLendingBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLendingBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent without adding the view. When attachToParent is true, the view is then added
    // explicitly, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.home_lending_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLendingBannerBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    // Each lookup first stores its ID in id, so breaking out of this labeled block leaves id
    // holding the missing view's ID. The code after the block turns that ID into a resource name
    // of the form package:type/entry.
    missingId: {
      // The root itself is cast here, so a root that is not a ConstraintLayout throws
      // ClassCastException before any lookup. This local becomes the rootView field, while the
      // child found as container_ becomes the container field.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.container_;
      ConstraintLayout container_ = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.container_);
      if (container_ == null) {
        break missingId;
      }

      id = R.id.image_4;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_4);
      if (image == null) {
        break missingId;
      }

      id = R.id.subtitle_6;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_6);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title_10;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_10);
      if (title == null) {
        break missingId;
      }

      return new HomeLendingBannerBinding(container, container_, image, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
