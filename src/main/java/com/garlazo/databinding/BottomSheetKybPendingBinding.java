/*
 * Holds direct references to the views of the bottom_sheet_kyb_pending layout through plain view
 * binding. inflate creates the tree and passes its root to bind. bind finds each required child by
 * id in a fixed order and builds the holder only if all of them exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.garlazo.databinding;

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

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetKybPendingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.image_view_4 in bind.
   */
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * Found under R.id.tv_content_dialog in bind.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Found under R.id.title_text in bind.
   */
  @NonNull
  public final TextView messageText;

  @NonNull
  public final View divider;

  public BottomSheetKybPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull TextView titleText, @NonNull TextView messageText, @NonNull View divider) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetKybPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetKybPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.bottom_sheet_kyb_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetKybPendingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves it naming the missing view for the message
    // below.
    missingId: {
      id = R.id.image_view_4;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondary_button_6;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // required by the layout but not kept on the binding
      id = R.id.close;
      AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.tv_content_dialog;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.view;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new BottomSheetKybPendingBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton, titleText, messageText, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
