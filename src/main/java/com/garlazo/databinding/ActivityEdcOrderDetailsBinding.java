/*
 * Finds each view of the activity_edc_order_details layout once and keeps it as a public final
 * field, so callers never repeat the lookups. Both inflate overloads end in bind. bind searches
 * the root for every required id in a fixed order and either returns a new binding or throws,
 * naming the first id it could not find. The refund info section becomes its own nested
 * LayoutAutoRefundBankBinding rather than a plain view. An instance holds only these view
 * references and never changes them after construction.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garlazo.R;
import com.garlazo.activities.edc.orderdetail.ui.EdcOrderStepView;
import com.garlazo.ui_component.base.BaseErrorView;
import com.google.android.material.button.MaterialButton;

/**
 * Binding of activity_edc_order_details, with the views that EdcOrderDetailsActivity uses.
 */
public final class ActivityEdcOrderDetailsBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to LinearLayout, so the layout's top element must be a
   * LinearLayout or bind fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field here is non-null because bind reaches the constructor only after every lookup has
   * succeeded, so callers can use any field without a null check.
   */
  @NonNull
  public final MaterialButton btnActivate;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final MaterialButton btnCancelOrder;

  @NonNull
  public final MaterialButton btnRefundAction;

  @NonNull
  public final MaterialButton btnRefundHelp;

  @NonNull
  public final BaseErrorView bukuErrorView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivCopyInvoice;

  @NonNull
  public final LinearLayout layoutActivation;

  @NonNull
  public final LinearLayout layoutBillingContent;

  @NonNull
  public final LinearLayout layoutBillingDetails;

  @NonNull
  public final ConstraintLayout layoutMyOrders;

  @NonNull
  public final LinearLayout layoutOrderSteps;

  @NonNull
  public final ConstraintLayout layoutRefund;

  /**
   * This is a nested binding, not a View: reach the included views through its own fields, and its
   * root is the view found under id layout_refund_info.
   */
  @NonNull
  public final LayoutAutoRefundBankBinding layoutRefundInfo;

  @NonNull
  public final LinearLayout layoutTrackOrder;

  @NonNull
  public final LinearLayout llDiscounts;

  @NonNull
  public final NestedScrollView nsvDetails;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The four step views are separate EdcOrderStepView instances with distinct ids, and each one is
   * looked up and checked on its own.
   */
  @NonNull
  public final EdcOrderStepView stepBusinessVerification;

  @NonNull
  public final EdcOrderStepView stepIdentityVerification;

  @NonNull
  public final EdcOrderStepView stepPayment;

  @NonNull
  public final EdcOrderStepView stepPayoutSettings;

  @NonNull
  public final TextView tvAwb;

  @NonNull
  public final TextView tvBillingDetails;

  @NonNull
  public final TextView tvBottomAction;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvMyOrdersPrice;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRefundSubtitle;

  @NonNull
  public final TextView tvRefundTitle;

  @NonNull
  public final TextView tvStepsSubtitle;

  @NonNull
  public final TextView tvStepsTitle;

  @NonNull
  public final TextView tvTotalPayment;

  @NonNull
  public final TextView tvTrackOrder;

  @NonNull
  public final TextView tvWarning;

  /**
   * Private, so bind is the only way to build one. Many parameters share a type (twenty TextView,
   * four EdcOrderStepView), so swapping two arguments of the same type in the call from bind would
   * still compile but would wire a field to the wrong view.
   */
  private ActivityEdcOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnActivate,
      @NonNull ImageView btnBack,
      @NonNull MaterialButton btnCancelOrder,
      @NonNull MaterialButton btnRefundAction,
      @NonNull MaterialButton btnRefundHelp,
      @NonNull BaseErrorView bukuErrorView,
      @NonNull ConstraintLayout clBottom,
      @NonNull ImageView ivCopyInvoice,
      @NonNull LinearLayout layoutActivation,
      @NonNull LinearLayout layoutBillingContent,
      @NonNull LinearLayout layoutBillingDetails,
      @NonNull ConstraintLayout layoutMyOrders,
      @NonNull LinearLayout layoutOrderSteps,
      @NonNull ConstraintLayout layoutRefund,
      @NonNull LayoutAutoRefundBankBinding layoutRefundInfo,
      @NonNull LinearLayout layoutTrackOrder,
      @NonNull LinearLayout llDiscounts,
      @NonNull NestedScrollView nsvDetails,
      @NonNull ProgressBar progressBar,
      @NonNull EdcOrderStepView stepBusinessVerification,
      @NonNull EdcOrderStepView stepIdentityVerification,
      @NonNull EdcOrderStepView stepPayment,
      @NonNull EdcOrderStepView stepPayoutSettings,
      @NonNull TextView tvAwb,
      @NonNull TextView tvBillingDetails,
      @NonNull TextView tvBottomAction,
      @NonNull TextView tvHelp,
      @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvMyOrdersPrice,
      @NonNull TextView tvOrderStatus,
      @NonNull TextView tvPaymentDate,
      @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvPriceLabel,
      @NonNull TextView tvProductName,
      @NonNull TextView tvProductPrice,
      @NonNull TextView tvRefundSubtitle,
      @NonNull TextView tvRefundTitle,
      @NonNull TextView tvStepsSubtitle,
      @NonNull TextView tvStepsTitle,
      @NonNull TextView tvTotalPayment,
      @NonNull TextView tvTrackOrder,
      @NonNull TextView tvWarning) {
    // Plain assignments with no checks, because bind has already rejected every null before
    // calling this.
    this.rootView = rootView;
    this.btnActivate = btnActivate;
    this.btnBack = btnBack;
    this.btnCancelOrder = btnCancelOrder;
    this.btnRefundAction = btnRefundAction;
    this.btnRefundHelp = btnRefundHelp;
    this.bukuErrorView = bukuErrorView;
    this.clBottom = clBottom;
    this.ivCopyInvoice = ivCopyInvoice;
    this.layoutActivation = layoutActivation;
    this.layoutBillingContent = layoutBillingContent;
    this.layoutBillingDetails = layoutBillingDetails;
    this.layoutMyOrders = layoutMyOrders;
    this.layoutOrderSteps = layoutOrderSteps;
    this.layoutRefund = layoutRefund;
    this.layoutRefundInfo = layoutRefundInfo;
    this.layoutTrackOrder = layoutTrackOrder;
    this.llDiscounts = llDiscounts;
    this.nsvDetails = nsvDetails;
    this.progressBar = progressBar;
    this.stepBusinessVerification = stepBusinessVerification;
    this.stepIdentityVerification = stepIdentityVerification;
    this.stepPayment = stepPayment;
    this.stepPayoutSettings = stepPayoutSettings;
    this.tvAwb = tvAwb;
    this.tvBillingDetails = tvBillingDetails;
    this.tvBottomAction = tvBottomAction;
    this.tvHelp = tvHelp;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvMyOrdersPrice = tvMyOrdersPrice;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPriceLabel = tvPriceLabel;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRefundSubtitle = tvRefundSubtitle;
    this.tvRefundTitle = tvRefundTitle;
    this.tvStepsSubtitle = tvStepsSubtitle;
    this.tvStepsTitle = tvStepsTitle;
    this.tvTotalPayment = tvTotalPayment;
    this.tvTrackOrder = tvTrackOrder;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was given to bind, so adding or removing children on it
    // changes the views these fields point into.
    return rootView;
  }

  @NonNull
  public static ActivityEdcOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached; the caller must attach it, for example as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEdcOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attachToParent is true. With true,
    // LayoutInflater.inflate would return the parent instead of the layout's own root, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_edc_order_details, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent, the addView call
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates out of inflate unchanged, since nothing here catches it.
    return bind(root);
  }

  @NonNull
  public static ActivityEdcOrderDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed, and the error below can name exactly that view.
    int id;
    // Each lookup sets id and then tests its result; the first null breaks out and skips every
    // later lookup. Success ends with the return inside the block, so the code after the block
    // runs only on failure.
    missingId: {
      id = R.id.btn_activate;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when the
      // id is absent. The target type comes from the assignment, so a view of the wrong class
      // under this id would throw ClassCastException rather than break out.
      MaterialButton btnActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnActivate == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cancel_order;
      MaterialButton btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.btn_refund_action;
      MaterialButton btnRefundAction = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundAction == null) {
        break missingId;
      }

      id = R.id.btn_refund_help;
      MaterialButton btnRefundHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnRefundHelp == null) {
        break missingId;
      }

      id = R.id.buku_error_view;
      BaseErrorView bukuErrorView = ViewBindings.findChildViewById(rootView, id);
      if (bukuErrorView == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.iv_copy_invoice;
      ImageView ivCopyInvoice = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyInvoice == null) {
        break missingId;
      }

      id = R.id.layout_activation;
      LinearLayout layoutActivation = ViewBindings.findChildViewById(rootView, id);
      if (layoutActivation == null) {
        break missingId;
      }

      id = R.id.layout_billing_content;
      LinearLayout layoutBillingContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillingContent == null) {
        break missingId;
      }

      id = R.id.layout_billing_details;
      LinearLayout layoutBillingDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutBillingDetails == null) {
        break missingId;
      }

      id = R.id.layout_my_orders;
      ConstraintLayout layoutMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyOrders == null) {
        break missingId;
      }

      id = R.id.layout_order_steps;
      LinearLayout layoutOrderSteps = ViewBindings.findChildViewById(rootView, id);
      if (layoutOrderSteps == null) {
        break missingId;
      }

      id = R.id.layout_refund;
      ConstraintLayout layoutRefund = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefund == null) {
        break missingId;
      }

      id = R.id.layout_refund_info;
      // Looked up as a plain View because the included layout is wrapped in its own binding class
      // instead of being stored directly.
      View layoutRefundInfoView = ViewBindings.findChildViewById(rootView, id);
      if (layoutRefundInfoView == null) {
        break missingId;
      }
      // Runs only after the null check above, and any exception thrown inside
      // LayoutAutoRefundBankBinding.bind leaves this method unchanged, without the missing-id
      // message below.
      LayoutAutoRefundBankBinding layoutRefundInfo = LayoutAutoRefundBankBinding.bind(layoutRefundInfoView);

      id = R.id.layout_track_order;
      LinearLayout layoutTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrackOrder == null) {
        break missingId;
      }

      id = R.id.ll_discounts;
      LinearLayout llDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (llDiscounts == null) {
        break missingId;
      }

      id = R.id.nsv_details;
      NestedScrollView nsvDetails = ViewBindings.findChildViewById(rootView, id);
      if (nsvDetails == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The four step lookups run in the order business, identity, payment, payout, so if several
      // are absent only the business one is reported.
      id = R.id.step_business_verification;
      EdcOrderStepView stepBusinessVerification = ViewBindings.findChildViewById(rootView, id);
      if (stepBusinessVerification == null) {
        break missingId;
      }

      id = R.id.step_identity_verification;
      EdcOrderStepView stepIdentityVerification = ViewBindings.findChildViewById(rootView, id);
      if (stepIdentityVerification == null) {
        break missingId;
      }

      id = R.id.step_payment;
      EdcOrderStepView stepPayment = ViewBindings.findChildViewById(rootView, id);
      if (stepPayment == null) {
        break missingId;
      }

      id = R.id.step_payout_settings;
      EdcOrderStepView stepPayoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (stepPayoutSettings == null) {
        break missingId;
      }

      // From here on, every lookup is a TextView, checked in the same order as the fields; the
      // first absent one is the one reported.
      id = R.id.tv_awb;
      TextView tvAwb = ViewBindings.findChildViewById(rootView, id);
      if (tvAwb == null) {
        break missingId;
      }

      id = R.id.tv_billing_details;
      TextView tvBillingDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvBillingDetails == null) {
        break missingId;
      }

      id = R.id.tv_bottom_action;
      TextView tvBottomAction = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomAction == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number;
      TextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_my_orders_price;
      TextView tvMyOrdersPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMyOrdersPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_payment_date;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_refund_subtitle;
      TextView tvRefundSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_title;
      TextView tvRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      id = R.id.tv_steps_subtitle;
      TextView tvStepsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_steps_title;
      TextView tvStepsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_payment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      id = R.id.tv_track_order;
      TextView tvTrackOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackOrder == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly. The cast of rootView
      // is where a root that is not a LinearLayout fails.
      return new ActivityEdcOrderDetailsBinding((LinearLayout) rootView, btnActivate, btnBack, btnCancelOrder, btnRefundAction, btnRefundHelp, bukuErrorView, clBottom, ivCopyInvoice, layoutActivation, layoutBillingContent, layoutBillingDetails, layoutMyOrders, layoutOrderSteps, layoutRefund, layoutRefundInfo, layoutTrackOrder, llDiscounts, nsvDetails, progressBar, stepBusinessVerification, stepIdentityVerification, stepPayment, stepPayoutSettings, tvAwb, tvBillingDetails, tvBottomAction, tvHelp, tvInvoiceNumber, tvMyOrdersPrice, tvOrderStatus, tvPaymentDate, tvPaymentMethod, tvPriceLabel, tvProductName, tvProductPrice, tvRefundSubtitle, tvRefundTitle, tvStepsSubtitle, tvStepsTitle, tvTotalPayment, tvTrackOrder, tvWarning);
    }
    // Only reached through a break, with id set to the failed lookup. getResourceName returns the
    // full package:type/entry form. For example, if tv_help is absent, id is R.id.tv_help and the
    // message ends in ":id/tv_help", preceded by the resource package. It throws
    // Resources.NotFoundException instead if the id itself is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a readable message, not a null return, so a layout missing any
    // required view fails at bind time rather than later at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
