/*
 * Binds the large activity_payment_history_detail layout to typed fields. The fields cover single
 * views, ConstraintLayout groups and bindings for many included sub-layouts. inflate builds the
 * tree and passes its root to bind, which can also be called on a root inflated elsewhere. bind
 * looks up every required id in a fixed order inside one labelled block. It stops at the first
 * absent view and throws NullPointerException naming it, so a caller never receives a partly
 * filled object. The resulting object holds references into that one tree and no other state.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.payments.widget.DisbursalBankView;
import com.garlazo.ui_component.component.alert.BukuAlert;
import com.garlazo.ui_component.component.button.BukuButton;
import com.garlazo.ui_component.component.error_view.BukuErrorView;
import com.garlazo.widget.PoweredByFooterView;
import com.google.android.material.button.MaterialButton;

/**
 * Instances come from bind, which passes only views it has found, in the constructor's positional
 * order.
 */
public final class ActivityPaymentHistoryDetailBinding implements ViewBinding {

    /**
     * The layout root returned by getRoot; bind obtains it by casting its rootView argument to
     * ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;

    public final BukuAlert firstAlert;

    public final BukuAlert secondAlert;

    public final BukuAlert thirdAlert;

    public final BukuButton primaryButton;

    public final MaterialButton secondaryButton;

    public final BukuErrorView errorView;

    public final FrameLayout contentFrame;

    public final DisbursalBankView disbursalBank;

    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references, so a
     * whole section can be shown or hidden through it rather than view by view.
     */
    public final Group detailGroup;

    public final Group summaryGroup;

    /**
     * Bindings for included sub-layouts; each wraps one include's root view and gives typed access
     * to that include's children.
     */
    public final LayoutAutoRefundBankBinding autoRefundBank;

    /**
     * cashTransactionTop, cashTransactionBottom and cashTransactionSummary share the
     * LayoutCashTransactionBinding type but wrap three separate includes, so each is a distinct
     * object over its own subtree.
     */
    public final LayoutCashTransactionBinding cashTransactionTop;

    public final LayoutCashTransactionBinding cashTransactionBottom;

    public final LayoutFavouritesBinding favourites;

    public final LayoutPpobPaymentLinkBinding ppobPaymentLink;

    public final LayoutPpobUnpaidBinding ppobUnpaid;

    public final LayoutPaymentDetailTopBinding paymentDetailTop;

    public final LayoutPaymentMethodBinding paymentMethod;

    public final LayoutPendingTransactionInfoBinding pendingTransactionInfo;

    public final LayoutPaymentReceiptBinding paymentReceipt;

    public final LayoutStatusTransactionBinding statusTransaction;

    public final LayoutDetailTransactionBinding detailTransaction;

    public final LayoutCashTransactionBinding cashTransactionSummary;

    /**
     * This class's only LayoutActivityTitleBinding, wrapping the activity_title include.
     */
    public final LayoutActivityTitleBinding activityTitle;

    public final LayoutWarningBinding warning;

    /**
     * progressBar and loadingView come from different ids and are separate views; bind requires
     * both.
     */
    public final ProgressBar progressBar;

    public final PoweredByFooterView footerView;

    public final NestedScrollView scrollView;

    /**
     * amountLabel through timeLabel are nine plain TextViews that bind takes one after another in
     * this same order.
     */
    public final TextView amountLabel;

    public final TextView dateLabel;

    public final TextView referenceLabel;

    public final TextView statusLabel;

    public final TextView methodLabel;

    public final TextView feeLabel;

    public final TextView totalLabel;

    public final TextView noteLabel;

    public final TextView timeLabel;

    public final View dividerTop;

    public final View dividerBottom;

    /**
     * tvInfo, baRefundInfo and loadingView are the last three fields and the last three lookups in
     * bind.
     */
    @NonNull
    public final TextView tvInfo;

    @NonNull
    public final BukuAlert baRefundInfo;

    @NonNull
    public final View loadingView;

