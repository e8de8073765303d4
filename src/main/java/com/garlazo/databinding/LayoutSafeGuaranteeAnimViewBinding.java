/*
 * Binds the animated safe-guarantee layout: a ConstraintLayout with a title, an icon and two plain
 * views used as background and overlay. inflate produces the view tree and hands it to bind. bind
 * requires all four children, keeps every one of them, and throws naming the first ID it cannot
 * find.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutSafeGuaranteeAnimViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View overlayView;

  public LayoutSafeGuaranteeAnimViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleText, @NonNull View backgroundView,
      @NonNull ImageView iconImage, @NonNull View overlayView) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.backgroundView = backgroundView;
    this.iconImage = iconImage;
    this.overlayView = overlayView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSafeGuaranteeAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSafeGuaranteeAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent, the root takes that parent's layout params even if not attached; attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_safe_guarantee_anim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSafeGuaranteeAnimViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checked in the order titleText, backgroundView, iconImage, overlayView; the first absent ID
    // stops the search and is the one reported.
    missingId: {
      id = R.id.titleText;
      // The title must be an AppCompatTextView; a plain TextView with this ID would throw a
      // ClassCastException instead of the missing-view message.
      AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.titleText);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.backgroundView;
      // Taken as a plain View, so no type check applies to the background; the same holds for the
      // overlay below.
      View backgroundView = ViewBindings.findChildViewById(rootView, R.id.backgroundView);
      if (backgroundView == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconImage);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, R.id.overlayView);
      if (overlayView == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups, after the root cast to
      // ConstraintLayout.
      return new LayoutSafeGuaranteeAnimViewBinding((ConstraintLayout) rootView, titleText,
          backgroundView, iconImage, overlayView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
