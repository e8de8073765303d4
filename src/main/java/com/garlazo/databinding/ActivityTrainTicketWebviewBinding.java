/*
 * Wraps an inflated activity_train_ticket_webview tree so callers reach its content frame, error
 * view, nested title-bar binding and web view as typed fields instead of repeated lookups. Callers
 * use inflate, which builds the view tree and hands it to bind, or call bind directly on a tree
 * they already hold. bind checks each required view in turn and builds the instance through the
 * private constructor only when all are present.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.ui_component.component.error_view.BukuErrorView;

/**
 * View binding for activity_train_ticket_webview (the train ticket web page with its title bar and
 * an error view over it), written like the generated bindings beside it because the first commit
 * did not hold it.
 */
public final class ActivityTrainTicketWebviewBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to LinearLayout, so the layout's top
   * element must be one or a ClassCastException follows.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final BukuErrorView errorView;

  /**
   * Holds the binding of the included title bar rather than the raw view, so the bar's children
   * are reached through that object.
   */
  @NonNull
  public final LayoutActivityTitleBinding titleLayout;

  @NonNull
  public final WebView webView;

  private ActivityTrainTicketWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentLayout, @NonNull BukuErrorView errorView,
      @NonNull LayoutActivityTitleBinding titleLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.errorView = errorView;
    this.titleLayout = titleLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainTicketWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainTicketWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach and the root is added by hand below; a parent
    // passed with attachToParent false still supplies layout parameters, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_train_ticket_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainTicketWebviewBinding bind(@NonNull View rootView) {
    // Lookups run in the order content, error, title, web view, and id keeps the last one tried so
    // the message below names the view that returned null; any failure from the title bar's own
    // bind comes before web_view is checked.
    int id = R.id.content_layout;
    FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
    if (contentLayout != null) {
      id = R.id.error_view;
      BukuErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView != null) {
        id = R.id.title_layout;
        View titleLayout = ViewBindings.findChildViewById(rootView, id);
        if (titleLayout != null) {
          LayoutActivityTitleBinding binding_titleLayout = LayoutActivityTitleBinding.bind(titleLayout);
          id = R.id.web_view;
          WebView webView = ViewBindings.findChildViewById(rootView, id);
          if (webView != null) {
            return new ActivityTrainTicketWebviewBinding((LinearLayout) rootView, contentLayout,
                errorView, binding_titleLayout, webView);
          }
        }
      }
    }
    // Reached only when some lookup returned null, because every success path returns inside the
    // nested ifs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
