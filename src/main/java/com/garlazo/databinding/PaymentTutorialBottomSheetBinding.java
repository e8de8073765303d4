/*
 * Binds the payment tutorial bottom sheet layout, including a nested bank-account binding. inflate
 * creates the tree and passes the root to bind. bind finds the included bank-account view first
 * and wraps it with SelectBankAccountLayoutBinding.bind. It then checks fourteen more child IDs in
 * order, throwing a NullPointerException that names the first absent one. Only the root, the
 * nested binding, three buttons, the content layout, a divider and the title are kept.
 */
package com.garlazo.databinding;

import com.garlazo.R;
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

import com.google.android.material.button.MaterialButton;

public final class PaymentTutorialBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nested binding for the included view with ID binding_bank_account, so its children are reached
   * through this object.
   */
  @NonNull
  public final SelectBankAccountLayoutBinding bankAccountBinding;

  /**
   * primaryButton is filled from exit_button, secondaryButton from bt_cta, and tertiaryButton from
   * tertiary_button.
   */
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  /**
   * Filled from ID title_text_35.
   */
  @NonNull
  public final TextView titleText;

  public PaymentTutorialBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectBankAccountLayoutBinding bankAccountBinding,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull MaterialButton tertiaryButton, @NonNull ConstraintLayout contentLayout,
      @NonNull View dividerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.bankAccountBinding = bankAccountBinding;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentTutorialBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentTutorialBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachToParent true needs a non-null parent, since the
    // attach step calls addView on it.
    View root = inflater.inflate(R.layout.payment_tutorial_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentTutorialBottomSheetBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.binding_bank_account;
      View bankAccount = ViewBindings.findChildViewById(rootView, id);
      if (bankAccount == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it exists even when a later
      // ID makes this bind throw.
      SelectBankAccountLayoutBinding bindingBankAccount = SelectBankAccountLayoutBinding.bind(bankAccount);

      id = R.id.exit_button;
      MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.bt_cta;
      MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.tertiary_button;
      MaterialButton tertiaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tertiaryButton == null) {
        break missingId;
      }

      id = R.id.content_layout_3;
      ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The three item images, item layouts and subtitles, plus tv_description, are required: any
      // absent one makes bind throw, though none is stored.
      id = R.id.item1_iv;
      ImageView item1IV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (item1IV == null) {
        break missingId;
      }

      id = R.id.item2_iv;
      ImageView item2IV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (item2IV == null) {
        break missingId;
      }

      id = R.id.item3_iv;
      ImageView item3IV = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (item3IV == null) {
        break missingId;
      }

      id = R.id.item1_cl;
      ConstraintLayout item1CL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (item1CL == null) {
        break missingId;
      }

      id = R.id.item2_cl;
      ConstraintLayout item2CL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (item2CL == null) {
        break missingId;
      }

      id = R.id.item3_cl;
      ConstraintLayout item3CL = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (item3CL == null) {
        break missingId;
      }

      id = R.id.item1_sub_title_tv;
      TextView item1SubTitleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (item1SubTitleTV == null) {
        break missingId;
      }

      id = R.id.item2_sub_title_tv;
      TextView item2SubTitleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (item2SubTitleTV == null) {
        break missingId;
      }

      id = R.id.item3_sub_title_tv;
      TextView item3SubTitleTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (item3SubTitleTV == null) {
        break missingId;
      }

      id = R.id.title_text_35;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // The root is cast here, after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException.
      return new PaymentTutorialBottomSheetBinding((ConstraintLayout) rootView, bindingBankAccount,
          primaryButton, secondaryButton, tertiaryButton, contentLayout, dividerView, titleText);
    }
    // For example, with item2_cl missing, id equals R.id.item2_cl and the message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
