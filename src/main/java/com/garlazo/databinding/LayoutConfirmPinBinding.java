/*
 * Binds the PIN confirmation layout: bind looks up six PIN digit views, a digit container, an
 * included secure-info block and four text views, in that order. The first ID not found ends
 * binding with a NullPointerException naming it. Only the digits and texts are stored; the
 * container is checked for presence, and the included block is handed to
 * LayoutSecureInfoBinding.bind without being kept. The root must be a ConstraintLayout and is cast
 * only after every lookup has passed.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class LayoutConfirmPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The six digit fields are typed as plain View, so callers get only the View API from them, such
   * as background or visibility changes.
   */
  @NonNull
  public final View pinDigit1;

  @NonNull
  public final View pinDigit2;

  @NonNull
  public final View pinDigit3;

  @NonNull
  public final View pinDigit4;

  @NonNull
  public final View pinDigit5;

  @NonNull
  public final View pinDigit6;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView footerText;

  public LayoutConfirmPinBinding(@NonNull ConstraintLayout rootView, @NonNull View pinDigit1,
      @NonNull View pinDigit2, @NonNull View pinDigit3, @NonNull View pinDigit4,
      @NonNull View pinDigit5, @NonNull View pinDigit6, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView errorText,
      @NonNull TextView footerText) {
    this.rootView = rootView;
    this.pinDigit1 = pinDigit1;
    this.pinDigit2 = pinDigit2;
    this.pinDigit3 = pinDigit3;
    this.pinDigit4 = pinDigit4;
    this.pinDigit5 = pinDigit5;
    this.pinDigit6 = pinDigit6;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.errorText = errorText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutConfirmPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutConfirmPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_confirm_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutConfirmPinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from pinDigit1 to pinDigit6 and then onward, so with pinDigit3 and pinDigit5
    // both absent the message names pinDigit3, the first break taken.
    missingId: {
      id = R.id.pinDigit1;
      View pinDigit1 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit1 == null) {
        break missingId;
      }

      id = R.id.pinDigit2;
      View pinDigit2 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit2 == null) {
        break missingId;
      }

      id = R.id.pinDigit3;
      View pinDigit3 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit3 == null) {
        break missingId;
      }

      id = R.id.pinDigit4;
      View pinDigit4 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit4 == null) {
        break missingId;
      }

      id = R.id.pinDigit5;
      View pinDigit5 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit5 == null) {
        break missingId;
      }

      id = R.id.pinDigit6;
      View pinDigit6 = ViewBindings.findChildViewById(rootView, id);
      if (pinDigit6 == null) {
        break missingId;
      }

      id = R.id.pinDigitsContainer;
      // A view of another type under this ID fails with ClassCastException at the cast rather than
      // with the missing-view error.
      LinearLayout pinDigitsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (pinDigitsContainer == null) {
        break missingId;
      }

      id = R.id.secureInfo;
      View secureInfo = ViewBindings.findChildViewById(rootView, id);
      if (secureInfo == null) {
        break missingId;
      }
      // The included view is passed as the root of a LayoutSecureInfoBinding; the returned binding
      // is not stored, and any exception from that call ends this bind before the text views are
      // looked up.
      LayoutSecureInfoBinding.bind(secureInfo);

      // This is checked and reported like the others.
      id = R.id.titleText;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.footerText;
      TextView footerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The root cast runs last, so a wrong root type is reported only when every child ID is
      // present.
      return new LayoutConfirmPinBinding((ConstraintLayout) rootView, pinDigit1, pinDigit2,
          pinDigit3, pinDigit4, pinDigit5, pinDigit6, titleText, subtitleText, errorText,
          footerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
