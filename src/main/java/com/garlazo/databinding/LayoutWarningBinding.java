/*
 * Binds layout_warning, whose whole layout is one TextView, and exposes that view as both rootView
 * and messageText.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garlazo.R;

public final class LayoutWarningBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView messageText;

  public LayoutWarningBinding(@NonNull TextView rootView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only provides layout parameters, then adds the root when
    // requested. A null parent with true throws at addView.
    View root = inflater.inflate(R.layout.layout_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarningBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so a null root is the only case rejected before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The message text is the root itself, so a root of any other type throws ClassCastException
    // here.
    TextView messageText = (TextView) rootView;

    return new LayoutWarningBinding((TextView) rootView, messageText);
  }
}
