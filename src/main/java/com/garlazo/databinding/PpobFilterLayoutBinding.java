/*
 * Wraps the root LinearLayout of ppob_filter_layout without looking up any child view, so bind
 * only checks the root for null and casts it, and the inflate overloads end in bind.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlazo.R;

/**
 * Binding for the PPOB filter row that the packet data screen includes. Only the root is exposed;
 * no screen reads a view inside it.
 */
public final class PpobFilterLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public PpobFilterLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PpobFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpobFilterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ppob_filter_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpobFilterLayoutBinding bind(@NonNull View rootView) {
    // The only check in bind, because this binding requires no child views; a null root fails here
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new PpobFilterLayoutBinding((LinearLayout) rootView);
  }
}