    /**
     * Takes 43 arguments by position, and several share a type: ten TextViews, four BukuAlerts and
     * three LayoutCashTransactionBindings. Reordering arguments in bind's call would still compile
     * but would wire views to the wrong fields. References are stored without any checks.
     */
    public ActivityPaymentHistoryDetailBinding(ConstraintLayout rootLayout, BukuAlert firstAlert,
            BukuAlert secondAlert, BukuAlert thirdAlert, BukuButton primaryButton,
            MaterialButton secondaryButton, BukuErrorView errorView, FrameLayout contentFrame,
            DisbursalBankView disbursalBank, Group detailGroup, Group summaryGroup,
            LayoutAutoRefundBankBinding autoRefundBank, LayoutCashTransactionBinding cashTransactionTop,
            LayoutCashTransactionBinding cashTransactionBottom, LayoutFavouritesBinding favourites,
            LayoutPpobPaymentLinkBinding ppobPaymentLink, LayoutPpobUnpaidBinding ppobUnpaid,
            LayoutPaymentDetailTopBinding paymentDetailTop, LayoutPaymentMethodBinding paymentMethod,
            LayoutPendingTransactionInfoBinding pendingTransactionInfo,
            LayoutPaymentReceiptBinding paymentReceipt, LayoutStatusTransactionBinding statusTransaction,
            LayoutDetailTransactionBinding detailTransaction,
            LayoutCashTransactionBinding cashTransactionSummary, LayoutActivityTitleBinding activityTitle,
            LayoutWarningBinding warning, ProgressBar progressBar, PoweredByFooterView footerView,
            NestedScrollView scrollView, TextView amountLabel, TextView dateLabel,
            TextView referenceLabel, TextView statusLabel, TextView methodLabel, TextView feeLabel,
            TextView totalLabel, TextView noteLabel, TextView timeLabel, View dividerTop,
            View dividerBottom, @NonNull TextView tvInfo, @NonNull BukuAlert baRefundInfo,
            @NonNull View loadingView) {
        this.rootLayout = rootLayout;
        this.firstAlert = firstAlert;
        this.secondAlert = secondAlert;
        this.thirdAlert = thirdAlert;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.errorView = errorView;
        this.contentFrame = contentFrame;
        this.disbursalBank = disbursalBank;
        this.detailGroup = detailGroup;
        this.summaryGroup = summaryGroup;
        this.autoRefundBank = autoRefundBank;
        this.cashTransactionTop = cashTransactionTop;
        this.cashTransactionBottom = cashTransactionBottom;
        this.favourites = favourites;
        this.ppobPaymentLink = ppobPaymentLink;
        this.ppobUnpaid = ppobUnpaid;
        this.paymentDetailTop = paymentDetailTop;
        this.paymentMethod = paymentMethod;
        this.pendingTransactionInfo = pendingTransactionInfo;
        this.paymentReceipt = paymentReceipt;
        this.statusTransaction = statusTransaction;
        this.detailTransaction = detailTransaction;
        this.cashTransactionSummary = cashTransactionSummary;
        this.activityTitle = activityTitle;
        this.warning = warning;
        this.progressBar = progressBar;
        this.footerView = footerView;
        this.scrollView = scrollView;
        this.amountLabel = amountLabel;
        this.dateLabel = dateLabel;
        this.referenceLabel = referenceLabel;
        this.statusLabel = statusLabel;
        this.methodLabel = methodLabel;
        this.feeLabel = feeLabel;
        this.totalLabel = totalLabel;
        this.noteLabel = noteLabel;
        this.timeLabel = timeLabel;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.tvInfo = tvInfo;
        this.baRefundInfo = baRefundInfo;
        this.loadingView = loadingView;
    }

