/*
 * Binds an inflated fragment_vehicle_tax layout, whose root is a NestedScrollView, to typed fields
 * for its input views, buttons, groups and containers. The inflate methods inflate the layout
 * without attaching, optionally add it to a parent, then hand the root to bind. bind looks up
 * every required id in a fixed order and throws on the first one missing. Only when all are found
 * does it call the constructor, which stores each reference once in a final field. One looked-up
 * container is checked but never exposed.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.ui_component.component.inputview.BukuInputView;
import com.google.android.material.button.MaterialButton;

/**
 * Implements ViewBinding, so the root is available through getRoot to code that does not know this
 * layout.
 */
public final class FragmentVehicleTaxBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView because bind casts the root to that type when it builds the binding.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final BukuInputView dateAddedInputView;

  @NonNull
  public final BukuInputView employeeInputView;

  @NonNull
  public final BukuInputView estimateRangeInputView;

  /**
   * Looked up by the id second_input_view, which is a different id from second_input used for
   * secondInput further down.
   */
  @NonNull
  public final BukuInputView expenseTypeInputView;

  @NonNull
  public final BukuInputView individualShareInputView;

  @NonNull
  public final BukuInputView initialDepositInputView;

  /**
   * Looked up by the id pay.
   */
  @NonNull
  public final MaterialButton itpSubmitBtn;

  /**
   * Looked up by the id products_container.
   */
  @NonNull
  public final FrameLayout layoutVehicleTaxOptions;

  /**
   * A ConstraintLayout Group, a helper whose visibility applies to the views it references;
   * changing this field's visibility changes those views together.
   */
  @NonNull
  public final Group layoutVehicleTaxSummaryDetails;

  /**
   * Looked up by the id iv_icon.
   */
  @NonNull
  public final ImageView summaryInfoIcon;

  /**
   * Looked up by the id txt_ats_label.
   */
  @NonNull
  public final TextView tvVehicleTypeHeading;

  /**
   * A plain View looked up by the id view.
   */
  @NonNull
  public final View vehicleTaxSummarySeparator;

  /**
   * firstInput through sixthInput each come from the id with the same ordinal stem, such as
   * first_input and sixth_input.
   */
  @NonNull
  public final BukuInputView firstInput;

  @NonNull
  public final BukuInputView secondInput;

  @NonNull
  public final BukuInputView thirdInput;

  @NonNull
  public final BukuInputView fourthInput;

  @NonNull
  public final BukuInputView fifthInput;

  @NonNull
  public final BukuInputView sixthInput;

  @NonNull
  public final BukuInputView bivNumber;

  @NonNull
  public final BukuInputView bivPaymentCode;

  @NonNull
  public final MaterialButton btnCek;

  /**
   * Another Group, from the id grp_form_1; its visibility applies to the views it references.
   */
  @NonNull
  public final Group grpForm1;

  @NonNull
  public final ImageView ivContact;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final FrameLayout containerLayout;

  public FragmentVehicleTaxBinding(@NonNull NestedScrollView rootView,
      @NonNull BukuInputView dateAddedInputView, @NonNull BukuInputView employeeInputView,
      @NonNull BukuInputView estimateRangeInputView, @NonNull BukuInputView expenseTypeInputView,
      @NonNull BukuInputView individualShareInputView,
      @NonNull BukuInputView initialDepositInputView, @NonNull MaterialButton itpSubmitBtn,
      @NonNull FrameLayout layoutVehicleTaxOptions, @NonNull Group layoutVehicleTaxSummaryDetails,
      @NonNull ImageView summaryInfoIcon, @NonNull TextView tvVehicleTypeHeading,
      @NonNull View vehicleTaxSummarySeparator, @NonNull BukuInputView firstInput, @NonNull BukuInputView secondInput, @NonNull BukuInputView thirdInput, @NonNull BukuInputView fourthInput, @NonNull BukuInputView fifthInput, @NonNull BukuInputView sixthInput, @NonNull BukuInputView bivNumber, @NonNull BukuInputView bivPaymentCode, @NonNull MaterialButton btnCek, @NonNull Group grpForm1, @NonNull ImageView ivContact, @NonNull TextView summaryText, @NonNull FrameLayout containerLayout) {
    this.rootView = rootView;
    this.dateAddedInputView = dateAddedInputView;
    this.employeeInputView = employeeInputView;
    this.estimateRangeInputView = estimateRangeInputView;
    this.expenseTypeInputView = expenseTypeInputView;
    this.individualShareInputView = individualShareInputView;
    this.initialDepositInputView = initialDepositInputView;
    this.itpSubmitBtn = itpSubmitBtn;
    this.layoutVehicleTaxOptions = layoutVehicleTaxOptions;
    this.layoutVehicleTaxSummaryDetails = layoutVehicleTaxSummaryDetails;
    this.summaryInfoIcon = summaryInfoIcon;
    this.tvVehicleTypeHeading = tvVehicleTypeHeading;
    this.vehicleTaxSummarySeparator = vehicleTaxSummarySeparator;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.fifthInput = fifthInput;
    this.sixthInput = sixthInput;
    this.bivNumber = bivNumber;
    this.bivPaymentCode = bivPaymentCode;
    this.btnCek = btnCek;
    this.grpForm1 = grpForm1;
    this.ivContact = ivContact;
    this.summaryText = summaryText;
    this.containerLayout = containerLayout;
  }

  /**
   * Returns the NestedScrollView stored at construction.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static FragmentVehicleTaxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to the inflater; whether the view is attached is
   * decided by attachToParent below.
   */
  @NonNull
  public static FragmentVehicleTaxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root itself, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_vehicle_tax, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it. Attaching
    // happens before bind, so a view that bind rejects is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs through the ids one at a time and returns as soon as all are found. A view found under an
   * id but of another type throws ClassCastException at its typed assignment.
   */
  @NonNull
  public static FragmentVehicleTaxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Any failed lookup breaks to the throw after this block. Because the block ends in a return,
    // reaching that throw means a lookup failed.
    missingId: {
      id = R.id.date_added_input_view;
      BukuInputView dateAddedInputView = ViewBindings.findChildViewById(rootView, id);
      if (dateAddedInputView == null) {
        break missingId;
      }

      id = R.id.employee_input_view;
      BukuInputView employeeInputView = ViewBindings.findChildViewById(rootView, id);
      if (employeeInputView == null) {
        break missingId;
      }

      id = R.id.estimate_range_input_view;
      BukuInputView estimateRangeInputView = ViewBindings.findChildViewById(rootView, id);
      if (estimateRangeInputView == null) {
        break missingId;
      }

      id = R.id.second_input_view;
      BukuInputView expenseTypeInputView = ViewBindings.findChildViewById(rootView, id);
      if (expenseTypeInputView == null) {
        break missingId;
      }

      id = R.id.individual_share_input_view;
      BukuInputView individualShareInputView = ViewBindings.findChildViewById(rootView, id);
      if (individualShareInputView == null) {
        break missingId;
      }

      id = R.id.initial_deposit_input_view;
      BukuInputView initialDepositInputView = ViewBindings.findChildViewById(rootView, id);
      if (initialDepositInputView == null) {
        break missingId;
      }

      id = R.id.pay;
      MaterialButton itpSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (itpSubmitBtn == null) {
        break missingId;
      }

      // layout_main must exist, but it is not passed to the constructor and has no field.
      id = R.id.layout_main;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.products_container;
      FrameLayout layoutVehicleTaxOptions = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleTaxOptions == null) {
        break missingId;
      }

      id = R.id.layout_vehicle_tax_summary_details;
      Group layoutVehicleTaxSummaryDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutVehicleTaxSummaryDetails == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView summaryInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (summaryInfoIcon == null) {
        break missingId;
      }

      id = R.id.txt_ats_label;
      TextView tvVehicleTypeHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleTypeHeading == null) {
        break missingId;
      }

      id = R.id.view;
      View vehicleTaxSummarySeparator = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTaxSummarySeparator == null) {
        break missingId;
      }


      // The second group of input views is checked after the summary views, so a layout missing
      // views from both groups reports the earlier one in this order.
      id = R.id.first_input;
      BukuInputView firstInput = ViewBindings.findChildViewById(rootView, id);
      if (firstInput == null) {
        break missingId;
      }

      id = R.id.second_input;
      BukuInputView secondInput = ViewBindings.findChildViewById(rootView, id);
      if (secondInput == null) {
        break missingId;
      }

      id = R.id.third_input;
      BukuInputView thirdInput = ViewBindings.findChildViewById(rootView, id);
      if (thirdInput == null) {
        break missingId;
      }

      id = R.id.fourth_input;
      BukuInputView fourthInput = ViewBindings.findChildViewById(rootView, id);
      if (fourthInput == null) {
        break missingId;
      }

      id = R.id.fifth_input;
      BukuInputView fifthInput = ViewBindings.findChildViewById(rootView, id);
      if (fifthInput == null) {
        break missingId;
      }

      id = R.id.sixth_input;
      BukuInputView sixthInput = ViewBindings.findChildViewById(rootView, id);
      if (sixthInput == null) {
        break missingId;
      }

      id = R.id.biv_number;
      BukuInputView bivNumber = ViewBindings.findChildViewById(rootView, id);
      if (bivNumber == null) {
        break missingId;
      }

      id = R.id.biv_payment_code;
      BukuInputView bivPaymentCode = ViewBindings.findChildViewById(rootView, id);
      if (bivPaymentCode == null) {
        break missingId;
      }

      id = R.id.btn_cek;
      MaterialButton btnCek = ViewBindings.findChildViewById(rootView, id);
      if (btnCek == null) {
        break missingId;
      }

      id = R.id.grp_form_1;
      Group grpForm1 = ViewBindings.findChildViewById(rootView, id);
      if (grpForm1 == null) {
        break missingId;
      }

      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.container_layout;
      FrameLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root of the wrong type fails with
      // ClassCastException only once every child id is present.
      return new FragmentVehicleTaxBinding((NestedScrollView) rootView, dateAddedInputView,
          employeeInputView, estimateRangeInputView, expenseTypeInputView,
          individualShareInputView, initialDepositInputView, itpSubmitBtn, layoutVehicleTaxOptions,
          layoutVehicleTaxSummaryDetails, summaryInfoIcon, tvVehicleTypeHeading,
          vehicleTaxSummarySeparator, firstInput, secondInput, thirdInput, fourthInput, fifthInput, sixthInput, bivNumber, bivPaymentCode, btnCek, grpForm1, ivContact, summaryText, containerLayout);
    }
    // Example: if btn_cek is absent, id still holds R.id.btn_cek at the break, and the message
    // ends with a resource name of the form package:id/btn_cek.
    String missingId = rootView.getResources().getResourceName(id);
    // Failures are reported as NullPointerException, not as a dedicated exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
