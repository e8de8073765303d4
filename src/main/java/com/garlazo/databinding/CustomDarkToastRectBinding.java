/*
 * Binds the custom_dark_toast_rect layout, a LinearLayout root that must contain a TextView
 * registered as message, and keeps only the root. inflate always passes the new tree to bind,
 * which rejects a tree that lacks that TextView.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class CustomDarkToastRectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public CustomDarkToastRectBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDarkToastRectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDarkToastRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; when attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.custom_dark_toast_rect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDarkToastRectBinding bind(@NonNull View rootView) {
    // A single direct check stands in for the labelled block used with several ids. The view found
    // is discarded after the check, and a non-TextView under this id fails the cast with
    // ClassCastException.
    TextView message = (TextView) ViewBindings.findChildViewById(rootView, R.id.message);
    if (message == null) {
      String missingId = rootView.getResources().getResourceName(R.id.message);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomDarkToastRectBinding((LinearLayout) rootView);
  }
}