    @NonNull
    public static ActivityPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPaymentHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root itself, which bind needs,
        // while a given parent still supplies LayoutParams; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_payment_history_detail, parent, false);
        // A null parent combined with attachToParent true fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentHistoryDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so its last value survives a break and can name the
        // missing view afterwards.
        int id;
        // Every lookup assigns id before searching and breaks on a null result, so the order below
        // decides which view is reported when several are absent. For example, if both third_alert
        // and error_view are missing, third_alert comes first and is the one named.
        missingId: {
            id = R.id.first_alert;
            BukuAlert firstAlert = (BukuAlert) ViewBindings.findChildViewById(rootView, id);
            if (firstAlert == null) {
                break missingId;
            }

            id = R.id.second_alert;
            BukuAlert secondAlert = (BukuAlert) ViewBindings.findChildViewById(rootView, id);
            if (secondAlert == null) {
                break missingId;
            }

            id = R.id.third_alert;
            BukuAlert thirdAlert = (BukuAlert) ViewBindings.findChildViewById(rootView, id);
            if (thirdAlert == null) {
                break missingId;
            }

            id = R.id.primary_button;
            BukuButton primaryButton = (BukuButton) ViewBindings.findChildViewById(rootView, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.bottom_barrier;
            Barrier bottomBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (bottomBarrier == null) {
                break missingId;
            }

            id = R.id.secondary_button;
            MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (secondaryButton == null) {
                break missingId;
            }

            id = R.id.error_view;
            BukuErrorView errorView = (BukuErrorView) ViewBindings.findChildViewById(rootView, id);
            if (errorView == null) {
                break missingId;
            }

            // The root cast sits between lookups and runs only after the first seven views were
            // found. A root that is not a ConstraintLayout throws ClassCastException here, not the
            // missing-view error.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.content_frame;
            FrameLayout contentFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentFrame == null) {
                break missingId;
            }

            id = R.id.disbursal_bank;
            DisbursalBankView disbursalBank = (DisbursalBankView) ViewBindings.findChildViewById(rootView, id);
            if (disbursalBank == null) {
                break missingId;
            }

            id = R.id.detail_group;
            Group detailGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (detailGroup == null) {
                break missingId;
            }

            id = R.id.summary_group;
            Group summaryGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (summaryGroup == null) {
                break missingId;
            }

            id = R.id.summary_side_guidelines;
            Guideline summarySideGuidelines = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (summarySideGuidelines == null) {
                break missingId;
            }

            id = R.id.auto_refund_bank;
            // Includes are found as plain View and wrapped only after the null check, so the
            // binding's bind never receives null.
            View autoRefundBank = ViewBindings.findChildViewById(rootView, id);
            if (autoRefundBank == null) {
                break missingId;
            }
            LayoutAutoRefundBankBinding binding_autoRefundBank = LayoutAutoRefundBankBinding.bind(autoRefundBank);

            id = R.id.cash_transaction_top;
            View cashTransactionTop = ViewBindings.findChildViewById(rootView, id);
            if (cashTransactionTop == null) {
                break missingId;
            }
            // Same binding class as the bottom and summary cash-transaction includes, bound here
            // to the cash_transaction_top subtree.
            LayoutCashTransactionBinding binding_cashTransactionTop = LayoutCashTransactionBinding.bind(cashTransactionTop);

            id = R.id.cash_transaction_bottom;
            View cashTransactionBottom = ViewBindings.findChildViewById(rootView, id);
            if (cashTransactionBottom == null) {
                break missingId;
            }
            LayoutCashTransactionBinding binding_cashTransactionBottom = LayoutCashTransactionBinding.bind(cashTransactionBottom);

            id = R.id.favourites;
            View favourites = ViewBindings.findChildViewById(rootView, id);
            if (favourites == null) {
                break missingId;
            }
            LayoutFavouritesBinding binding_favourites = LayoutFavouritesBinding.bind(favourites);

            id = R.id.payment_hold_message;
            View paymentHoldMessage = ViewBindings.findChildViewById(rootView, id);
            if (paymentHoldMessage == null) {
                break missingId;
            }
            LayoutPaymentHoldMessageBinding.bind(paymentHoldMessage);

            id = R.id.ppob_payment_link;
            View ppobPaymentLink = ViewBindings.findChildViewById(rootView, id);
            if (ppobPaymentLink == null) {
                break missingId;
            }
            LayoutPpobPaymentLinkBinding binding_ppobPaymentLink = LayoutPpobPaymentLinkBinding.bind(ppobPaymentLink);

            id = R.id.ppob_unpaid;
            View ppobUnpaid = ViewBindings.findChildViewById(rootView, id);
            if (ppobUnpaid == null) {
                break missingId;
            }
            LayoutPpobUnpaidBinding binding_ppobUnpaid = LayoutPpobUnpaidBinding.bind(ppobUnpaid);

            id = R.id.payment_detail_top;
            View paymentDetailTop = ViewBindings.findChildViewById(rootView, id);
            if (paymentDetailTop == null) {
                break missingId;
            }
            LayoutPaymentDetailTopBinding binding_paymentDetailTop = LayoutPaymentDetailTopBinding.bind(paymentDetailTop);

            // The payment_method id is resolved only within this layout's tree and wrapped as
            // LayoutPaymentMethodBinding.
            id = R.id.payment_method;
            View paymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (paymentMethod == null) {
                break missingId;
            }
            LayoutPaymentMethodBinding binding_paymentMethod = LayoutPaymentMethodBinding.bind(paymentMethod);

            id = R.id.pending_transaction_info;
            View pendingTransactionInfo = ViewBindings.findChildViewById(rootView, id);
            if (pendingTransactionInfo == null) {
                break missingId;
            }
            LayoutPendingTransactionInfoBinding binding_pendingTransactionInfo = LayoutPendingTransactionInfoBinding.bind(pendingTransactionInfo);

            id = R.id.payment_receipt;
            View paymentReceipt = ViewBindings.findChildViewById(rootView, id);
            if (paymentReceipt == null) {
                break missingId;
            }
            LayoutPaymentReceiptBinding binding_paymentReceipt = LayoutPaymentReceiptBinding.bind(paymentReceipt);

            id = R.id.status_transaction;
            View statusTransaction = ViewBindings.findChildViewById(rootView, id);
            if (statusTransaction == null) {
                break missingId;
            }
            LayoutStatusTransactionBinding binding_statusTransaction = LayoutStatusTransactionBinding.bind(statusTransaction);

            id = R.id.detail_transaction;
            View detailTransaction = ViewBindings.findChildViewById(rootView, id);
            if (detailTransaction == null) {
                break missingId;
            }
            LayoutDetailTransactionBinding binding_detailTransaction = LayoutDetailTransactionBinding.bind(detailTransaction);

            id = R.id.cash_transaction_summary;
            View cashTransactionSummary = ViewBindings.findChildViewById(rootView, id);
            if (cashTransactionSummary == null) {
                break missingId;
            }
            LayoutCashTransactionBinding binding_cashTransactionSummary = LayoutCashTransactionBinding.bind(cashTransactionSummary);

            id = R.id.activity_title;
            View activityTitle = ViewBindings.findChildViewById(rootView, id);
            if (activityTitle == null) {
                break missingId;
            }
            LayoutActivityTitleBinding binding_activityTitle = LayoutActivityTitleBinding.bind(activityTitle);

            id = R.id.warning;
            View warning = ViewBindings.findChildViewById(rootView, id);
            if (warning == null) {
                break missingId;
            }
            LayoutWarningBinding binding_warning = LayoutWarningBinding.bind(warning);

            id = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.footer_view;
            PoweredByFooterView footerView = (PoweredByFooterView) ViewBindings.findChildViewById(rootView, id);
            if (footerView == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The plain TextView labels start here; a view of another class at any of these ids
            // throws ClassCastException at its cast rather than the missing-view error.
            id = R.id.amount_label;
            TextView amountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (amountLabel == null) {
                break missingId;
            }

            id = R.id.date_label;
            TextView dateLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dateLabel == null) {
                break missingId;
            }

            id = R.id.reference_label;
            TextView referenceLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (referenceLabel == null) {
                break missingId;
            }

            id = R.id.status_label;
            TextView statusLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusLabel == null) {
                break missingId;
            }

