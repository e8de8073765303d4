/*
 * View binding for the invoice settings screen, with its layout and ids taken from
 * com.garlazo.ui_component.R rather than the app's own R. inflate builds the layout unattached,
 * adds it to the parent only when asked, and then calls bind. bind looks up 28 child views in a
 * fixed order, and a missing one aborts with a NullPointerException that names it. Nineteen found
 * views and the RelativeLayout root are stored in the final fields through the constructor; the
 * other nine are only checked.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.activities.print.CashTransactionOldReceipt;
import com.garlazo.activities.print.CashTransactionReceipt;
import com.garlazo.ui_component.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityInvoiceSettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as the app's receipt view classes, so the layout must declare these exact classes or the
   * casts in bind fail.
   */
  @NonNull
  public final CashTransactionOldReceipt oldReceiptView;

  @NonNull
  public final CashTransactionReceipt receiptView;

  /**
   * Holds the input found under html_eb_address.
   */
  @NonNull
  public final TextInputEditText firstInput;

  /**
   * Holds the input found under penjualan.
   */
  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the view found under progress_layout_2, not the one found under container.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Holds the view found under setting_cl_layout.
   */
  @NonNull
  public final ConstraintLayout settingsLayout;

  @NonNull
  public final SwitchCompat enableSwitch;
  @NonNull
  public final Toolbar tb;
  @NonNull
  public final TextView missionInfoText;

  /**
   * Stores the arguments as given. Their order must match the call at the end of bind. There, the
   * three ConstraintLayouts, two ProgressBars, two TextInputEditTexts, two Toolbars and four
   * TextViews would still compile if they were swapped.
   */
  public ActivityInvoiceSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton button, @NonNull ConstraintLayout constraintLayout,
      @NonNull CashTransactionOldReceipt oldReceiptView, @NonNull CashTransactionReceipt receiptView,
      @NonNull TextInputEditText firstInput, @NonNull TextInputEditText secondInput,
      @NonNull ImageView imageView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout frameLayout, @NonNull ConstraintLayout containerLayout,
      @NonNull ProgressBar loadingBar, @NonNull Toolbar toolbar, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView descriptionText,
      @NonNull ConstraintLayout settingsLayout, @NonNull SwitchCompat enableSwitch, @NonNull Toolbar tb, @NonNull TextView missionInfoText) {
    this.rootView = rootView;
    this.button = button;
    this.constraintLayout = constraintLayout;
    this.oldReceiptView = oldReceiptView;
    this.receiptView = receiptView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.frameLayout = frameLayout;
    this.containerLayout = containerLayout;
    this.loadingBar = loadingBar;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.settingsLayout = settingsLayout;
    this.enableSwitch = enableSwitch;
    this.tb = tb;
    this.missionInfoText = missionInfoText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated view as the return value while the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_invoice_setting, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so the failure path names the exact view that was
      // missing; when several are missing, this order decides which one is reported.
      id = R.id.save_button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.outer_layout;
      ConstraintLayout outerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (outerLayout == null) {
        break missingId;
      }

      id = R.id.constraint_layout_6;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.old_receipt_view;
      CashTransactionOldReceipt oldReceiptView = (CashTransactionOldReceipt) ViewBindings.findChildViewById(rootView, id);
      if (oldReceiptView == null) {
        break missingId;
      }

      id = R.id.receipt_view;
      CashTransactionReceipt receiptView = (CashTransactionReceipt) ViewBindings.findChildViewById(rootView, id);
      if (receiptView == null) {
        break missingId;
      }

      id = R.id.html_eb_address;
      TextInputEditText firstInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.penjualan;
      TextInputEditText secondInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      // The view under container is required but not stored; its local name has no effect on the
      // result.
      id = R.id.container;
      FrameLayout deleteButton = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.image_view_16;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar_5;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_layout_2;
      FrameLayout progressLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      // main_container must exist as a LinearLayout but is only checked.
      id = R.id.main_container;
      LinearLayout mainContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.container_layout;
      ConstraintLayout containerLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.loading_bar_3;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.toolbar_7;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Both TextInputLayouts are required but are not passed to the constructor.
      id = R.id.first_layout;
      TextInputLayout firstLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.input_layout;
      TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      // The view under txt_ats_label becomes the titleText field.
      id = R.id.txt_ats_label;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text_10;
      TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // info_text_3, note_text_3 and text_phone_invoice are only checked and are not kept.
      id = R.id.info_text_3;
      TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.note_text_3;
      TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = R.id.text_phone_invoice;
      TextView textPhoneInvoice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textPhoneInvoice == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.setting_cl_layout;
      ConstraintLayout settingClLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (settingClLayout == null) {
        break missingId;
      }

      id = R.id.enable_switch;
      SwitchCompat enableSwitch = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (enableSwitch == null) {
        break missingId;
      }

      // enable_switch_default is required but only enable_switch is stored.
      id = R.id.enable_switch_default;
      SwitchCompat enableSwitchDefault = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (enableSwitchDefault == null) {
        break missingId;
      }

      id = R.id.tb;
      // The generic findChildViewById takes its type from the assignment, so no cast is written,
      // yet a view of another type still throws ClassCastException here. R.id.tb is the same value
      // just stored in id.
      Toolbar tb = ViewBindings.findChildViewById(rootView, R.id.tb);
      if (tb == null) {
        break missingId;
      }
      id = R.id.mission_info_text;
      // Same lookup pattern as tb, typed as TextView by the assignment, and the last check before
      // the binding is built.
      TextView missionInfoText = ViewBindings.findChildViewById(rootView, R.id.mission_info_text);
      if (missionInfoText == null) {
        break missingId;
      }
      // The RelativeLayout cast fails if the root is another type; frameLayout receives
      // progressLayout and settingsLayout receives settingClLayout.
      return new ActivityInvoiceSettingBinding((RelativeLayout) rootView, button, constraintLayout,
          oldReceiptView, receiptView, firstInput, secondInput, imageView, progressBar,
          progressLayout, containerLayout, loadingBar, toolbar, titleText, subtitleText,
          descriptionText, settingClLayout, enableSwitch, tb, missionInfoText);
    }
    // Reached only through a break, with id naming the first missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
