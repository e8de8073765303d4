/*
 * Binds a bottom sheet layout whose root is a ConstraintLayout, keeping a MaterialButton, an image
 * and a text view. bind looks up four children in order and builds the binding from three of them
 * plus the root. It throws a NullPointerException naming the first absent ID.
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

public final class InAppTncBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Parameter order is image, text, rootView, button, unlike the field order. Every constructor
   * call, including the one in bind, must pass arguments in this order.
   */
  public InAppTncBottomSheetLayoutBinding(@NonNull ImageView image, @NonNull TextView text,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppTncBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppTncBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.in_app_tnc_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InAppTncBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      id = R.id.button_11;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_11);
      if (button == null) {
        break missingId;
      }

      // The view with ID image_view_4 is stored as image, and the one with text_4 as text.
      id = R.id.image_view_4;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_view_4);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_4;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_4);
      if (text == null) {
        break missingId;
      }

      // title_text must be present and be a TextView, yet the binding keeps no reference to it.
      id = R.id.title_text;
      TextView textCreditCard = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
      if (textCreditCard == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, so the cast root is third here, not first.
      return new InAppTncBottomSheetLayoutBinding(image, text, (ConstraintLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
