/*
 * Binds the activity_webview layout, exposing the root, web views, toolbars, icons, progress
 * containers and layout references as public fields. Both inflate overloads inflate the layout
 * detached and hand it to bind. That method checks ids in order and throws a NullPointerException
 * naming the first missing one. Several fields share one source: webview and webView both come
 * from web_view, and webviewToolbar and toolbar both come from toolbar. rootView, baseLayout and
 * rootLayout all hold the root view.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from ll_progress; loadingContainer is a separate view found under loading_container.
   */
  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final Toolbar webviewToolbar;

  @NonNull
  public final WebView webview;

  /**
   * Holds the same object as rootView and rootLayout.
   */
  @NonNull
  public final ConstraintLayout baseLayout;
  @NonNull
  public final WebView webView;
  @NonNull
  public final ConstraintLayout contentLayout;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final ImageView backButton;
  @NonNull
  public final LinearLayout loadingContainer;
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Stores the given views as they are; bind passes the same object for several pairs of
   * parameters.
   */
  public ActivityWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llProgress, @NonNull ImageView iconView,
      @NonNull ImageView shareBtn, @NonNull Toolbar webviewToolbar, @NonNull WebView webview,
      @NonNull ConstraintLayout baseLayout, @NonNull WebView webView, @NonNull ConstraintLayout contentLayout, @NonNull Toolbar toolbar, @NonNull ImageView backButton, @NonNull LinearLayout loadingContainer, @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.llProgress = llProgress;
    this.iconView = iconView;
    this.shareBtn = shareBtn;
    this.webviewToolbar = webviewToolbar;
    this.webview = webview;
    this.baseLayout = baseLayout;
    this.webView = webView;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.backButton = backButton;
    this.loadingContainer = loadingContainer;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_icon;
      // back_icon is only required to exist; the kept backButton is found later under back_button.
      if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.back_icon) == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, R.id.ll_progress);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView iconView = ViewBindings.findChildViewById(rootView, R.id.icon_view);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.progress_bar_10;
      // Required but not kept: the view is only tested for presence.
      if ((ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar_10) == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, R.id.share_btn);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.title;
      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.title) == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar webviewToolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (webviewToolbar == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webview = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webview == null) {
        break missingId;
      }

      // Cast after eight lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before the remaining ids are checked.
      ConstraintLayout baseLayout = (ConstraintLayout) rootView;
      id = R.id.web_view;
      // Same id as the lookup above, so this returns the same WebView and cannot fail once that
      // one succeeded.
      WebView webView = ViewBindings.findChildViewById(rootView, R.id.web_view);
      if (webView == null) {
        break missingId;
      }
      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, R.id.content_layout);
      if (contentLayout == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.back_button);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, R.id.loading_container);
      if (loadingContainer == null) {
        break missingId;
      }
      // root_layout is the layout's root view itself.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      // baseLayout is passed both as rootView and as baseLayout, and rootLayout is that same root,
      // so all three fields hold one object.
      return new ActivityWebviewBinding(baseLayout, llProgress, iconView, shareBtn,
          webviewToolbar, webview, baseLayout, webView, contentLayout, toolbar, backButton, loadingContainer, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
