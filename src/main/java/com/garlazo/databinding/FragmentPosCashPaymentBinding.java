/*
 * Gives typed access to the views of the fragment_pos_cash_payment layout, including a
 * CustomKeyboardView and two side layouts. inflate builds the view tree and passes its root to
 * bind. bind requires fifteen child ids in a fixed order and keeps ten of them, plus the root, in
 * final fields. The first absent id aborts binding with a NullPointerException naming it, so every
 * field of a constructed instance refers to a found view.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garlazo.R;
import com.garlazo.keyboard.CustomKeyboardView;
import com.google.android.material.button.MaterialButton;

public final class FragmentPosCashPaymentBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts it to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child with id button_15.
   */
  @NonNull
  public final MaterialButton button;

  /**
   * Holds the child with id middle_text.
   */
  @NonNull
  public final TextView amountText;

  /**
   * Holds the child with id bottom_spacer.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final CustomKeyboardView keyboardView;

  @NonNull
  public final LinearLayout leftLayout;

  /**
   * Holds right_layout, not right_layout_sub_total, which bind only requires to exist.
   */
  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Holds the child with id use_this_product.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the child with id warang_icon, which bind casts to TextView.
   */
  @NonNull
  public final TextView valueText;

  /**
   * Holds the child with id label_text_11.
   */
  @NonNull
  public final TextView labelText;

  /**
   * Holds the child with id note_text.
   */
  @NonNull
  public final TextView totalText;

  /**
   * Assigns the views as given, without checking them; only bind ensures that each one was found.
   */
  public FragmentPosCashPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull TextView amountText, @NonNull View separatorView,
      @NonNull CustomKeyboardView keyboardView, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull TextView titleText, @NonNull TextView valueText,
      @NonNull TextView labelText, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.button = button;
    this.amountText = amountText;
    this.separatorView = separatorView;
    this.keyboardView = keyboardView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.titleText = titleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosCashPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosCashPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attachToRoot false makes inflate return
    // the layout root itself, which bind then searches.
    View root = inflater.inflate(R.layout.fragment_pos_cash_payment, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosCashPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // For example, if keyboard_view is missing, the checks for button_15, middle_text and
    // bottom_spacer pass, the fourth breaks with id equal to R.id.keyboard_view, and the remaining
    // ids are never looked up.
    missingId: {
      id = R.id.button_15;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.middle_text;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.bottom_spacer;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      CustomKeyboardView keyboardView = (CustomKeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      // animation_view must be present for bind to succeed, although no field exposes it.
      id = R.id.animation_view;
      LottieAnimationView infoAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (infoAnimation == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.right_layout_sub_total;
      LinearLayout rightLayoutSubTotal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayoutSubTotal == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.use_this_product;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast runs before the null check, so an alert view of another type throws
      // ClassCastException instead of the missing-view error.
      id = R.id.alert;
      ConstraintLayout rootLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.warang_icon;
      TextView valueText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.label_text_11;
      TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.text_view4_3;
      TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found their view.
      return new FragmentPosCashPaymentBinding((ConstraintLayout) rootView, button, amountText,
          separatorView, keyboardView, leftLayout, rightLayout, titleText, valueText, labelText,
          totalText);
    }
    // Turns the failing id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
