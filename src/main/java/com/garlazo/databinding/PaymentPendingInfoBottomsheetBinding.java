/*
 * Binds the pending-payment info bottom sheet layout to typed views. inflate creates the tree and
 * passes the root to bind. bind checks six child IDs in order and throws a NullPointerException
 * naming the first one absent. The binding keeps the root, the action button, the message text and
 * a footer view.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class PaymentPendingInfoBottomsheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with ID button_12.
   */
  @NonNull
  public final MaterialButton actionButton;

  /**
   * Filled from ID message_text_9, not from message_title.
   */
  @NonNull
  public final TextView messageText;

  /**
   * Filled from the plain view with ID view.
   */
  @NonNull
  public final View footerView;

  public PaymentPendingInfoBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView messageText,
      @NonNull View footerView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.messageText = messageText;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentPendingInfoBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPendingInfoBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_pending_info_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPendingInfoBottomsheetBinding bind(@NonNull View rootView) {
    // id tracks the ID being looked up, so after a break the message names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.button_12;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      // This cast runs only after button_12 is found, so a missing button is reported before a
      // root of the wrong type fails with ClassCastException.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // help_button, the subtitle and message_title must exist for bind to succeed, though the
      // binding does not store them.
      id = R.id.help_button;
      TextView helpButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.ui_component_static_view22;
      TextView messageSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageSubTitle == null) {
        break missingId;
      }

      id = R.id.message_title;
      TextView messageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTitle == null) {
        break missingId;
      }

      id = R.id.message_text_9;
      TextView messageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.view;
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      return new PaymentPendingInfoBottomsheetBinding(layout, actionButton,
          messageText, spaceView);
    }
    // For example, if message_title is absent, id still equals R.id.message_title here and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
