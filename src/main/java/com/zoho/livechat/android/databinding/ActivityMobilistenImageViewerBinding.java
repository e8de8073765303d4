/*
 * Holds typed references to the views of the activity_mobilisten_image_viewer layout, whose root
 * is a CoordinatorLayout. The inflate methods create the layout and pass it to bind, which looks
 * up each required child by resource ID. bind builds the binding only when every child is found;
 * otherwise it throws with the name of the first missing ID.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.ui.ImagePager;

public final class ActivityMobilistenImageViewerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewSharedElementTransition;

  @NonNull
  public final Toolbar siqChatimagesviewToolbar;

  @NonNull
  public final ImagePager siqImagepager;

  @NonNull
  public final View siqStatusBarView;

  private ActivityMobilistenImageViewerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatImageView imageViewSharedElementTransition,
      @NonNull Toolbar siqChatimagesviewToolbar, @NonNull ImagePager siqImagepager,
      @NonNull View siqStatusBarView) {
    this.rootView = rootView;
    this.imageViewSharedElementTransition = imageViewSharedElementTransition;
    this.siqChatimagesviewToolbar = siqChatimagesviewToolbar;
    this.siqImagepager = siqImagepager;
    this.siqStatusBarView = siqStatusBarView;
  }

  @NonNull
  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobilistenImageViewerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout parameters, then adds the view
   * itself. If attachToParent is true and parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static ActivityMobilistenImageViewerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mobilisten_image_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobilistenImageViewerBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the ID that was not found.
    // Lookups run in field order, so when several views are missing, the first one in this order
    // is reported.
    missingId: {
      id = R.id.image_view_shared_element_transition;
      AppCompatImageView imageViewSharedElementTransition =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageViewSharedElementTransition == null) {
        break missingId;
      }

      id = R.id.siq_chatimagesview_toolbar;
      Toolbar siqChatimagesviewToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (siqChatimagesviewToolbar == null) {
        break missingId;
      }

      id = R.id.siq_imagepager;
      ImagePager siqImagepager = (ImagePager) ViewBindings.findChildViewById(rootView, id);
      if (siqImagepager == null) {
        break missingId;
      }

      id = R.id.siq_status_bar_view;
      View siqStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (siqStatusBarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a CoordinatorLayout.
      return new ActivityMobilistenImageViewerBinding((CoordinatorLayout) rootView,
          imageViewSharedElementTransition, siqChatimagesviewToolbar, siqImagepager,
          siqStatusBarView);
    }
    // getResourceName turns the integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
