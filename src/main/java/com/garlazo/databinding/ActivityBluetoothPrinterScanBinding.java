/*
 * Binds the Bluetooth printer scan screen by inflating activity_bluetooth_printer_scan and
 * resolving image views, text, two lists, a coordinator and two included sub-layouts. Both inflate
 * overloads go through bind, which checks the views one by one in a fixed order. bind turns the
 * two included layouts into LayoutNoPrinterBinding and LayoutScanningPrinterBinding before it goes
 * on. Only after every lookup succeeds does it create the immutable binding.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

public final class ActivityBluetoothPrinterScanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the first_image ID, not an ID named after the field.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatImageView secondaryIcon;

  @NonNull
  public final LayoutNoPrinterBinding noPrinterLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RecyclerView printerList;

  @NonNull
  public final LayoutScanningPrinterBinding scanningLayout;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final RecyclerView rvPrinter;

  /**
   * Takes nine references, and the order matches the call at the end of bind.
   */
  public ActivityBluetoothPrinterScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView secondaryIcon,
      @NonNull LayoutNoPrinterBinding noPrinterLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull RecyclerView printerList, @NonNull LayoutScanningPrinterBinding scanningLayout,
      @NonNull AppCompatTextView subtitle, @NonNull RecyclerView rvPrinter) {
    this.rootView = rootView;
    this.icon = icon;
    this.secondaryIcon = secondaryIcon;
    this.noPrinterLayout = noPrinterLayout;
    this.coordinator = coordinator;
    this.printerList = printerList;
    this.scanningLayout = scanningLayout;
    this.subtitle = subtitle;
    this.rvPrinter = rvPrinter;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBluetoothPrinterScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBluetoothPrinterScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so passing attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bluetooth_printer_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBluetoothPrinterScanBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block and is reported.
    int id;
    missingId: {
      id = R.id.first_image;
      AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.secondary_icon;
      AppCompatImageView secondaryIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondaryIcon == null) {
        break missingId;
      }

      // The included layout is bound right away, so a view missing inside it is reported by
      // LayoutNoPrinterBinding.bind before the later IDs here are checked.
      id = R.id.binding_no_printer_layout;
      View noPrinterLayout = ViewBindings.findChildViewById(rootView, id);
      if (noPrinterLayout == null) {
        break missingId;
      }
      LayoutNoPrinterBinding binding_noPrinterLayout = LayoutNoPrinterBinding.bind(noPrinterLayout);

      id = R.id.coordinator_2;
      CoordinatorLayout coordinator = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.printer_list;
      RecyclerView printerList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (printerList == null) {
        break missingId;
      }

      id = R.id.binding_scanning_layout;
      View scanningLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanningLayout == null) {
        break missingId;
      }
      LayoutScanningPrinterBinding binding_scanningLayout = LayoutScanningPrinterBinding.bind(scanningLayout);

      // The title and toolbar views must be present, or bind throws, but they are not passed to
      // the constructor and have no fields.
      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The subtitle field comes from the subtitle_5 ID.
      id = R.id.subtitle_5;
      AppCompatTextView subtitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Names the same R class as the import, written in full.
      id = com.garlazo.R.id.rv_printer;
      RecyclerView rvPrinter = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPrinter == null) {
        break missingId;
      }

      // Two separate RecyclerView fields are filled, printerList from printer_list and rvPrinter
      // from rv_printer; they must not be mixed up when adapters are assigned.
      return new ActivityBluetoothPrinterScanBinding((ConstraintLayout) rootView, icon, secondaryIcon,
          binding_noPrinterLayout, coordinator, printerList, binding_scanningLayout, subtitle, rvPrinter);
    }
    // id still holds the ID of the lookup that failed. For example, a layout without coordinator_2
    // produces a message with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
