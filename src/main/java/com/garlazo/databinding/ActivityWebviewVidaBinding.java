/*
 * Declares the data binding type for the activity_webview_vida layout and exposes its web view.
 * The concrete instance comes from ViewDataBinding.inflateInternal or ViewDataBinding.bind, which
 * pick the implementation registered for the layout id. The non-deprecated inflate overloads and
 * bind first read the default component, then delegate. The two-argument inflate always inflates
 * without a parent.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewVidaBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the implementation maps.
   */
  public final WebView webView;

  public ActivityWebviewVidaBinding(DataBindingComponent component, View view, WebView webView) {
    // The last argument is the number of observable local fields; zero means none is tracked for
    // changes.
    super(component, view, 0);
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebviewVidaBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper forces DataBindingUtil to initialise.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewVidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passes a null parent and false, so the result is detached with no layout params from a
    // parent.
    return (ActivityWebviewVidaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview_vida, null, false,
        _bindingComponent);
  }

  @NonNull
  public static ActivityWebviewVidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper forces DataBindingUtil to initialise.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewVidaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityWebviewVidaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_webview_vida, root, attachToRoot,
        _bindingComponent);
  }

  public static ActivityWebviewVidaBinding bind(@NonNull View view) {
    // Reading the mapper forces DataBindingUtil to initialise.
    DataBindingUtil.getDefaultComponent();
    // A null component is passed, so no custom DataBindingComponent is used for this bind.
    return (ActivityWebviewVidaBinding) ViewDataBinding.bind(null, view, R.layout.activity_webview_vida);
  }
}
