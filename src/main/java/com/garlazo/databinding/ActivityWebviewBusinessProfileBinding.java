/*
 * Binds the activity_webview_business_profile layout but keeps only its RelativeLayout root. bind
 * still requires seven child ids, among them a toolbar, a title, a progress bar and a web view, so
 * the layout must contain all of them. The first one missing is reported by name in a
 * NullPointerException. Because no child is kept, screen code that needs those children must look
 * them up from getRoot() itself.
 */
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

  @NonNull
  public static ActivityWebviewBusinessProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_webview_business_profile, parent, false);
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
      id = R.id.img_back;
      // Each child is only tested for presence and then dropped.
      if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.img_back) == null) {
        break missingId;
      }

      id = R.id.first_button_12;
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.first_button_12) == null) {
        break missingId;
      }

      id = R.id.relative_layout_3;
      if ((RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.relative_layout_3) == null) {
        break missingId;
      }

      id = R.id.progress_bar_13;
      if ((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar_13) == null) {
        break missingId;
      }

      // Cast after four lookups, so a root that is not a RelativeLayout throws ClassCastException
      // before the last three ids are checked.
      RelativeLayout baseLayout = (RelativeLayout) rootView;

      id = R.id.title;
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.title) == null) {
        break missingId;
      }

      id = R.id.toolbar;
      if ((Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar) == null) {
        break missingId;
      }

      id = R.id.web_view_2;
      if ((WebView) ViewBindings.findChildViewById(rootView, R.id.web_view_2) == null) {
        break missingId;
      }

      // The only value kept is the cast root; the seven lookups above serve purely as checks.
      return new ActivityWebviewBusinessProfileBinding(baseLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
