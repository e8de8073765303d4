/*
 * Binds the bottom_sheet_buku_agen_migration layout, a ConstraintLayout root, and keeps a button,
 * a checkbox, an inner ConstraintLayout, an image and a title text as fields. inflate creates the
 * tree and forwards it to bind. bind checks eight child ids in a fixed order and stops at the
 * first absent one, throwing with its resource name. Three of the checked views are required but
 * are not stored.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class BottomSheetBukuAgenMigrationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are stored one to one in the same order as the fields are declared, with rootView
   * first.
   */
  public BottomSheetBukuAgenMigrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull CheckBox checkBox,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imageView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.button = button;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBukuAgenMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBukuAgenMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView after inflation; a null parent with attachToParent true
    // throws there.
    View root = inflater.inflate(R.layout.bottom_sheet_buku_agen_migration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBukuAgenMigrationBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.button_18;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.check_box_3;
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // contentLayout is a ConstraintLayout nested under the root, separate from rootView itself.
      id = R.id.content_layout_5;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // image_view8 is required for bind to succeed but is kept only as a local.
      id = R.id.image_view8;
      ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // The field named titleText is resolved from tv_content_dialog, not from title_text.
      id = R.id.tv_content_dialog;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // text_view1 and title_text must both be present, though neither is passed to the
      // constructor.
      id = R.id.text_view1;
      TextView textView1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView textView28 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException.
      return new BottomSheetBukuAgenMigrationBinding((ConstraintLayout) rootView, button, checkBox,
          contentLayout, imageView, titleText);
    }
    // After a break, id names the view that failed. For example, if the checkbox is absent, the
    // message names check_box_3, since button_18 was already found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
