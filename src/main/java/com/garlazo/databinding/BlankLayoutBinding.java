/*
 * Wraps the blank_layout view, whose only part is a LinearLayout root with no child lookups. The
 * inflate overloads create the view and hand it to bind, which checks it for null and casts it.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class BlankLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BlankLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BlankLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlankLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation rather than by the inflater; a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.blank_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlankLayoutBinding bind(@NonNull View rootView) {
    // Guards against a null argument even though the parameter is annotated NonNull, turning a
    // null into an exception named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    return new BlankLayoutBinding((LinearLayout) rootView);
  }
}
