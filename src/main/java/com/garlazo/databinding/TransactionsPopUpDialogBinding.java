/*
 * Binds the transactions pop-up dialog layout. It holds a ConstraintLayout root, a MaterialButton,
 * a LinearLayout content area, title and message TextViews and an ImageView. bind finds the five
 * children in a fixed order and builds the binding from them. The first absent one throws a
 * NullPointerException naming its id. inflate attaches the root to the parent only when asked.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class TransactionsPopUpDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final ImageView iconView;

  /**
   * Stores the six views as given, with no checks.
   */
  public TransactionsPopUpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull LinearLayout contentLayout,
      @NonNull TextView titleView, @NonNull TextView messageView, @NonNull ImageView iconView) {
    this.rootView = rootView;
    this.button = button;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.messageView = messageView;
    this.iconView = iconView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionsPopUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionsPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies LayoutParams only. With attachToParent true and a null parent, the addView
    // below throws a NullPointerException.
    View root = inflater.inflate(R.layout.transactions_pop_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionsPopUpDialogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // The field titleView is filled from the id popupTitleView.
      id = R.id.popupTitleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast partway through the lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException here, before popupMessageView and iconView are checked. Example:
      // a LinearLayout root that also lacks iconView fails on this cast, not with the missing-view
      // message.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The field messageView is filled from the id popupMessageView.
      id = R.id.popupMessageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // Passes rootLayout, which was already cast above, rather than casting rootView again.
      return new TransactionsPopUpDialogBinding(rootLayout, button, contentLayout, titleView,
          messageView, iconView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
