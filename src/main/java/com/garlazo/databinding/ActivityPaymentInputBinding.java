/*
 * Binds the activity_payment_input layout to typed fields: an amount field, a submit button, an
 * alert banner, a payment detail view, labels and included sub-layouts. inflate builds the tree
 * and hands its root to bind, which can also be called on a root inflated elsewhere. bind first
 * checks tv_amount_error and the include_tool_bar include, each with its own inline exception. It
 * then checks the rest in a labelled block that throws NullPointerException naming the first
 * absent id. The resulting object holds references into that one view tree and no other state.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.baseui.CurrencyEditText;
import com.garlazo.payments.widget.PaymentDetailView;
import com.garlazo.ui_component.component.alert.BukuAlert;
import com.google.android.material.button.MaterialButton;

/**
 * Created by bind once each required view is found; getRoot returns the ConstraintLayout root.
 */
public final class ActivityPaymentInputBinding implements ViewBinding {

    public final ConstraintLayout rootLayout;

    public final BukuAlert alertBanner;

    public final MaterialButton submitButton;

    public final CurrencyEditText amountInput;

    public final PaymentCategoriesLayoutBinding paymentCategories;

    /**
     * activityTitle and includeToolBar share the LayoutActivityTitleBinding type but wrap the
     * activity_title and include_tool_bar includes respectively.
     */
    public final LayoutActivityTitleBinding activityTitle;

    public final PaymentDetailView paymentDetail;

    public final TextView titleLabel;

    public final TextView subtitleLabel;

    public final View dividerView;

    @NonNull
    public final LayoutActivityTitleBinding includeToolBar;

    /**
     * Found before any other view in bind, so it is the first requirement checked.
     */
    @NonNull
    public final TextView tvAmountError;

    /**
     * Assigns references without checks; bind supplies them positionally, in this parameter order.
     */
    public ActivityPaymentInputBinding(ConstraintLayout rootLayout, BukuAlert alertBanner,
            MaterialButton submitButton, CurrencyEditText amountInput,
            PaymentCategoriesLayoutBinding paymentCategories, LayoutActivityTitleBinding activityTitle,
            PaymentDetailView paymentDetail, TextView titleLabel, TextView subtitleLabel,
            View dividerView,
      @NonNull LayoutActivityTitleBinding includeToolBar,
      @NonNull TextView tvAmountError) {
        this.rootLayout = rootLayout;
        this.alertBanner = alertBanner;
        this.submitButton = submitButton;
        this.amountInput = amountInput;
        this.paymentCategories = paymentCategories;
        this.activityTitle = activityTitle;
        this.paymentDetail = paymentDetail;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.dividerView = dividerView;
        this.includeToolBar = includeToolBar;
        this.tvAmountError = tvAmountError;
    }

    @NonNull
    public static ActivityPaymentInputBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the returned root is detached and the caller must attach it.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPaymentInputBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout root for bind, while a given
        // parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_payment_input, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentInputBinding bind(@NonNull View rootView) {
        // Checked before include_tool_bar, so when both are absent the message names
        // tv_amount_error; both early checks build the same message text inline instead of using
        // the block's shared path.
        TextView tvAmountError = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.tv_amount_error);
        if (tvAmountError == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.tv_amount_error)));
        }
        View includeToolBarView = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.include_tool_bar);
        if (includeToolBarView == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.include_tool_bar)));
        }
        // Wraps the include root found above; because it runs before the labelled block, none of
        // the block's lookups happen if the toolbar is missing.
        LayoutActivityTitleBinding includeToolBar = LayoutActivityTitleBinding.bind(includeToolBarView);
        int id;
        // id tracks the lookup in progress, and a break leaves it naming the absent view. For
        // example, with alert_banner present but submit_button absent, id equals
        // R.id.submit_button at the break.
        missingId: {
            id = R.id.alert_banner;
            BukuAlert alertBanner = (BukuAlert) ViewBindings.findChildViewById(rootView, id);
            if (alertBanner == null) {
                break missingId;
            }

            id = R.id.submit_button;
            MaterialButton submitButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.amount_input;
            CurrencyEditText amountInput = (CurrencyEditText) ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }

            id = R.id.payment_categories;
            View paymentCategories = ViewBindings.findChildViewById(rootView, id);
            if (paymentCategories == null) {
                break missingId;
            }
            // The categories include is wrapped in its own binding only after its root is
            // confirmed non-null.
            PaymentCategoriesLayoutBinding binding_paymentCategories = PaymentCategoriesLayoutBinding.bind(paymentCategories);

            id = R.id.activity_title;
            View activityTitle = ViewBindings.findChildViewById(rootView, id);
            if (activityTitle == null) {
                break missingId;
            }
            LayoutActivityTitleBinding binding_activityTitle = LayoutActivityTitleBinding.bind(activityTitle);

            id = R.id.banner_layout;
            LinearLayout bannerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = R.id.content_layout;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.payment_detail;
            PaymentDetailView paymentDetail = (PaymentDetailView) ViewBindings.findChildViewById(rootView, id);
            if (paymentDetail == null) {
                break missingId;
            }

            id = R.id.title_label;
            TextView titleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleLabel == null) {
                break missingId;
            }

            id = R.id.subtitle_label;
            TextView subtitleLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleLabel == null) {
                break missingId;
            }

            id = R.id.total_label;
            TextView totalLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalLabel == null) {
                break missingId;
            }

            id = R.id.total_amount;
            TextView totalValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (totalValue == null) {
                break missingId;
            }

            id = R.id.divider_view;
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // Reached only when all lookups passed; the ConstraintLayout cast throws
            // ClassCastException for any other root type.
            return new ActivityPaymentInputBinding((ConstraintLayout) rootView, alertBanner,
                    submitButton, amountInput, binding_paymentCategories, binding_activityTitle,
                    paymentDetail, titleLabel, subtitleLabel, dividerView, includeToolBar, tvAmountError);
        }
        // Reached only through a break, so id names the first missing view, and getResourceName
        // yields text such as a value ending in id/submit_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
