/*
 * Binds a section heading layout with an icon, title and subtitle texts, and a completion check
 * image. bind looks up all four by ID in order and returns a binding, or throws a
 * NullPointerException naming the first one not found; both inflate overloads end in bind. Parent
 * bindings call this same bind on an included heading view, so its checks also run whenever those
 * parents are built.
 */
package com.garlazo.databinding;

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
import com.garlazo.R;

public final class LayoutBusinessProfileSectionHeadingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView ivCompletionCheck;

  /**
   * Arguments are stored as given, and bind passes them in this parameter order.
   */
  public LayoutBusinessProfileSectionHeadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView subtitleText, @NonNull TextView titleText, @NonNull ImageView ivCompletionCheck) {
    this.rootView = rootView;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.ivCompletionCheck = ivCompletionCheck;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBusinessProfileSectionHeadingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBusinessProfileSectionHeadingBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root, so bind works on this layout's own root.
    View root = inflater.inflate(R.layout.layout_business_profile_section_heading, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBusinessProfileSectionHeadingBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // A break leaves id at the ID whose lookup returned null, which the throw below reports.
    missingId: {
      id = R.id.item_icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.item_icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.subtitle_text_6;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitle_text_6);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.text_value;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_value);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.iv_completion_check;
      // No explicit cast is needed because the generic return type is inferred as ImageView. A
      // view of another type fails with ClassCastException at this assignment.
      ImageView ivCompletionCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCompletionCheck == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new LayoutBusinessProfileSectionHeadingBinding((ConstraintLayout) rootView, icon,
          subtitleText, titleText, ivCompletionCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
