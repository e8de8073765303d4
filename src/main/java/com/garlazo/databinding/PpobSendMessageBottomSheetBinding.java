/*
 * Holds typed references to the message text, notice, preview button and send button inside the
 * ppob_send_message_bottom_sheet layout, whose root is a ConstraintLayout. The inflate overloads
 * inflate the layout unattached, attach it only on request and then call bind. bind looks up the
 * four children in order and returns a binding only when all are present, otherwise it throws
 * naming the first missing view.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding for the PPOB send-message sheet (layout ppob_send_message_bottom_sheet), which the
 * first commit uses but does not hold: the message preview, a notice, and send and preview buttons.
 */
public final class PpobSendMessageBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView notice;

  @NonNull
  public final MaterialButton previewButton;

  @NonNull
  public final MaterialButton sendButton;

  /**
   * Public, so a binding can also be built from views already in hand, bypassing the lookups in
   * bind.
   */
  public PpobSendMessageBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView messageTextView, @NonNull TextView notice,
      @NonNull MaterialButton previewButton, @NonNull MaterialButton sendButton) {
    this.rootView = rootView;
    this.messageTextView = messageTextView;
    this.notice = notice;
    this.previewButton = previewButton;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PpobSendMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpobSendMessageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the view is added by addView after
    // inflation.
    View root = inflater.inflate(R.layout.ppob_send_message_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpobSendMessageBottomSheetBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that after leaving the block it still names the view whose
    // lookup returned null.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, falling through
    // to the exception; for example, if notice is missing, id is R.id.notice and preview_button
    // and send_button are never looked up.
    missingId: {
      id = R.id.message_text_view;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.notice;
      TextView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.preview_button;
      MaterialButton previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.send_button;
      MaterialButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new PpobSendMessageBottomSheetBinding((ConstraintLayout) rootView, messageTextView,
          notice, previewButton, sendButton);
    }
    // getResourceName converts the integer ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
