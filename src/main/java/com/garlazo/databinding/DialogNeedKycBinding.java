/*
 * Binds the dialog_need_kyc layout. bind checks two buttons, an icon and two texts by id, throws a
 * NullPointerException naming the first view missing, and otherwise keeps only the
 * ConstraintLayout root. Callers reach the buttons and texts through getRoot.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class DialogNeedKycBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DialogNeedKycBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNeedKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNeedKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. When attachToParent is true, addView needs a non-null
    // parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_need_kyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNeedKycBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that a break out of the block reports the view that
      // failed. If button_home_support is present but ivForbiddenIcon is not, the message names
      // ivForbiddenIcon.
      id = R.id.button_home_support;
      MaterialButton buttonHomeSupport = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_home_support);
      if (buttonHomeSupport == null) {
        break missingId;
      }

      id = R.id.ivForbiddenIcon;
      AppCompatImageView ivForbiddenIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.ivForbiddenIcon);
      if (ivForbiddenIcon == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title_feature_allert_dialog;
      TextView tvTitleFeatureAllertDialog = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title_feature_allert_dialog);
      if (tvTitleFeatureAllertDialog == null) {
        break missingId;
      }

      // verify_label is looked up as a MaterialButton. A view of another type under this id throws
      // ClassCastException.
      id = R.id.verify_label;
      MaterialButton verifyLabel = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.verify_label);
      if (verifyLabel == null) {
        break missingId;
      }

      // None of the five checked views is stored. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new DialogNeedKycBinding((ConstraintLayout) rootView);
    }
    // getResourceName gives the full name of the failing id and throws Resources.NotFoundException
    // if the id is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
