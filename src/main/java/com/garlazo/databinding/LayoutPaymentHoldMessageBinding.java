/*
 * Binds layout_payment_hold_message but keeps only its root ConstraintLayout. bind still requires
 * hold_message_title and text_view5 to exist and throws with the missing ID's resource name
 * otherwise. Removing either view from the layout therefore breaks binding, though nothing here
 * exposes them.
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

public final class LayoutPaymentHoldMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutPaymentHoldMessageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentHoldMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentHoldMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_payment_hold_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentHoldMessageBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID tried, so a missing text_view5 is reported even when the title was
    // found.
    missingId: {
      id = R.id.hold_message_title;
      TextView holdMessageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (holdMessageTitle == null) {
        break missingId;
      }

      id = R.id.text_view5;
      TextView holdMessageValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (holdMessageValue == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws if the layout's root is another type.
      return new LayoutPaymentHoldMessageBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
