/*
 * Binds the PIN keypad layout to eleven key buttons and a footer view. inflate creates the tree
 * and passes the root to bind. bind checks fifteen child IDs in a fixed order and stops at the
 * first absent one. That one is reported in a NullPointerException carrying its resource name. The
 * constructor stores views in parameter order, so keyButtonN always comes from ID key_buttonN.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class PaymentPinKeyboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * keyButton1 to keyButton11 map one-to-one to IDs key_button1 to key_button11; callers index
   * keys by these field names, so swapping IDs in the layout changes which field a key lands in.
   */
  @NonNull
  public final MaterialButton keyButton1;

  @NonNull
  public final MaterialButton keyButton2;

  @NonNull
  public final MaterialButton keyButton3;

  @NonNull
  public final MaterialButton keyButton4;

  @NonNull
  public final MaterialButton keyButton5;

  @NonNull
  public final MaterialButton keyButton6;

  @NonNull
  public final MaterialButton keyButton7;

  @NonNull
  public final MaterialButton keyButton8;

  @NonNull
  public final MaterialButton keyButton9;

  @NonNull
  public final MaterialButton keyButton10;

  @NonNull
  public final MaterialButton keyButton11;

  /**
   * Filled from the view with ID divider.
   */
  @NonNull
  public final View keypadFooterView;

  public PaymentPinKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton keyButton1, @NonNull MaterialButton keyButton2,
      @NonNull MaterialButton keyButton3, @NonNull MaterialButton keyButton4,
      @NonNull MaterialButton keyButton5, @NonNull MaterialButton keyButton6,
      @NonNull MaterialButton keyButton7, @NonNull MaterialButton keyButton8,
      @NonNull MaterialButton keyButton9, @NonNull MaterialButton keyButton10,
      @NonNull MaterialButton keyButton11, @NonNull View keypadFooterView) {
    this.rootView = rootView;
    this.keyButton1 = keyButton1;
    this.keyButton2 = keyButton2;
    this.keyButton3 = keyButton3;
    this.keyButton4 = keyButton4;
    this.keyButton5 = keyButton5;
    this.keyButton6 = keyButton6;
    this.keyButton7 = keyButton7;
    this.keyButton8 = keyButton8;
    this.keyButton9 = keyButton9;
    this.keyButton10 = keyButton10;
    this.keyButton11 = keyButton11;
    this.keypadFooterView = keypadFooterView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout that contains the whole keypad.
    return rootView;
  }

  @NonNull
  public static PaymentPinKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentPinKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the attach step below is controlled by attachToParent
    // alone; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_pin_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentPinKeyboardBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the error after a break names the exact view that was
    // absent.
    int id;
    missingId: {
      // The eleven key buttons are checked first. For example, if key_button7 is missing, the six
      // before it are found, and the exception names key_button7 even if later IDs are missing
      // too.
      id = R.id.key_button1;
      MaterialButton keyButton1 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (keyButton1 == null) {
        break missingId;
      }

      id = R.id.key_button2;
      MaterialButton keyButton2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (keyButton2 == null) {
        break missingId;
      }

      id = R.id.key_button3;
      MaterialButton keyButton3 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (keyButton3 == null) {
        break missingId;
      }

      id = R.id.key_button4;
      MaterialButton keyButton4 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (keyButton4 == null) {
        break missingId;
      }

      id = R.id.key_button5;
      MaterialButton keyButton5 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (keyButton5 == null) {
        break missingId;
      }

      id = R.id.key_button6;
      MaterialButton keyButton6 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (keyButton6 == null) {
        break missingId;
      }

      id = R.id.key_button7;
      MaterialButton keyButton7 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (keyButton7 == null) {
        break missingId;
      }

      id = R.id.key_button8;
      MaterialButton keyButton8 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (keyButton8 == null) {
        break missingId;
      }

      id = R.id.key_button9;
      MaterialButton keyButton9 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (keyButton9 == null) {
        break missingId;
      }

      id = R.id.key_button10;
      MaterialButton keyButton10 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (keyButton10 == null) {
        break missingId;
      }

      id = R.id.key_button11;
      MaterialButton keyButton11 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (keyButton11 == null) {
        break missingId;
      }

      // The four row layouts must be present for bind to succeed, but the binding does not keep
      // them.
      id = R.id.key_buttons_layout1;
      LinearLayout keyButtonsLayout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyButtonsLayout1 == null) {
        break missingId;
      }

      id = R.id.key_buttons_layout2;
      LinearLayout keyButtonsLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyButtonsLayout2 == null) {
        break missingId;
      }

      id = R.id.key_buttons_layout3;
      LinearLayout keyButtonsLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyButtonsLayout3 == null) {
        break missingId;
      }

      id = R.id.key_buttons_layout4;
      LinearLayout keyButtonsLayout4 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (keyButtonsLayout4 == null) {
        break missingId;
      }

      // Checked last; a layout lacking only divider fails here, after all buttons and rows are
      // found.
      id = R.id.divider;
      View keypadFooterView = ViewBindings.findChildViewById(rootView, id);
      if (keypadFooterView == null) {
        break missingId;
      }

      // The root is cast only on success, so a root that is not a ConstraintLayout fails with
      // ClassCastException after every lookup has passed.
      return new PaymentPinKeyboardBinding((ConstraintLayout) rootView, keyButton1, keyButton2,
          keyButton3, keyButton4, keyButton5, keyButton6, keyButton7, keyButton8, keyButton9,
          keyButton10, keyButton11, keypadFooterView);
    }
    // Reached only via break. The name comes from the resources of the root view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
