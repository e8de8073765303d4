/*
 * Binds one paired-printer list row. It exposes the printer's icon, name, address, status text and
 * a separator under the ConstraintLayout root. bind looks up six children, including a checkbox
 * image that it does not keep as a field. It then maps ids to differently named fields: image_view
 * to iconImage, name_view to name and printer_address to address. The constructor takes the icon
 * first, while the fields declare address first, so the argument order is set by bind, not by the
 * field list.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class PairedPrinterItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the text view found under printer_address, not under an id named address.
   */
  @NonNull
  public final AppCompatTextView address;

  /**
   * This is the image found under image_view.
   */
  @NonNull
  public final AppCompatImageView iconImage;

  /**
   * This is the text view found under name_view.
   */
  @NonNull
  public final AppCompatTextView name;

  @NonNull
  public final AppCompatTextView printerStatus;

  @NonNull
  public final View separator;

  /**
   * Three AppCompatTextView parameters sit side by side in the order name, address, status.
   * Swapping any two would compile and silently mislabel the row, so the order in bind must be
   * kept.
   */
  public PairedPrinterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull AppCompatTextView name,
      @NonNull AppCompatTextView address, @NonNull AppCompatTextView printerStatus,
      @NonNull View separator) {
    this.rootView = rootView;
    this.address = address;
    this.iconImage = iconImage;
    this.name = name;
    this.printerStatus = printerStatus;
    this.separator = separator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PairedPrinterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PairedPrinterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the row layout parameters from its
    // container without adding it; addView handles attachment when requested.
    View root = inflater.inflate(R.layout.paired_printer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PairedPrinterItemBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported by its id.
    int id;
    // The checks run from checkbox_img_view to separator, and a break leaves id on the failing
    // one. For example, a row missing printer_status alone reports com.garlazo:id/printer_status.
    missingId: {
      id = R.id.checkbox_img_view;
      AppCompatImageView checkboxImgView = ViewBindings.findChildViewById(rootView, R.id.checkbox_img_view);
      if (checkboxImgView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, R.id.image_view);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.name_view;
      AppCompatTextView nameView = ViewBindings.findChildViewById(rootView, R.id.name_view);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.printer_address;
      AppCompatTextView printerAddress = ViewBindings.findChildViewById(rootView, R.id.printer_address);
      if (printerAddress == null) {
        break missingId;
      }

      id = R.id.printer_status;
      AppCompatTextView printerStatus = ViewBindings.findChildViewById(rootView, R.id.printer_status);
      if (printerStatus == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, R.id.separator);
      if (separator == null) {
        break missingId;
      }

      // This is where the id-to-field mapping happens: imageView, nameView and printerAddress go
      // to iconImage, name and address by position.
      return new PairedPrinterItemBinding((ConstraintLayout) rootView, imageView, nameView,
          printerAddress, printerStatus, separator);
    }
    // The thrown message names the full resource entry of the missing view, so it stays readable
    // even though the field names differ from the ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
