/*
 * Binds a camera capture layout: a capture button, top and bottom bars, two cards, a document
 * image, and an image preview area with its own card, image and container. inflate builds the view
 * tree, and bind looks up twelve views by ID in a fixed order and keeps ten of them as fields.
 * bind throws a NullPointerException naming the first ID it cannot find, so a binding only exists
 * once every one of those views is present.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class LayoutCameraViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton captureButton;

  @NonNull
  public final ConstraintLayout bottomBar;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final ImageView ivDocImg;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final CardView cvImagePreview;

  @NonNull
  public final CardView cvCameraInput;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ConstraintLayout clImagePreview;

  /**
   * The order differs from the fields: topBar comes before firstCard, and bind's positional call
   * must follow this parameter list.
   */
  public LayoutCameraViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton captureButton, @NonNull ConstraintLayout bottomBar,
      @NonNull ConstraintLayout topBar, @NonNull CardView firstCard, @NonNull CardView secondCard,
      @NonNull ImageView ivDocImg, @NonNull CardView cvImagePreview, @NonNull CardView cvCameraInput, @NonNull ImageView previewImage, @NonNull ConstraintLayout clImagePreview) {
    this.rootView = rootView;
    this.captureButton = captureButton;
    this.bottomBar = bottomBar;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.ivDocImg = ivDocImg;
    this.topBar = topBar;
    this.cvImagePreview = cvImagePreview;
    this.cvCameraInput = cvCameraInput;
    this.previewImage = previewImage;
    this.clImagePreview = clImagePreview;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCameraViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCameraViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the camera layout's own root for bind to search.
    View root = inflater.inflate(R.layout.layout_camera_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCameraViewBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so a missing view can be reported by name.
    int id;
    // Each null lookup breaks to the throw after this block, leaving id at the ID that was not
    // found.
    missingId: {
      id = R.id.key_button11;
      MaterialButton captureButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.key_button11);
      if (captureButton == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      ConstraintLayout bottomBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottom_bar);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.top_bar);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.first_card_3;
      CardView firstCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.first_card_3);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.second_card_3;
      CardView secondCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.second_card_3);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.iv_back;
      // Only checked for presence, as is tv_document_name below; a missing one still aborts bind.
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_doc_img;
      ImageView ivDocImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_doc_img);
      if (ivDocImg == null) {
        break missingId;
      }

      id = R.id.tv_document_name;
      TextView tvDocumentName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_document_name);
      if (tvDocumentName == null) {
        break missingId;
      }

      // Assigns the ID to id first and reuses it in the lookup, so the reported name always
      // matches the view searched for. The fully qualified R is the same class as the imported
      // one.
      id = com.garlazo.R.id.cv_image_preview;
      CardView cvImagePreview = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvImagePreview == null) {
        break missingId;
      }

      id = com.garlazo.R.id.cv_camera_input;
      CardView cvCameraInput = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cvCameraInput == null) {
        break missingId;
      }

      id = com.garlazo.R.id.preview_image;
      ImageView previewImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = com.garlazo.R.id.cl_image_preview;
      ConstraintLayout clImagePreview = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clImagePreview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutCameraViewBinding((ConstraintLayout) rootView, captureButton, bottomBar,
          topBar, firstCard, secondCard, ivDocImg, cvImagePreview, cvCameraInput, previewImage, clImagePreview);
    }
    // Converts the failed numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
