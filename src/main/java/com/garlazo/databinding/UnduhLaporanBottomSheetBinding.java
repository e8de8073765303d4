/*
 * Turns the unduh_laporan_bottom_sheet layout into a holder of typed view references. Both inflate
 * overloads build the view tree from that layout, optionally add it to a parent, and end in bind.
 * bind searches the root's descendants by id inside a labeled block. That block either reaches the
 * constructor, which stores the root and the found views in final fields, or falls out to an
 * exception naming the id whose lookup failed.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class UnduhLaporanBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  // The root view, under its id root_layout.
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtNamaToko;

  @NonNull
  public final View vBottomImageBackgroud;
  @NonNull
  public final TextView labelText;
  @NonNull
  public final TextView valueText;

  /**
   * Assigns the arguments with no null check. Only bind confirms that each view was found before
   * calling here, so building a binding by hand skips that guarantee.
   */
  public UnduhLaporanBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull ImageView icon, @NonNull View lineView, @NonNull TextView title,
      @NonNull TextView txtNamaToko, @NonNull View vBottomImageBackgroud, @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    // rootLayout gets the same object as rootView, so both fields and getRoot() refer to one
    // ConstraintLayout.
    this.rootLayout = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.icon = icon;
    this.lineView = lineView;
    this.title = title;
    this.txtNamaToko = txtNamaToko;
    this.vBottomImageBackgroud = vBottomImageBackgroud;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnduhLaporanBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns a detached root without parent-derived layout params,
    // and the caller adds it wherever needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnduhLaporanBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so that it only supplies layout params for the
    // root. Attaching is done by hand below, which keeps the inflated root, not the parent, as the
    // view handed to bind.
    View root = inflater.inflate(R.layout.unduh_laporan_bottom_sheet, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnduhLaporanBottomSheetBinding bind(@NonNull View rootView) {
    // Every required child view is looked up; the first missing one is reported by name.
    int id;
    // A break from any check skips the return and lands on the throw, with id still holding the id
    // that was just tried.
    missingId: {
      id = R.id.first_button_5;
      MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button_4;
      MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.title_4;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.txt_nama_toko;
      TextView txtNamaToko = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNamaToko == null) {
        break missingId;
      }

      id = R.id.v_bottom_image_backgroud;
      View vBottomImageBackgroud = ViewBindings.findChildViewById(rootView, id);
      if (vBottomImageBackgroud == null) {
        break missingId;
      }

      id = R.id.container_10;
      ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView sheetTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = ViewBindings.findChildViewById(rootView, R.id.label_text);
      if (labelText == null) {
        break missingId;
      }
      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, R.id.value_text);
      if (valueText == null) {
        break missingId;
      }
      // The cast needs the layout's top element to be a ConstraintLayout. Any other root type
      // throws ClassCastException here, even after every lookup succeeded.
      return new UnduhLaporanBottomSheetBinding((ConstraintLayout) rootView, firstButton,
          secondButton, icon, lineView, title, txtNamaToko, vBottomImageBackgroud, labelText, valueText);
    }
    // Example: if first_button_5 exists but second_button_4 does not, id holds
    // R.id.second_button_4 at the break. getResourceName then gives its full package:id/name form
    // for the message, and views checked after it go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