            id = R.id.method_label;
            TextView methodLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (methodLabel == null) {
                break missingId;
            }

            id = R.id.fee_label;
            TextView feeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (feeLabel == null) {
                break missingId;
            }

            id = R.id.total_label;
            TextView totalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalLabel == null) {
                break missingId;
            }

            id = R.id.note_label;
            TextView noteLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteLabel == null) {
                break missingId;
            }

            id = R.id.time_label;
            TextView timeLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeLabel == null) {
                break missingId;
            }

            id = R.id.time_value;
            TextView timeValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeValue == null) {
                break missingId;
            }

            id = R.id.total_value;
            TextView totalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalValue == null) {
                break missingId;
            }

            id = R.id.divider_top;
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = R.id.divider_bottom;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = R.id.tv_info;
            // No explicit cast: findChildViewById is generic and its type is inferred from tvInfo,
            // so a view of another class still fails with ClassCastException at this assignment.
            TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvInfo == null) {
              break missingId;
            }

            id = R.id.ba_refund_info;
            BukuAlert baRefundInfo = ViewBindings.findChildViewById(rootView, id);
            if (baRefundInfo == null) {
              break missingId;
            }

            // loading_view is the last required id, so a layout missing only this view passes
            // every earlier lookup before failing here.
            id = R.id.loading_view;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
              break missingId;
            }

            // Reached only when all lookups succeeded; arguments match the constructor by
            // position, not by name, so their order must mirror its parameter list.
            return new ActivityPaymentHistoryDetailBinding(rootLayout, firstAlert, secondAlert,
                    thirdAlert, primaryButton, secondaryButton, errorView, contentFrame,
                    disbursalBank, detailGroup, summaryGroup, binding_autoRefundBank,
                    binding_cashTransactionTop, binding_cashTransactionBottom, binding_favourites,
                    binding_ppobPaymentLink, binding_ppobUnpaid, binding_paymentDetailTop,
                    binding_paymentMethod, binding_pendingTransactionInfo, binding_paymentReceipt,
                    binding_statusTransaction, binding_detailTransaction,
                    binding_cashTransactionSummary, binding_activityTitle, binding_warning,
                    progressBar, footerView, scrollView, amountLabel, dateLabel, referenceLabel,
                    statusLabel, methodLabel, feeLabel, totalLabel, noteLabel, timeLabel, dividerTop,
                    dividerBottom, tvInfo, baRefundInfo, loadingView);
        }
        // Reached only through a break, so id holds the first absent view's id, and
        // getResourceName turns it into package:type/entry text. For example, a missing favourites
        // include yields a message ending in id/favourites.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown rather than returned as null, so callers of inflate or bind never
        // get an object with unset fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
