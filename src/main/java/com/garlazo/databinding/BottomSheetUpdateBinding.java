/*
 * Binds the bottom_sheet_update layout, whose root must be a ConstraintLayout, to a button, two
 * labels and a separator. inflate creates the tree and passes the root to bind. bind requires five
 * ids in order and throws naming the first one absent. The constructor takes its arguments in a
 * different order from its fields, which bind follows.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class BottomSheetUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * Looked up as a plain View, so any view class under separator_view satisfies bind.
   */
  @NonNull
  public final View separatorView;

  /**
   * Parameter order is separator, first text, second text, root, button. This differs from the
   * field order, so a change to this signature needs the same change to the call in bind.
   */
  public BottomSheetUpdateBinding(@NonNull View separatorView, @NonNull TextView firstText,
      @NonNull TextView secondText, @NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
    this.firstText = firstText;
    this.secondText = secondText;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_sheet_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetUpdateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Order is button_19, image_view_22, text_view5, title_text, separator_view; the first null
    // breaks out.
    missingId: {
      id = R.id.button_19;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // image_view_22 must exist but is not passed to the constructor.
      id = R.id.image_view_22;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_view5;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.separator_view;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // text_view5 becomes firstText and title_text becomes secondText. The root cast here throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new BottomSheetUpdateBinding(separatorView, textView, text,
          (ConstraintLayout) rootView, button);
    }
    // For example, if only separator_view is absent, all four earlier lookups succeed and the
    // message names separator_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
