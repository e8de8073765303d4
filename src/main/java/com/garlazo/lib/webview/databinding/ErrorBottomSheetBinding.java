/*
 * Binds the error_bottom_sheet layout, exposing a retry button, an error icon, a close icon and
 * two text views along with the ConstraintLayout root. inflate builds the layout and passes its
 * root to bind. bind looks up the five views in a fixed order, throws a NullPointerException
 * naming the first one absent, and otherwise passes all of them to the constructor.
 */
package com.garlazo.lib.webview.databinding;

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

public final class ErrorBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.button_view; it must be a MaterialButton, or bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton retryButton;

  /**
   * Filled from R.id.image_view.
   */
  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Filled from R.id.first_text_9, while messageText comes from R.id.second_text_7.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public ErrorBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton retryButton, @NonNull ImageView errorIcon,
      @NonNull ImageView closeIcon, @NonNull TextView titleText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.errorIcon = errorIcon;
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the sheet's root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent yields matching layout params without attaching; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.error_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break leaves id naming the missing view;
    // button_view is checked first and wins when several are absent.
    missingId: {
      id = R.id.button_view;
      MaterialButton retryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView closeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.first_text_9;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.second_text_7;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ErrorBottomSheetBinding((ConstraintLayout) rootView, retryButton, errorIcon,
          closeIcon, titleText, messageText);
    }
    // e.g. a missing close_icon gives a message ending in a name of the form
    // package:id/close_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
