/*
 * Holds typed references to the views of the activity_video_kyc layout, so callers can reach them
 * without their own lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind finds eight child views by ID and throws a NullPointerException naming the first one
 * that is absent. Otherwise it hands them with the root to the constructor, and getRoot later
 * returns that same ConstraintLayout.
 */
package com.garlazo.lib.webview.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityVideoKycBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from R.id.iv_notification, not from an ID that matches the field name.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout cameraContainer;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;
  public final PreviewView viewFinder;

  public ActivityVideoKycBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton closeButton, @NonNull ImageView statusIcon,
      @NonNull ConstraintLayout cameraContainer, @NonNull PreviewView previewView,
      @NonNull Toolbar toolbar, @NonNull TextView titleText, @NonNull TextView hintText, PreviewView viewFinder) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.statusIcon = statusIcon;
    this.cameraContainer = cameraContainer;
    this.previewView = previewView;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.hintText = hintText;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoKycBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // left to the next step so that it happens only when asked.
    View root = inflater.inflate(R.layout.activity_video_kyc, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the caller must then supply a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoKycBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the view that was
    // missing; the checks run in this order and the first absent view decides the message.
    missingId: {
      id = R.id.iv_notification;
      ImageButton closeButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.status_icon_2;
      ImageView statusIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.cl_category;
      ConstraintLayout cameraContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraContainer == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.title_text_23;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.txt_resend_label;
      TextView hintText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Refers to the same R class as the import above.
      id = com.garlazo.R.id.view_finder;
      PreviewView viewFinder = (PreviewView) ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityVideoKycBinding((ConstraintLayout) rootView, closeButton, statusIcon,
          cameraContainer, previewView, toolbar, titleText, hintText, viewFinder);
    }
    // getResourceName turns the int ID into a readable name: if status_icon_2 is absent, the
    // message ends in a name of the form package:id/status_icon_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
