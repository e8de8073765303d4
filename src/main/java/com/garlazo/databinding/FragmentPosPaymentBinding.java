package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garlazo.R;
import com.garlazo.keyboard.CustomKeyboardView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the child views of fragment_pos_payment that callers use: keyboard, animation and summary
 * texts. Every field is final and set once in the constructor.
 */
public final class FragmentPosPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View separatorView;

  @NonNull
  public final CustomKeyboardView keyboardView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final LinearLayout rightLayout;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final TextView feeText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView noteText;

  public FragmentPosPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull ImageView iconImage, @NonNull TextView titleText,
      @NonNull View separatorView, @NonNull CustomKeyboardView keyboardView,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout leftLayout,
      @NonNull LinearLayout rightLayout, @NonNull TextView amountText,
      @NonNull ConstraintLayout summaryLayout, @NonNull TextView feeText,
      @NonNull TextView totalText, @NonNull TextView balanceText, @NonNull TextView noteText) {
    this.rootView = rootView;
    this.button = button;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.separatorView = separatorView;
    this.keyboardView = keyboardView;
    this.animationView = animationView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.amountText = amountText;
    this.summaryLayout = summaryLayout;
    this.feeText = feeText;
    this.totalText = totalText;
    this.balanceText = balanceText;
    this.noteText = noteText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPosPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A non-null parent is used only for layout params, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.fragment_pos_payment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // id is overwritten before each lookup. When a lookup returns null, the break leaves id naming
    // that child for the message below.
    missingId: {
      id = 2131362381;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = 2131362810;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = 2131362934;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362940;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = 2131363998;
      CustomKeyboardView keyboardView = (CustomKeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = 2131364018;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = 2131364175;
      LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = 2131364178;
      LinearLayout leftLayoutProcessingFee = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayoutProcessingFee == null) {
        break missingId;
      }

      id = 2131364593;
      LinearLayout leftLayoutTotal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayoutTotal == null) {
        break missingId;
      }

      id = 2131364863;
      LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = 2131365055;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = 2131365804;
      ConstraintLayout summaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = 2131365939;
      TextView feeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      id = 2131366028;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131366032;
      TextView toolbar0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar0 == null) {
        break missingId;
      }

      id = 2131366055;
      TextView totalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = 2131366365;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131366368;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = 2131366465;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131366995;
      TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = 2131367060;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // Reached only when every child above was found. The root must also be a ConstraintLayout,
      // or the cast throws ClassCastException.
      return new FragmentPosPaymentBinding((ConstraintLayout) rootView, button, iconImage,
          titleText, separatorView, keyboardView, animationView, leftLayout, rightLayout,
          amountText, summaryLayout, feeText, totalText, balanceText, noteText);
    }
    // Only the first missing id in the order above is reported. getResourceName returns
    // "package:type/entry" and throws Resources.NotFoundException for an id the resources do not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as NullPointerException, not as a null binding. bind never returns
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
