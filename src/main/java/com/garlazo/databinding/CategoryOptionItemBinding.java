/*
 * Binds category_option_item, a FrameLayout row with a start icon, a check icon, an end icon and a
 * label. bind first requires two guidelines that it does not keep, then the three icons and the
 * label, and stores those four with the root. inflate inflates without attaching, optionally adds
 * the root to the parent, and then calls bind. The first absent child stops the checks and is
 * named in a NullPointerException.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CategoryOptionItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView startIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final ImageView endIcon;

  @NonNull
  public final TextView labelText;

  /**
   * The three icons share the ImageView type, so their order here decides which field each one
   * fills. Callers must pass start, then check, then end.
   */
  public CategoryOptionItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView startIcon,
      @NonNull ImageView checkIcon, @NonNull ImageView endIcon,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.startIcon = startIcon;
    this.checkIcon = checkIcon;
    this.endIcon = endIcon;
    this.labelText = labelText;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. The FrameLayout root is what comes back for
    // bind.
    View root = inflater.inflate(R.layout.category_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryOptionItemBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported below.
    int id;
    missingId: {
      // Both guidelines must be present for the binding to succeed, but neither is stored.
      id = R.id.end_icon_guideline;
      Guideline endIconGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endIconGuideline == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.start_icon;
      ImageView startIcon = ViewBindings.findChildViewById(rootView, id);
      if (startIcon == null) {
        break missingId;
      }

      id = R.id.check_icon;
      ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon == null) {
        break missingId;
      }

      // endIcon is filled from selected_icon.
      id = R.id.selected_icon;
      ImageView endIcon = ViewBindings.findChildViewById(rootView, id);
      if (endIcon == null) {
        break missingId;
      }

      // labelText is filled from tv_category_name.
      id = R.id.tv_category_name;
      TextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after all six lookups pass.
      return new CategoryOptionItemBinding((FrameLayout) rootView, startIcon, checkIcon, endIcon,
          labelText);
    }
    // Because the guidelines are checked first, a layout missing both a guideline and an icon
    // reports the guideline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
