/*
 * Gives typed access to the views of the cash transaction entry layout, so callers need no id
 * lookups of their own. The two inflate overloads inflate the layout and end in bind; a root that
 * is already inflated can go straight to bind. bind checks every expected child id in a fixed
 * order. It builds the holder through the constructor only when all are present, and otherwise
 * throws before any instance exists. All fields are final, so one binding keeps the same views for
 * its whole life.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garlazo.keyboard.CustomKeyboardView;
import com.garlazo.widget.ViewTextLabel;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the root plus thirteen child references, each typed as plain View, so code that needs a
 * specific widget type has to cast the field itself.
 */
public final class ActivityOldCashTransactionEntryBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind casts the view it receives to ConstraintLayout, so a
   * layout whose root is another class cannot be bound.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled by bind from the view with id bottom_view_2; the field name and the id differ, so trace
   * it in the layout by the id.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final View bottomViewNew;

  /**
   * Filled from id bottom_divider, not from an id matching the field name.
   */
  @NonNull
  public final View chevronBackground;

  @NonNull
  public final View chevronBackgroundNew;

  @NonNull
  public final View chevronBorder;

  /**
   * Filled from id bottom_spacer.
   */
  @NonNull
  public final View llMode;

  @NonNull
  public final View llModeNew;

  @NonNull
  public final View parentAmount;

  /**
   * Filled from id v_key_container.
   */
  @NonNull
  public final View selectImageButton;

  @NonNull
  public final View toggleCenter;

  @NonNull
  public final View txtAmountUnderline;

  @NonNull
  public final View txtAmountViewNew;

  /**
   * Filled from id view_pick_image.
   */
  @NonNull
  public final View view;

  /**
   * Stores the references exactly as passed and checks nothing; bind is the caller that first
   * proves each one exists under the same root, so code building a binding directly must supply
   * matching views itself.
   */
  public ActivityOldCashTransactionEntryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull View bottomViewNew, @NonNull View chevronBackground,
      @NonNull View chevronBackgroundNew, @NonNull View chevronBorder, @NonNull View llMode,
      @NonNull View llModeNew, @NonNull View parentAmount, @NonNull View selectImageButton,
      @NonNull View toggleCenter, @NonNull View txtAmountUnderline,
      @NonNull View txtAmountViewNew, @NonNull View view) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.bottomViewNew = bottomViewNew;
    this.chevronBackground = chevronBackground;
    this.chevronBackgroundNew = chevronBackgroundNew;
    this.chevronBorder = chevronBorder;
    this.llMode = llMode;
    this.llModeNew = llModeNew;
    this.parentAmount = parentAmount;
    this.selectImageButton = selectImageButton;
    this.toggleCenter = toggleCenter;
    this.txtAmountUnderline = txtAmountUnderline;
    this.txtAmountViewNew = txtAmountViewNew;
    this.view = view;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the root given to the constructor, which for instances made by bind is the view bind
    // received.
    return rootView;
  }

  @NonNull
  public static ActivityOldCashTransactionEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; without a parent, layout_ attributes on the XML root
    // have no parent to turn them into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOldCashTransactionEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when parent is given: the parent still supplies layout params for
    // the root, while attaching is done below only on request, so this call always yields the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_old_cash_transaction_entry, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a required child is missing the exception comes after
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOldCashTransactionEntryBinding bind(@NonNull View rootView) {
    // Every child view is required; the id of the first one missing is reported.
    int id;
    // A break from this block skips the return at its end, so control reaches the lines after it
    // only when a lookup failed.
    missingId: {
      // id is reassigned before every lookup so that, at a break, it holds exactly the id whose
      // view was absent.
      id = R.id.add_product_button;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.counter_text;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.bottom_view_2;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.bottom_view_new;
      View bottomViewNew = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewNew == null) {
        break missingId;
      }

      id = R.id.save_button;
      // The cast runs before the null check: a view with this id that is not a MaterialButton
      // throws ClassCastException here instead of the missing-view error.
      MaterialButton btnToggle = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View chevronBackground = ViewBindings.findChildViewById(rootView, id);
      if (chevronBackground == null) {
        break missingId;
      }

      id = R.id.chevron_background_new;
      View chevronBackgroundNew = ViewBindings.findChildViewById(rootView, id);
      if (chevronBackgroundNew == null) {
        break missingId;
      }

      id = R.id.chevron_border;
      View chevronBorder = ViewBindings.findChildViewById(rootView, id);
      if (chevronBorder == null) {
        break missingId;
      }

      id = R.id.edt_cash_txn;
      EditText edtCashTxn = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtCashTxn == null) {
        break missingId;
      }

      id = R.id.icon_image;
      // The variable name and the id differ here, as in several lookups below; the error message
      // always uses the id, never the variable name.
      ImageView imgDate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgDate == null) {
        break missingId;
      }

      id = R.id.middle_text;
      TextView labelDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.label_mode;
      TextView labelMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (labelMode == null) {
        break missingId;
      }

      id = R.id.bottom_spacer;
      View llMode = ViewBindings.findChildViewById(rootView, id);
      if (llMode == null) {
        break missingId;
      }

      id = R.id.ll_mode_new;
      View llModeNew = ViewBindings.findChildViewById(rootView, id);
      if (llModeNew == null) {
        break missingId;
      }

      id = R.id.note_input_2;
      EditText noteInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.parent_amount;
      View parentAmount = ViewBindings.findChildViewById(rootView, id);
      if (parentAmount == null) {
        break missingId;
      }

      id = R.id.rb_in;
      AppCompatRadioButton rbIn = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbIn == null) {
        break missingId;
      }

      id = R.id.rb_in_background;
      LinearLayout rbInBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rbInBackground == null) {
        break missingId;
      }

      id = R.id.rb_out_background;
      LinearLayout rbOutBackground = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rbOutBackground == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.v_key_container;
      View selectImageButton = ViewBindings.findChildViewById(rootView, id);
      if (selectImageButton == null) {
        break missingId;
      }

      id = R.id.som_radio_button;
      AppCompatRadioButton somRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (somRadioButton == null) {
        break missingId;
      }

      id = R.id.toggle_center;
      View toggleCenter = ViewBindings.findChildViewById(rootView, id);
      if (toggleCenter == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      CustomKeyboardView transactionKeyboard = (CustomKeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (transactionKeyboard == null) {
        break missingId;
      }

      id = R.id.animation_view;
      LottieAnimationView txnAnimation = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (txnAnimation == null) {
        break missingId;
      }

      id = R.id.txt_amount_2;
      TextView txtAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_amount_layout;
      Group txtAmountLayout = (Group) ViewBindings.findChildViewById(rootView, id);
      if (txtAmountLayout == null) {
        break missingId;
      }

      id = R.id.txt_amount_underline;
      View txtAmountUnderline = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountUnderline == null) {
        break missingId;
      }

      id = R.id.txt_amount_view_new;
      View txtAmountViewNew = ViewBindings.findChildViewById(rootView, id);
      if (txtAmountViewNew == null) {
        break missingId;
      }

      id = R.id.txt_cash_txn_date;
      EditText txtCashTxnDate = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtCashTxnDate == null) {
        break missingId;
      }

      id = R.id.txt_date_layout;
      Group txtDateLayout = (Group) ViewBindings.findChildViewById(rootView, id);
      if (txtDateLayout == null) {
        break missingId;
      }

      id = R.id.summary_group;
      Group txtDateLayoutNew = (Group) ViewBindings.findChildViewById(rootView, id);
      if (txtDateLayoutNew == null) {
        break missingId;
      }

      id = R.id.txt_date_new;
      EditText txtDateNew = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtDateNew == null) {
        break missingId;
      }

      id = R.id.txt_date_new_label;
      ViewTextLabel txtDateNewLabel = (ViewTextLabel) ViewBindings.findChildViewById(rootView, id);
      if (txtDateNewLabel == null) {
        break missingId;
      }

      id = R.id.alert;
      ConstraintLayout txtModeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtModeLayout == null) {
        break missingId;
      }

      id = R.id.warang_icon;
      TextView txtPartyButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPartyButton == null) {
        break missingId;
      }

      id = R.id.txt_party_label;
      TextView txtPartyLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPartyLabel == null) {
        break missingId;
      }

      id = R.id.txt_party_label_new;
      TextView txtPartyLabelNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPartyLabelNew == null) {
        break missingId;
      }

      id = R.id.txt_party_new;
      TextView txtPartyNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPartyNew == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar txtPartyToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (txtPartyToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView txtRecord = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtRecord == null) {
        break missingId;
      }

      id = R.id.txt_record_layout;
      Group txtRecordLayout = (Group) ViewBindings.findChildViewById(rootView, id);
      if (txtRecordLayout == null) {
        break missingId;
      }

      id = R.id.note_text;
      TextView txtSelectInvoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelectInvoice == null) {
        break missingId;
      }

      id = R.id.txt_to_account_title;
      TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_time_new;
      TextView txtTimeNew = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTimeNew == null) {
        break missingId;
      }

      id = R.id.tv_total_label;
      TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_pick_image;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast of rootView throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityOldCashTransactionEntryBinding((ConstraintLayout) rootView, bottomView,
          bottomViewNew, chevronBackground, chevronBackgroundNew, chevronBorder, llMode,
          llModeNew, parentAmount, selectImageButton, toggleCenter, txtAmountUnderline,
          txtAmountViewNew, view);
    }
    // getResourceName turns the failed id into its full resource name, so an absent chevron_border
    // is reported by a name ending in id/chevron_border rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name; no binding is returned or
    // partly built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
