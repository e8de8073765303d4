/*
 * Binds a four-digit code entry layout. It exposes each digit field (the SelfClearFocusEditText
 * widget) and the LinearLayout root. bind looks up digit1 through digit4 in order and throws at
 * the first one missing. Callers that walk the digits can rely on the four fields matching the ids
 * digit1 to digit4 one to one.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.widget.SelfClearFocusEditText;

public final class OtpFieldLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the field under id digit1; the other three fields map to digit2, digit3 and digit4 in
   * the same way.
   */
  @NonNull
  public final SelfClearFocusEditText digit1;

  @NonNull
  public final SelfClearFocusEditText digit2;

  @NonNull
  public final SelfClearFocusEditText digit3;

  @NonNull
  public final SelfClearFocusEditText digit4;

  /**
   * The four digit parameters share one type, so their order is the only thing that keeps digit1
   * to digit4 on the matching fields.
   */
  public OtpFieldLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SelfClearFocusEditText digit1, @NonNull SelfClearFocusEditText digit2,
      @NonNull SelfClearFocusEditText digit3, @NonNull SelfClearFocusEditText digit4) {
    this.rootView = rootView;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpFieldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpFieldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent so the root receives fitting layout parameters; adding it to
    // that parent happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.otp_field_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpFieldLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported by its id.
    int id;
    // Lookups go from digit1 to digit4, and id holds the last one tried. For example, if digit3
    // and digit4 are both absent, the exception names digit3.
    missingId: {
      id = R.id.digit1;
      SelfClearFocusEditText digit1 = ViewBindings.findChildViewById(rootView, R.id.digit1);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.digit2;
      SelfClearFocusEditText digit2 = ViewBindings.findChildViewById(rootView, R.id.digit2);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.digit3;
      SelfClearFocusEditText digit3 = ViewBindings.findChildViewById(rootView, R.id.digit3);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.digit4;
      SelfClearFocusEditText digit4 = ViewBindings.findChildViewById(rootView, R.id.digit4);
      if (digit4 == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; all four digit views are known
      // to be present at this point.
      return new OtpFieldLayoutBinding((LinearLayout) rootView, digit1, digit2, digit3, digit4);
    }
    // getResourceName expands the failing id to its full name, such as com.garlazo:id/digit3, for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
