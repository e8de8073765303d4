/*
 * Binds the bottom_sheet_switch_qris_book layout, whose root must be a ConstraintLayout, to a
 * button, an image and two labels. inflate creates the tree and passes the root to bind. bind
 * requires five ids and throws with the first one missing. It keeps four of them, plus the root,
 * in public final fields.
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

public final class BottomSheetSwitchQrisBookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  /**
   * Taken from image_view. image_view2 is also required by bind but gets no field.
   */
  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Holds the view found under title_text_22, while secondText holds title_text, following the
   * argument order in bind.
   */
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public BottomSheetSwitchQrisBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull AppCompatImageView imageView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSwitchQrisBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSwitchQrisBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to parent only if attachToParent is true, in which
    // case parent must be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_switch_qris_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSwitchQrisBookBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run button_17, image_view, image_view2, title_text_22, title_text, and the first
    // null ends the block.
    missingId: {
      id = R.id.button_17;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view2;
      AppCompatImageView imageView2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // This TextView becomes firstText and the title_text one below becomes secondText. Swapping
      // either id or argument swaps which label callers update.
      id = R.id.title_text_22;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root fails with ClassCastException
      // after all lookups pass.
      return new BottomSheetSwitchQrisBookBinding((ConstraintLayout) rootView, button, imageView,
          textView, text);
    }
    // id is the absent one; for example, a missing image_view2 is reported even though no field
    // uses it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
