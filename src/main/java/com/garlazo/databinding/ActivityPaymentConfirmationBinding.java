/*
 * Binds the views of the activity_payment_confirmation layout to typed fields, so callers can
 * reach them without repeated id lookups. inflate builds the view tree and hands its root to bind.
 * bind can also be called on a root that was inflated elsewhere. bind looks up each required id
 * under that root and wraps included sub-layouts in their own binding classes. It throws
 * NullPointerException naming the first id it cannot find. The resulting object holds references
 * into that one view tree and no other state.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.payments.widget.PaymentDetailView;
import com.garlazo.ui_component.component.alert.BukuAlert;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances come from bind, which passes only views it has already found under the root.
 */
public final class ActivityPaymentConfirmationBinding implements ViewBinding {

    /**
     * The inflated layout root that getRoot returns; it is the same object bind received, cast to
     * ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;

    public final BukuAlert firstAlert;

    public final BukuAlert secondAlert;

    public final AppCompatAutoCompleteTextView autoCompleteField;

    /**
     * Binding for an included sub-layout, giving typed access to that include's own children
     * rather than a single view.
     */
    public final PaymentLoadingScreenBinding paymentLoadingScreen;

    public final LayoutOrderFormPaymentMethodBinding orderFormPaymentMethod;

    public final LayoutActivityTitleBinding activityTitle;

    public final PaymentDetailView paymentDetail;

    public final View bottomView;

    @NonNull
    public final BukuAlert baHealthWarning;

    /**
     * A second LayoutActivityTitleBinding beside activityTitle; the two wrap different includes,
     * include_tool_bar and activity_title.
     */
    @NonNull
    public final LayoutActivityTitleBinding includeToolBar;

    /**
     * Stores the given references without checking them; bind is the path that verifies each one
     * exists first.
     */
    public ActivityPaymentConfirmationBinding(ConstraintLayout rootLayout, BukuAlert firstAlert,
            BukuAlert secondAlert, AppCompatAutoCompleteTextView autoCompleteField,
            PaymentLoadingScreenBinding paymentLoadingScreen,
            LayoutOrderFormPaymentMethodBinding orderFormPaymentMethod, LayoutActivityTitleBinding activityTitle,
            PaymentDetailView paymentDetail, View bottomView,
      @NonNull BukuAlert baHealthWarning,
      @NonNull LayoutActivityTitleBinding includeToolBar) {
        this.rootLayout = rootLayout;
        this.firstAlert = firstAlert;
        this.secondAlert = secondAlert;
        this.autoCompleteField = autoCompleteField;
        this.paymentLoadingScreen = paymentLoadingScreen;
        this.orderFormPaymentMethod = orderFormPaymentMethod;
        this.activityTitle = activityTitle;
        this.paymentDetail = paymentDetail;
        this.bottomView = bottomView;
        this.baHealthWarning = baHealthWarning;
        this.includeToolBar = includeToolBar;
    }

    @NonNull
    public static ActivityPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the returned root is detached and the caller must
        // attach it.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when a parent is given, so the parent still
        // supplies LayoutParams and inflate returns the layout root rather than the parent;
        // attaching is then done by hand.
        View root = inflater.inflate(R.layout.activity_payment_confirmation, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPaymentConfirmationBinding bind(@NonNull View rootView) {
        // include_tool_bar is checked first and outside the labelled block, so its absence fails
        // before any other view is examined.
        View includeToolBarView = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.include_tool_bar);
        if (includeToolBarView == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.include_tool_bar)));
        }
        LayoutActivityTitleBinding includeToolBar = LayoutActivityTitleBinding.bind(includeToolBarView);
        // ba_health_warning is checked second, also with its own inline message, before the
        // labelled block starts.
        BukuAlert baHealthWarning = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.ba_health_warning);
        if (baHealthWarning == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.ba_health_warning)));
        }
        int id;
        // Each lookup first records its id, then breaks on a null result, leaving id naming that
        // view for the message after the block. For example, if first_confirmation_alert is found
        // but alert_banner is not, id equals R.id.alert_banner at the break, and alert_banner is
        // the view reported.
        missingId: {
            id = R.id.first_confirmation_alert;
            BukuAlert firstAlert = (BukuAlert) ViewBindings.findChildViewById(rootView, id);
            if (firstAlert == null) {
                break missingId;
            }

            id = R.id.alert_banner;
            BukuAlert secondAlert = (BukuAlert) ViewBindings.findChildViewById(rootView, id);
            if (secondAlert == null) {
                break missingId;
            }

            id = R.id.auto_complete_field;
            AppCompatAutoCompleteTextView autoCompleteField = (AppCompatAutoCompleteTextView) ViewBindings.findChildViewById(rootView, id);
            if (autoCompleteField == null) {
                break missingId;
            }

            id = R.id.payment_loading_screen;
            // Includes are found as plain View and wrapped only after the null check, so the
            // nested bind never receives null.
            View paymentLoadingScreen = ViewBindings.findChildViewById(rootView, id);
            if (paymentLoadingScreen == null) {
                break missingId;
            }
            PaymentLoadingScreenBinding binding_paymentLoadingScreen = PaymentLoadingScreenBinding.bind(paymentLoadingScreen);

            id = R.id.payment_method;
            View orderFormPaymentMethod = ViewBindings.findChildViewById(rootView, id);
            if (orderFormPaymentMethod == null) {
                break missingId;
            }
            LayoutOrderFormPaymentMethodBinding binding_orderFormPaymentMethod = LayoutOrderFormPaymentMethodBinding.bind(orderFormPaymentMethod);

            id = R.id.activity_title;
            View activityTitle = ViewBindings.findChildViewById(rootView, id);
            if (activityTitle == null) {
                break missingId;
            }
            LayoutActivityTitleBinding binding_activityTitle = LayoutActivityTitleBinding.bind(activityTitle);

            id = R.id.payment_detail;
            PaymentDetailView paymentDetail = (PaymentDetailView) ViewBindings.findChildViewById(rootView, id);
            if (paymentDetail == null) {
                break missingId;
            }

            id = R.id.text_input_layout;
            TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
            if (textInputLayout == null) {
                break missingId;
            }

            id = R.id.bottom_view;
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the cast throws ClassCastException if the
            // layout root is not a ConstraintLayout.
            return new ActivityPaymentConfirmationBinding((ConstraintLayout) rootView, firstAlert,
                    secondAlert, autoCompleteField, binding_paymentLoadingScreen,
                    binding_orderFormPaymentMethod, binding_activityTitle, paymentDetail, bottomView, baHealthWarning, includeToolBar);
        }
        // Reached only through a break, so id is the first absent view; getResourceName gives its
        // package:type/entry form, such as text ending in id/payment_detail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
