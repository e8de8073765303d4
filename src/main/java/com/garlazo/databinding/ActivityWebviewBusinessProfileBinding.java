package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * Exposes only the root; all seven child lookups in bind are presence checks.
 */
public final class ActivityWebviewBusinessProfileBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public ActivityWebviewBusinessProfileBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBusinessProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it directly.
   */
  @NonNull
  public static ActivityWebviewBusinessProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558556, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBusinessProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = 2131362809;
      if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362809) == null) {
        break missingId;
      }

      id = 2131363063;
      if ((TextView) ViewBindings.findChildViewById(rootView, 2131363063) == null) {
        break missingId;
      }

      id = 2131364129;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131364129) == null) {
        break missingId;
      }

      id = 2131364733;
      if ((ProgressBar) ViewBindings.findChildViewById(rootView, 2131364733) == null) {
        break missingId;
      }

      // The root is cast after the first four lookups pass. A root that is not a RelativeLayout
      // throws ClassCastException here, even if later views are also missing.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.title;
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.title) == null) {
        break missingId;
      }

      id = 2131366028;
      if ((Toolbar) ViewBindings.findChildViewById(rootView, 2131366028) == null) {
        break missingId;
      }

      id = 2131367352;
      if ((WebView) ViewBindings.findChildViewById(rootView, 2131367352) == null) {
        break missingId;
      }

      return new ActivityWebviewBusinessProfileBinding(baseLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
