/*
 * Binds the dialog_image_popup layout and keeps nothing but its ConstraintLayout root. bind
 * confirms that two ImageViews exist under the root and throws a NullPointerException naming the
 * first one missing. Callers must look up those images themselves.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class DialogImagePopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogImagePopupBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImagePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImagePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_image_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImagePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The two ids are checked in this order. If both are missing, the message names
      // right_bottom_back_cross_pic, because the first break ends the block.
      id = R.id.right_bottom_back_cross_pic;
      ImageView rightBottomBackCrossPic = (ImageView) ViewBindings.findChildViewById(rootView, R.id.right_bottom_back_cross_pic);
      if (rightBottomBackCrossPic == null) {
        break missingId;
      }

      id = R.id.select_image_viewer;
      ImageView selectImageViewer = (ImageView) ViewBindings.findChildViewById(rootView, R.id.select_image_viewer);
      if (selectImageViewer == null) {
        break missingId;
      }

      // Neither image is stored, so the binding exposes only the root. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new DialogImagePopupBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
