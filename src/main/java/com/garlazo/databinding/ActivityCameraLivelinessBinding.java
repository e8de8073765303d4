/*
 * Binds the camera liveness screen's layout to typed fields, including a nested binding for an
 * included toolbar. inflate creates the tree and passes its root to bind. bind looks up each
 * required id in order and throws a NullPointerException naming the first one that is absent. Only
 * after every lookup succeeds is the root cast to ConstraintLayout and the binding built.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class ActivityCameraLivelinessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  /**
   * Holds the result of ToolbarBinding.bind on the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbarInclude;

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final AppCompatImageView secondImage;

  /**
   * Filled from the local named surfaceView, which is found under id preview_view.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * Filled from the local uploadProgressBar, which is found under id progress_bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  public ActivityCameraLivelinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull CardView firstCard,
      @NonNull CardView secondCard, @NonNull ToolbarBinding toolbarInclude,
      @NonNull AppCompatImageView firstImage, @NonNull AppCompatImageView secondImage,
      @NonNull PreviewView previewView, @NonNull ProgressBar progressBar,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView detailText) {
    // Stores each argument without checks; bind is what makes sure none was missing.
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.toolbarInclude = toolbarInclude;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.previewView = previewView;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraLivelinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * inflater still receives parent so the root's layout params suit it.
   */
  @NonNull
  public static ActivityCameraLivelinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_camera_liveliness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraLivelinessBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves the failing id here for the error
    // message.
    int id;
    missingId: {
      id = R.id.action_button_4;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, R.id.action_button_4);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.first_card_2;
      CardView firstCard = ViewBindings.findChildViewById(rootView, R.id.first_card_2);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.second_card_2;
      CardView secondCard = ViewBindings.findChildViewById(rootView, R.id.second_card_2);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.guide_info;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guide_info);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.toolbar_binding;
      // Found as a plain View because the include is wrapped by its own binding class in the next
      // step.
      View toolbarInclude = ViewBindings.findChildViewById(rootView, R.id.toolbar_binding);
      if (toolbarInclude == null) {
        break missingId;
      }
      // Runs before the later lookups, so any exception thrown by ToolbarBinding.bind leaves this
      // method ahead of a missing-id error for views further down.
      ToolbarBinding binding_toolbarInclude = ToolbarBinding.bind(toolbarInclude);

      id = R.id.iv_preview;
      AppCompatImageView firstImage = ViewBindings.findChildViewById(rootView, R.id.iv_preview);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.right_liveliness;
      // Views such as guide_info and right_liveliness must be present for bind to succeed, even
      // though the constructor takes no parameter for them.
      AppCompatImageView rightLiveliness = ViewBindings.findChildViewById(rootView, R.id.right_liveliness);
      if (rightLiveliness == null) {
        break missingId;
      }

      id = R.id.second_image;
      AppCompatImageView secondImage = ViewBindings.findChildViewById(rootView, R.id.second_image);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView surfaceView = ViewBindings.findChildViewById(rootView, R.id.preview_view);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar uploadProgressBar = ViewBindings.findChildViewById(rootView, R.id.progress_bar);
      if (uploadProgressBar == null) {
        break missingId;
      }

      id = R.id.title_text_22;
      TextView titleText = ViewBindings.findChildViewById(rootView, R.id.title_text_22);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text_8;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, R.id.subtitle_text_8);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.detail_text;
      TextView detailText = ViewBindings.findChildViewById(rootView, R.id.detail_text);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.turn_right;
      TextView turnRight = ViewBindings.findChildViewById(rootView, R.id.turn_right);
      if (turnRight == null) {
        break missingId;
      }

      id = R.id.tv_subtitle1;
      TextView turnRightHead = ViewBindings.findChildViewById(rootView, R.id.tv_subtitle1);
      if (turnRightHead == null) {
        break missingId;
      }

      // The cast happens only here, after all lookups, so a missing id is reported before a wrong
      // root type would raise a ClassCastException.
      return new ActivityCameraLivelinessBinding((ConstraintLayout) rootView, actionButton, firstCard, secondCard, binding_toolbarInclude, firstImage, secondImage, surfaceView, uploadProgressBar, titleText, subtitleText, detailText);
    }
    // Example: if tv_subtitle1 is absent, id still equals R.id.tv_subtitle1 and its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
