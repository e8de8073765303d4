/*
 * Binds a bill details bottom sheet rooted in a ConstraintLayout, holding ten child references
 * that include a nested LayoutBillerInfoBinding for an included subtree. inflate builds the tree
 * detached, attaches it if asked and calls bind. bind looks up twelve ids in a fixed order, keeps
 * ten, checks two only for presence and throws on the first one missing.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.payments.compoundviews.BillDetailExpandableView;
import com.google.android.material.button.MaterialButton;

public final class PpobBillDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BillDetailExpandableView billDetailView;

  @NonNull
  public final ImageView billerLogo;

  @NonNull
  public final Group billerLogoGroup;

  /**
   * Holds the view with id material_button; payButton is a separate lookup of pay_button.
   */
  @NonNull
  public final MaterialButton payBillButton;

  /**
   * A binding object rather than a view, built inside bind from the child with id
   * layout_biller_info_binding.
   */
  @NonNull
  public final LayoutBillerInfoBinding billerInfo;

  @NonNull
  public final TextView totalAmountText;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final MaterialButton payButton;

  @NonNull
  public final Group detailsGroup;

  /**
   * Parameter order follows bind's lookup order rather than field order; the two MaterialButtons,
   * the two Groups and the two plain Views are told apart only by position.
   */
  public PpobBillDetailsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull BillDetailExpandableView billDetailView, @NonNull MaterialButton payBillButton,
      @NonNull Group billerLogoGroup, @NonNull LayoutBillerInfoBinding billerInfo,
      @NonNull ImageView billerLogo, @NonNull TextView totalAmountText, @NonNull View view2,
      @NonNull View view3, @NonNull MaterialButton payButton, @NonNull Group detailsGroup) {
    this.rootView = rootView;
    this.billDetailView = billDetailView;
    this.billerLogo = billerLogo;
    this.billerLogoGroup = billerLogoGroup;
    this.payBillButton = payBillButton;
    this.billerInfo = billerInfo;
    this.totalAmountText = totalAmountText;
    this.view2 = view2;
    this.view3 = view3;
    this.payButton = payButton;
    this.detailsGroup = detailsGroup;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PpobBillDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PpobBillDetailsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ppob_bill_details_bottom_sheet, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PpobBillDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // Some required views are only checked for presence and not kept.
    int id;
    // Each failed lookup breaks out with id still set to the missing view, skipping the
    // constructor call.
    missingId: {
      id = R.id.bill_detail_view;
      BillDetailExpandableView billDetailView = (BillDetailExpandableView) ViewBindings.findChildViewById(rootView, id);
      if (billDetailView == null) {
        break missingId;
      }

      id = R.id.material_button;
      MaterialButton payBillButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (payBillButton == null) {
        break missingId;
      }

      id = R.id.constraint_layout_20;
      // constraint_layout_20 is required but not stored.
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.biller_logo_group;
      Group billerLogoGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (billerLogoGroup == null) {
        break missingId;
      }

      id = R.id.layout_biller_info_binding;
      View billerInfo = ViewBindings.findChildViewById(rootView, id);
      if (billerInfo == null) {
        break missingId;
      }
      // The nested binding is built before image_view and the later ids are looked up, so whatever
      // LayoutBillerInfoBinding.bind does with the included subtree happens first.
      LayoutBillerInfoBinding billerInfoBinding = LayoutBillerInfoBinding.bind(billerInfo);

      id = R.id.image_view;
      ImageView billerLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (billerLogo == null) {
        break missingId;
      }

      id = R.id.total_amount_text;
      TextView totalAmountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalAmountText == null) {
        break missingId;
      }

      id = R.id.ui_component_static_view22;
      // ui_component_static_view22 is required but not stored.
      if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.view;
      // The child with id view is stored as view2.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3_3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.pay_button;
      // No explicit cast here; the generic return type is taken from the variable, so a wrong
      // class throws ClassCastException at this assignment.
      MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.details_group;
      Group detailsGroup = ViewBindings.findChildViewById(rootView, id);
      if (detailsGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all twelve lookups succeed, and the nested
      // binding is passed in place of the raw included view.
      return new PpobBillDetailsBottomSheetBinding((ConstraintLayout) rootView, billDetailView,
          payBillButton, billerLogoGroup, billerInfoBinding, billerLogo, totalAmountText, view2,
          view3, payButton, detailsGroup);
    }
    // Only reached through a break; getResourceName names the first missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
