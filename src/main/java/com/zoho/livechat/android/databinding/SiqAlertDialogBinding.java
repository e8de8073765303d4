/*
 * Binds the siq_alert_dialog layout, a ConstraintLayout root with a content Placeholder, title and
 * subtitle text views, and the siq_negative_button and siq_positive_button text views. Inflation
 * hands the root to bind, which looks up the five children in a fixed order and throws on the
 * first missing one. Otherwise it builds the instance through the private constructor, so every
 * field is set and non-null. getRoot returns the root typed as ConstraintLayout.
 */
package com.zoho.livechat.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Placeholder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zoho.livechat.android.R;
import com.zoho.livechat.android.modules.common.ui.views.MobilistenTextView;

public final class SiqAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Placeholder siqAlertDialogContentPlaceholder;

  @NonNull
  public final MobilistenTextView siqNegativeButton;

  @NonNull
  public final MobilistenTextView siqPositiveButton;

  @NonNull
  public final MobilistenTextView siqSubTitleTextView;

  @NonNull
  public final MobilistenTextView siqTitleTextView;

  /**
   * Only bind calls this, after every lookup has succeeded; the fields are final, so a binding
   * keeps the same views for its whole life.
   */
  private SiqAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Placeholder siqAlertDialogContentPlaceholder,
      @NonNull MobilistenTextView siqNegativeButton,
      @NonNull MobilistenTextView siqPositiveButton,
      @NonNull MobilistenTextView siqSubTitleTextView,
      @NonNull MobilistenTextView siqTitleTextView) {
    this.rootView = rootView;
    this.siqAlertDialogContentPlaceholder = siqAlertDialogContentPlaceholder;
    this.siqNegativeButton = siqNegativeButton;
    this.siqPositiveButton = siqPositiveButton;
    this.siqSubTitleTextView = siqSubTitleTextView;
    this.siqTitleTextView = siqTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiqAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiqAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching is false lets the inflater build the root's layout params
    // from it. Attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.siq_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiqAlertDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block; id then names that view.
    int id;
    // Lookup order is placeholder, negative button, positive button, subtitle, title. If both
    // buttons are missing the error names siq_negative_button, since that lookup runs first.
    missingId: {
      id = R.id.siq_alert_dialog_content_placeholder;
      Placeholder siqAlertDialogContentPlaceholder = (Placeholder) ViewBindings.findChildViewById(rootView, id);
      if (siqAlertDialogContentPlaceholder == null) {
        break missingId;
      }

      id = R.id.siq_negative_button;
      MobilistenTextView siqNegativeButton = (MobilistenTextView) ViewBindings.findChildViewById(rootView, id);
      if (siqNegativeButton == null) {
        break missingId;
      }

      id = R.id.siq_positive_button;
      MobilistenTextView siqPositiveButton = (MobilistenTextView) ViewBindings.findChildViewById(rootView, id);
      if (siqPositiveButton == null) {
        break missingId;
      }

      id = R.id.siq_sub_title_text_view;
      MobilistenTextView siqSubTitleTextView = (MobilistenTextView) ViewBindings.findChildViewById(rootView, id);
      if (siqSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.siq_title_text_view;
      MobilistenTextView siqTitleTextView = (MobilistenTextView) ViewBindings.findChildViewById(rootView, id);
      if (siqTitleTextView == null) {
        break missingId;
      }

      // The root itself is cast unchecked; a root of another type throws ClassCastException here
      // even though all five children were found.
      return new SiqAlertDialogBinding((ConstraintLayout) rootView,
          siqAlertDialogContentPlaceholder, siqNegativeButton, siqPositiveButton,
          siqSubTitleTextView, siqTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
