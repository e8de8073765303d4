/*
 * Binds the siq_activty_viewbotcardimage layout, a FrameLayout root holding a Toolbar, a
 * ZoomableImageView and a plain View, so callers need no lookups of their own. Inflation feeds the
 * root to bind, which checks the three children in order and throws on the first missing one, so a
 * returned instance never holds a null. The root fills both rootView and
 * viewBotImagesParentLayout.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.ui.customviews.ZoomableImageView;

public final class SiqActivtyViewbotcardimageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Toolbar botcardimageviewtoolbar;

  @NonNull
  public final ZoomableImageView botcardimageviewzoom;

  @NonNull
  public final View siqImageViewerStatusBarView;

  @NonNull
  public final FrameLayout viewBotImagesParentLayout;

  private SiqActivtyViewbotcardimageBinding(@NonNull FrameLayout rootView,
      @NonNull Toolbar botcardimageviewtoolbar, @NonNull ZoomableImageView botcardimageviewzoom,
      @NonNull View siqImageViewerStatusBarView, @NonNull FrameLayout viewBotImagesParentLayout) {
    this.rootView = rootView;
    this.botcardimageviewtoolbar = botcardimageviewtoolbar;
    this.botcardimageviewzoom = botcardimageviewzoom;
    this.siqImageViewerStatusBarView = siqImageViewerStatusBarView;
    this.viewBotImagesParentLayout = viewBotImagesParentLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqActivtyViewbotcardimageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqActivtyViewbotcardimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards; with attachToParent true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.siq_activty_viewbotcardimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqActivtyViewbotcardimageBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block; id then names that view.
    int id;
    // Example: with the toolbar present but botcardimageviewzoom absent, the break leaves id at
    // R.id.botcardimageviewzoom, and that name appears in the exception.
    missingId: {
      id = R.id.botcardimageviewtoolbar;
      Toolbar botcardimageviewtoolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (botcardimageviewtoolbar == null) {
        break missingId;
      }

      id = R.id.botcardimageviewzoom;
      ZoomableImageView botcardimageviewzoom = (ZoomableImageView) ViewBindings.findChildViewById(rootView, id);
      if (botcardimageviewzoom == null) {
        break missingId;
      }

      id = R.id.siq_image_viewer_status_bar_view;
      View siqImageViewerStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (siqImageViewerStatusBarView == null) {
        break missingId;
      }

      // Set from the root, not from a lookup; a root that is not a FrameLayout fails this cast
      // with ClassCastException before the constructor runs.
      FrameLayout viewBotImagesParentLayout = (FrameLayout) rootView;

      return new SiqActivtyViewbotcardimageBinding((FrameLayout) rootView, botcardimageviewtoolbar,
          botcardimageviewzoom, siqImageViewerStatusBarView, viewBotImagesParentLayout);
    }
    // Only the first missing view is named; any views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
