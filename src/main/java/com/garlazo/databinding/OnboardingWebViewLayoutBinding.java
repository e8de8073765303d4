/*
 * Binds the onboarding web view layout. It exposes the root, a LinearLayoutCompat content
 * container and the WebView. bind verifies three children in order (content, an icon image and the
 * web view) before constructing the object. The icon must exist for binding to succeed, but it is
 * not offered as a field.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class OnboardingWebViewLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the container found under the content id; callers use it to reach the area around the
   * web view.
   */
  @NonNull
  public final LinearLayoutCompat content;

  /**
   * This is the WebView found under wv_main. It is the same instance as in the inflated tree, so
   * configuring it here affects what is displayed.
   */
  @NonNull
  public final WebView wvMain;

  public OnboardingWebViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat content, @NonNull WebView wvMain) {
    this.rootView = rootView;
    this.content = content;
    this.wvMain = wvMain;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnboardingWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnboardingWebViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; whether the root joins the parent is
    // decided by the attach flag that follows.
    View root = inflater.inflate(R.layout.onboarding_web_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnboardingWebViewLayoutBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported by its id.
    int id;
    // id tracks the lookup in progress, so a break reports exactly that view. If iv_icon is
    // absent, the message names iv_icon even though content was found.
    missingId: {
      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.wv_main;
      WebView wvMain = ViewBindings.findChildViewById(rootView, R.id.wv_main);
      if (wvMain == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after all three lookups succeed, so a
      // missing child is always reported ahead of a wrong root type.
      return new OnboardingWebViewLayoutBinding((ConstraintLayout) rootView, content, wvMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
