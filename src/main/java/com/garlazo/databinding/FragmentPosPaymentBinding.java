/*
 * Gives typed access to the fragment_pos_payment layout, which combines a CustomKeyboardView, a
 * Lottie animation, a toolbar and several summary text views. inflate builds the view tree and
 * passes its root to bind. bind looks up twenty-one child ids in a fixed order and keeps fourteen
 * of them, plus the root, in final fields. The first id not found ends the lookups and raises a
 * NullPointerException naming it, so an instance exists only when all twenty-one were present.
 */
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

public final class FragmentPosPaymentBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Holds the child with id button_15.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView iconImage;

  /**
   * Holds the child with id middle_text.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Holds the child with id bottom_spacer.
   */
  @NonNull
  public final View separatorView;

  @NonNull
  public final CustomKeyboardView keyboardView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final LinearLayout leftLayout;

  /**
   * Holds right_layout; right_layout_sub_total and left_layout_total are separate required
   * children.
   */
  @NonNull
  public final LinearLayout rightLayout;

  /**
   * Holds the child with id use_this_product.
   */
  @NonNull
  public final TextView amountText;

  /**
   * Holds the child with id alert.
   */
  @NonNull
  public final ConstraintLayout summaryLayout;

  /**
   * Holds the child with id warang_icon.
   */
  @NonNull
  public final TextView feeText;

  /**
   * Holds the child with id label_text_11.
   */
  @NonNull
  public final TextView totalText;

  /**
   * Holds the child with id text9.
   */
  @NonNull
  public final TextView balanceText;

  /**
   * Holds the child with id note_text.
   */
  @NonNull
  public final TextView noteText;

  /**
   * Assigns all fifteen views as passed, with no null checks; only bind guarantees each was found,
   * so direct callers must keep the NonNull contract.
   */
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
    // Inflates with no parent, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPosPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root. The parent only
    // contributes layout params and is attached to separately below.
    View root = inflater.inflate(R.layout.fragment_pos_payment, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPosPaymentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // For example, if only toolbar_title is missing, the first fourteen checks pass, the fifteenth
    // breaks with id equal to R.id.toolbar_title, and total_label through note_text are never
    // looked up.
    missingId: {
      id = R.id.button_15;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.middle_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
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

      id = R.id.animation_view;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.left_layout;
      LinearLayout leftLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      // bind requires right_layout_sub_total and then left_layout_total as well, so removing
      // either from the layout makes binding throw.
      id = R.id.right_layout_sub_total;
      LinearLayout leftLayoutProcessingFee = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayoutProcessingFee == null) {
        break missingId;
      }

      id = R.id.left_layout_total;
      LinearLayout leftLayoutTotal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftLayoutTotal == null) {
        break missingId;
      }

      id = R.id.right_layout;
      LinearLayout rightLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rightLayout == null) {
        break missingId;
      }

      id = R.id.use_this_product;
      TextView amountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.alert;
      ConstraintLayout summaryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.warang_icon;
      TextView feeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (feeText == null) {
        break missingId;
      }

      // toolbar must be the appcompat Toolbar and toolbar_title a TextView; since each cast runs
      // before its null check, a view of another class throws ClassCastException rather than the
      // missing-view error.
      id = R.id.toolbar;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbar0 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (toolbar0 == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.text_view2;
      TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.label_text_11;
      TextView totalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.text_view4_3;
      TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text9;
      TextView balanceText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root must itself be a
      // ConstraintLayout for this cast.
      return new FragmentPosPaymentBinding((ConstraintLayout) rootView, button, iconImage,
          titleText, separatorView, keyboardView, animationView, leftLayout, rightLayout,
          amountText, summaryLayout, feeText, totalText, balanceText, noteText);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
