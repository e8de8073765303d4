/*
 * Gives typed access to the ten child views of bottomsheet_verify_otp under a LinearLayout root,
 * each stored in a field named after its id. inflate builds the view tree and hands it to bind,
 * which looks up every view in a fixed order and constructs the binding only when all are found;
 * otherwise it throws with the resource name of the first view that is missing.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * Binding of bottomsheet_verify_otp, the OTP sheet of VerifyOtpBottomSheetDialog, with the views
 * under the short names that the dialog reads.
 */
public final class BottomsheetVerifyOtpBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout b;

  @NonNull
  public final ImageView c;

  @NonNull
  public final TextView d;

  @NonNull
  public final EditText e;

  @NonNull
  public final ProgressBar f;

  @NonNull
  public final TextView g;

  @NonNull
  public final TextView i;

  @NonNull
  public final TextView j;

  @NonNull
  public final TextView m;

  @NonNull
  public final TextView o;

  /**
   * Parameters follow the same order as the lookups in bind, which passes them positionally;
   * swapping two of the same type would compile but bind each view to the other's field.
   */
  private BottomsheetVerifyOtpBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout b, @NonNull ImageView c,
      @NonNull TextView d,
      @NonNull EditText e, @NonNull ProgressBar f,
      @NonNull TextView g,
      @NonNull TextView i,
      @NonNull TextView j,
      @NonNull TextView m,
      @NonNull TextView o) {
    this.rootView = rootView;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.i = i;
    this.j = j;
    this.m = m;
    this.o = o;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added afterwards only when attachToParent is true,
    // which then needs a non-null parent, while a parent with false still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.bottomsheet_verify_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetVerifyOtpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result breaks out with that id; for example, if the
    // lookup for R.id.e returns null, the four earlier views were found, the later five are never
    // searched, and the message names e.
    missingId: {
      id = R.id.b;
      LinearLayout b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.c;
      ImageView c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.d;
      TextView d = ViewBindings.findChildViewById(rootView, id);
      if (d == null) {
        break missingId;
      }

      id = R.id.e;
      EditText e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.f;
      ProgressBar f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.g;
      TextView g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.i;
      TextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.j;
      TextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.m;
      TextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.o;
      TextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast requires the layout's root element
      // to be a LinearLayout.
      return new BottomsheetVerifyOtpBinding((LinearLayout) rootView, b, c, d, e, f, g, i, j, m, o);
    }
    // Runs only after a break out of the block, since the success path returns inside it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
