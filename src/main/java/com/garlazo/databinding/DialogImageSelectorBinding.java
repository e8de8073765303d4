/*
 * Binds the dialog_image_selector layout, a root holding camera and gallery rows plus a cancel
 * text. bind checks seven child views in a fixed order and throws a NullPointerException naming
 * the first one not found. Only the ConstraintLayout root is kept, so callers find the rows and
 * texts themselves through getRoot.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class DialogImageSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogImageSelectorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and the parent is used only for layout params. It is attached
    // below when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_image_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id first, then looks the view up, so after a break id holds the id of the
      // lookup that returned null. The camera image and text come first, then the gallery image
      // and text, then cancel and the two rows.
      id = R.id.camera_iv;
      ImageView cameraIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.camera_iv);
      if (cameraIv == null) {
        break missingId;
      }

      id = R.id.camera_tv;
      TextView cameraTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.camera_tv);
      if (cameraTv == null) {
        break missingId;
      }

      id = R.id.gallery_iv;
      ImageView galleryIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.gallery_iv);
      if (galleryIv == null) {
        break missingId;
      }

      id = R.id.gallery_tv;
      TextView galleryTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.gallery_tv);
      if (galleryTv == null) {
        break missingId;
      }

      id = R.id.select_image_cancel;
      TextView selectImageCancel = (TextView) ViewBindings.findChildViewById(rootView, R.id.select_image_cancel);
      if (selectImageCancel == null) {
        break missingId;
      }

      // These two ids are cast to RelativeLayout. A view of another type under them throws
      // ClassCastException instead of going through the missing-id path.
      id = R.id.select_image_camera;
      RelativeLayout selectImageCamera = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.select_image_camera);
      if (selectImageCamera == null) {
        break missingId;
      }

      id = R.id.select_image_gallery;
      RelativeLayout selectImageGallery = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.select_image_gallery);
      if (selectImageGallery == null) {
        break missingId;
      }

      // The checked views are discarded, and the binding holds only the cast root.
      return new DialogImageSelectorBinding((ConstraintLayout) rootView);
    }
    // getResourceName may throw Resources.NotFoundException for an id these resources do not
    // define, which replaces the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
