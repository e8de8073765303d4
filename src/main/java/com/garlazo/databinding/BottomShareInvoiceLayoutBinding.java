/*
 * Binds the bottom_share_invoice_layout view, a ConstraintLayout root with eleven MaterialButtons
 * and a title TextView kept as final fields. inflate builds the tree, attaches it if asked, and
 * passes it to bind. bind walks thirteen ids in a fixed order and records each one in id before
 * looking it up. That way the first absent view ends the block, and its name goes into the thrown
 * exception. The constructor receives the twelve found children in the same order they are
 * declared as fields.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class BottomShareInvoiceLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final MaterialButton thirdButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final MaterialButton printButton;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final MaterialButton whatsappShareButton;

  @NonNull
  public final MaterialButton addCustomerButton;

  /**
   * Parameter order is positional: bind passes the views in exactly this sequence, so reordering
   * parameters without changing the call swaps which field holds which button.
   */
  public BottomShareInvoiceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull MaterialButton thirdButton, @NonNull TextView titleText, @NonNull MaterialButton button, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton, @NonNull MaterialButton tertiaryButton, @NonNull MaterialButton printButton, @NonNull MaterialButton shareButton, @NonNull MaterialButton whatsappShareButton, @NonNull MaterialButton addCustomerButton) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.titleText = titleText;
    this.button = button;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.printButton = printButton;
    this.shareButton = shareButton;
    this.whatsappShareButton = whatsappShareButton;
    this.addCustomerButton = addCustomerButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomShareInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShareInvoiceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.bottom_share_invoice_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomShareInvoiceLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the failure path name the view that was not
      // found.
      id = R.id.first_button_3;
      MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = R.id.second_button_2;
      MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = R.id.third_button_2;
      MaterialButton thirdButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      // view_25 must exist for bind to succeed, but the found layout is not passed to the
      // constructor.
      id = R.id.view_25;
      ConstraintLayout view = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.title_text_29;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The fully qualified name points to the same com.garlazo.R class as the import, so this is
      // the same as R.id.button.
      id = com.garlazo.R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = com.garlazo.R.id.primary_button;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = com.garlazo.R.id.secondary_button;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = com.garlazo.R.id.tertiary_button;
      MaterialButton tertiaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      // id is still set here even though the lookup passes the constant directly, because the
      // exception message after the block reads id.
      id = R.id.print_button;
      // With no explicit cast, the generic return type is inferred as MaterialButton from the
      // assignment; a view of another type throws ClassCastException on this line.
      MaterialButton printButton = ViewBindings.findChildViewById(rootView, R.id.print_button);
      if (printButton == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, R.id.share_button);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.whatsapp_share_button;
      MaterialButton whatsappShareButton = ViewBindings.findChildViewById(rootView, R.id.whatsapp_share_button);
      if (whatsappShareButton == null) {
        break missingId;
      }

      id = R.id.add_customer_button;
      MaterialButton addCustomerButton = ViewBindings.findChildViewById(rootView, R.id.add_customer_button);
      if (addCustomerButton == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters one to one. Reordering the
      // constructor without changing this call would swap which field holds which button.
      return new BottomShareInvoiceLayoutBinding((ConstraintLayout) rootView, firstButton,
          secondButton, thirdButton, titleText, button, primaryButton, secondaryButton, tertiaryButton, printButton, shareButton, whatsappShareButton, addCustomerButton);
    }
    // Reached only through a break. For example, if every button up to share_button is found but
    // whatsapp_share_button is absent, the message names whatsapp_share_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
