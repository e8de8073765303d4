/*
 * Binds the bottom_sheet_add_used_bank layout: a ConstraintLayout root, a MaterialButton, an
 * ImageView and a title TextView. Inflation goes through bind. bind checks five child ids in order
 * and throws, naming the first one absent. The constructor takes its arguments in a different
 * order from the field declarations, with imageView and titleText first and rootView third.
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

import com.google.android.material.button.MaterialButton;

public final class BottomSheetAddUsedBankBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  /**
   * Note the parameter order, image and title before root and button; callers must pass
   * positionally in this order, not in field order.
   */
  public BottomSheetAddUsedBankBinding(@NonNull ImageView imageView, @NonNull TextView titleText,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAddUsedBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAddUsedBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_add_used_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAddUsedBankBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_5;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // The ImageView kept as imageView comes from the clear_search id.
      id = R.id.clear_search;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // material_view must be present, but it is held only in a local and is not passed on.
      id = R.id.material_view;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.title_text_16;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // text_view_105 is also required for bind to succeed, though it is not stored.
      id = R.id.text_view_105;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, not the field order. The root must be a
      // ConstraintLayout or the cast throws.
      return new BottomSheetAddUsedBankBinding(imageView, titleText, (ConstraintLayout) rootView,
          button);
    }
    // id holds the last id tried. For example, a missing title_text_16 is reported after button_5,
    // clear_search and material_view were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
