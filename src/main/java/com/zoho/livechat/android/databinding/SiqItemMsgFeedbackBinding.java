/*
 * Binds the siq_item_msg_feedback layout, whose ConstraintLayout root holds three required child
 * views, to typed fields. Both inflate methods end in bind, which looks up the children in order
 * and builds the binding only when all are present; otherwise it throws, naming the first missing
 * ID. The root is exposed through getRoot and also as siqMsgFeedbackLayoutParent.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;

public final class SiqItemMsgFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View connectorView;

  @NonNull
  public final TextView siqFeedbackButtonText;

  @NonNull
  public final CardView siqFeedbackCardView;

  /**
   * bind assigns the root view itself here, so this is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout siqMsgFeedbackLayoutParent;

  private SiqItemMsgFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull View connectorView, @NonNull TextView siqFeedbackButtonText,
      @NonNull CardView siqFeedbackCardView,
      @NonNull ConstraintLayout siqMsgFeedbackLayoutParent) {
    this.rootView = rootView;
    this.connectorView = connectorView;
    this.siqFeedbackButtonText = siqFeedbackButtonText;
    this.siqFeedbackCardView = siqFeedbackCardView;
    this.siqMsgFeedbackLayoutParent = siqMsgFeedbackLayoutParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqItemMsgFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.connector_view;
      View connectorView = ViewBindings.findChildViewById(rootView, id);
      if (connectorView == null) {
        break missingId;
      }

      id = R.id.siq_feedback_button_text;
      TextView siqFeedbackButtonText = ViewBindings.findChildViewById(rootView, id);
      if (siqFeedbackButtonText == null) {
        break missingId;
      }

      id = R.id.siq_feedback_card_view;
      CardView siqFeedbackCardView = ViewBindings.findChildViewById(rootView, id);
      if (siqFeedbackCardView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this happens only after
      // all three child lookups have succeeded.
      ConstraintLayout siqMsgFeedbackLayoutParent = (ConstraintLayout) rootView;

      return new SiqItemMsgFeedbackBinding((ConstraintLayout) rootView, connectorView,
          siqFeedbackButtonText, siqFeedbackCardView, siqMsgFeedbackLayoutParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SiqItemMsgFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqItemMsgFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root and parent only supplies
    // layout parameters. parent must be non-null if attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.siq_item_msg_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
