/*
 * Binds fragment_promotion_banner, a layout rooted in a NestedScrollView, to a binding for an
 * included catalog preview and to a WebView. The inflate overloads build the tree and pass the
 * root to bind, which resolves both children. bind stops with a NullPointerException naming the
 * first id it cannot find.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPromotionBannerBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * The nested binding built from the view with id binding_preview_catalog; that layout's children
   * are reached through it.
   */
  @NonNull
  public final LayoutPreviewCatalogBinding previewCatalog;

  @NonNull
  public final WebView webView;

  public FragmentPromotionBannerBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutPreviewCatalogBinding previewCatalog, @NonNull WebView webView) {
    this.rootView = rootView;
    this.previewCatalog = previewCatalog;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromotionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, so the return value is its root, not the parent.
   * attachToParent true then requires a non-null parent for the addView below.
   */
  @NonNull
  public static FragmentPromotionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_promotion_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromotionBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.binding_preview_catalog;
      View previewCatalog = ViewBindings.findChildViewById(rootView, id);
      if (previewCatalog == null) {
        break missingId;
      }
      // The nested bind runs only after the preview view is known to be non-null.
      LayoutPreviewCatalogBinding binding_previewCatalog = LayoutPreviewCatalogBinding.bind(previewCatalog);
      // The root is cast before the web view lookup. A root that is not a NestedScrollView throws
      // a ClassCastException here, and web_view_4 is never checked.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.web_view_4;
      // Looks up web_view_4. A view with this id that is not a WebView fails the cast with a
      // ClassCastException.
      WebView webView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new FragmentPromotionBannerBinding(scrollView, binding_previewCatalog, webView);
    }
    // id holds whichever of the two lookups failed. The message gives its name in
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
