/*
 * Binds the size_limit_bottom_sheet layout, exposing its action button and one message text along
 * with the ConstraintLayout root. bind checks four child IDs in order and throws a
 * NullPointerException naming the first missing one. The icon and the secondary text must exist
 * for bind to succeed, but they are not kept. The kept views go to a constructor whose first
 * parameter is the message text.
 */
package com.garlazo.lib.webview.databinding;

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

public final class SizeLimitBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final TextView messageText;

  /**
   * Parameters come in the order messageText, rootView, actionButton, unlike the field order; any
   * direct caller must follow it.
   */
  public SizeLimitBottomSheetBinding(@NonNull TextView messageText,
      @NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SizeLimitBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SizeLimitBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.size_limit_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SizeLimitBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id naming the missing view, with
    // action_button_10 checked first.
    missingId: {
      id = R.id.action_button_10;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.icon_image_16;
      // Checked only for presence, as is secondary_text below.
      AppCompatImageView iconImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.secondary_text;
      TextView secondaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, message text first; the root must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new SizeLimitBottomSheetBinding(messageText, (ConstraintLayout) rootView,
          actionButton);
    }
    // e.g. a missing secondary_text gives a message ending in id/secondary_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
