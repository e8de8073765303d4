/*
 * Validates the customer_first_transaction_form view tree, rooted at a FrameLayout, and keeps only
 * that root. inflate creates the tree and passes it to bind, which checks 36 child ids in a fixed
 * order and throws a NullPointerException naming the first one absent. One of these ids marks an
 * included credit_amount_input subtree. That subtree is handed to CreditAmountInputBinding.bind,
 * so its own eight children are validated before the remaining lookups run. Every child reference,
 * the nested binding included, is dropped once the checks pass, so callers reach children only
 * through getRoot.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.keyboard.CustomKeyboardView;
import com.google.android.material.button.MaterialButton;

public final class CustomerFirstTransactionFormBinding implements ViewBinding {
  /**
   * The only view the binding keeps; every other child is reached through it.
   */
  @NonNull
  public final FrameLayout rootView;

  public CustomerFirstTransactionFormBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerFirstTransactionFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerFirstTransactionFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, and the parent only supplies layout params;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.customer_first_transaction_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerFirstTransactionFormBinding bind(@NonNull View rootView) {
    // Each required child view is checked in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.bottom_bank;
      LinearLayout bottomBank = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBank == null) {
        break missingId;
      }

      id = R.id.bottom_bank_text;
      EditText bottomBankText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (bottomBankText == null) {
        break missingId;
      }

      id = R.id.bottom_cash_arrow;
      ImageView bottomCashArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomCashArrow == null) {
        break missingId;
      }

      id = R.id.bottom_cash_frame;
      ConstraintLayout bottomCashFrame = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomCashFrame == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView bottomCashImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomCashImg == null) {
        break missingId;
      }

      id = R.id.bottom_cash_radio;
      // The view under this id must be an AppCompatRadioButton or a subclass of it, or the cast
      // throws ClassCastException.
      AppCompatRadioButton bottomCashRadio = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (bottomCashRadio == null) {
        break missingId;
      }

      id = R.id.bottom_cash_tick;
      ImageView bottomCashTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomCashTick == null) {
        break missingId;
      }

      id = R.id.bottom_cashless_radio;
      AppCompatRadioButton bottomCashlessRadio = (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (bottomCashlessRadio == null) {
        break missingId;
      }

      id = R.id.btn_capture_signature;
      LinearLayout btnCaptureSignature = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCaptureSignature == null) {
        break missingId;
      }

      id = R.id.parent_amount;
      LinearLayout btnNotes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnNotes == null) {
        break missingId;
      }

      id = R.id.first_text;
      TextView btnPickImage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPickImage == null) {
        break missingId;
      }

      id = R.id.btn_save;
      LinearLayout btnSave = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // Views checked this way are required but never held in a local; the cast still throws
      // ClassCastException if the id resolves to another widget type.
      if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.image_view_13;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.image_view_14;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.v_key_container;
      LinearLayout vKeyContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vKeyContainer == null) {
        break missingId;
      }

      id = R.id.keyboard_view;
      // keyboard_view must be the app's CustomKeyboardView or a subclass of it, not just any View,
      // or the cast fails.
      CustomKeyboardView viewKeyboard = (CustomKeyboardView) ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboard == null) {
        break missingId;
      }

      id = R.id.view_keyboard_container;
      LinearLayout viewKeyboardContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboardContainer == null) {
        break missingId;
      }

      id = R.id.info;
      TextView duDateTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duDateTitle == null) {
        break missingId;
      }

      id = R.id.textview_textbox_text;
      if ((EditText) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.image_view_34;
      if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.view_notes;
      LinearLayout viewNotes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewNotes == null) {
        break missingId;
      }

      id = R.id.suggestion;
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.fourth_icon;
      ImageView btnPickImageCancel = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnPickImageCancel == null) {
        break missingId;
      }

      id = R.id.view_notes_counter;
      LinearLayout viewNotesCounter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewNotesCounter == null) {
        break missingId;
      }

      id = R.id.view_notes_d;
      LinearLayout viewNotesD = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewNotesD == null) {
        break missingId;
      }

      id = R.id.second_button;
      // The cast requires a MaterialButton from the Material Components library; any other button
      // type under this id throws.
      MaterialButton btnSendMail = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSendMail == null) {
        break missingId;
      }

      id = R.id.checkbox_trx_reminder;
      CheckBox checkboxTrxReminder = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkboxTrxReminder == null) {
        break missingId;
      }

      id = R.id.txt_party_label_new;
      TextView discountFromAmount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountFromAmount == null) {
        break missingId;
      }

      id = R.id.txt_party_new;
      TextView discountFromText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountFromText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The cast targets the AppCompat Toolbar, so a framework android.widget.Toolbar under this
      // id would fail it.
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.credit_amount_input;
      // Fetched as a plain View because it is the root of the included credit_amount_input layout,
      // which is bound separately just below.
      View transactionInput = ViewBindings.findChildViewById(rootView, id);
      if (transactionInput == null) {
        break missingId;
      }
      // A missing child inside the include throws from the nested bind with that child's name,
      // before this method can build its own message. A nested root that is not a LinearLayout
      // throws ClassCastException. The nested binding is not stored.
      CreditAmountInputBinding binding_transactionInput = CreditAmountInputBinding.bind(transactionInput);

      // These lookups resume only after the included subtree has validated, so a form with a
      // broken include reports the include's child, not later ids such as this one.
      id = R.id.txt_bottom_bal_text;
      TextView txtBottomBalText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBottomBalText == null) {
        break missingId;
      }

      id = R.id.txt_description_bottom_bal;
      TextView txtDescriptionBottomBal = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDescriptionBottomBal == null) {
        break missingId;
      }

      id = R.id.view_pick_image;
      LinearLayout viewPickImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewPickImage == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException.
      return new CustomerFirstTransactionFormBinding((FrameLayout) rootView);
    }
    // id holds the last id assigned before the break, so the message names the first of the 36
    // lookups that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
