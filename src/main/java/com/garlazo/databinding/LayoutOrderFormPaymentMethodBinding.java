/*
 * Binds the order-form payment-method layout, exposing its pay button, progress bar, texts, a
 * detail group and several nested bindings for included layouts. bind works in two phases. First,
 * six views looked up through com.garlazo.R each throw immediately when absent. Then a nested
 * chain over IDs from the imported ui_component R tracks the current ID in one variable and throws
 * once at the end. Each included view is found as a plain View and handed to its own binding
 * class's bind. A failure there surfaces as that class's exception rather than one naming an ID in
 * this layout.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;
import com.google.android.material.button.MaterialButton;
import android.widget.ImageView;

public final class LayoutOrderFormPaymentMethodBinding implements ViewBinding {
    /**
     * Found under content_layout_4 as a separate child, not the root itself.
     */
    public final ConstraintLayout contentLayout;
    public final Group detailsGroup;
    /**
     * Filled from the logo view; labelText, valueText, subtitleText, noteText and totalText come
     * from text_label, text_value, text_value_note, text_value_note_value and text_value_total.
     */
    public final AppCompatImageView iconImage;
    public final TextView labelText;
    public final TextView noteText;
    /**
     * Nested binding over the view with ID payment_method_default_binding.
     */
    public final LayoutPaymentMethodDefaultBinding paymentMethodDefault;
    public final MaterialButton payButton;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootView;
    /**
     * Filled from the second_alert view.
     */
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView totalText;
    /**
     * Bound from cashback_binding. Four fields share the LayoutCashbackBinding type, and each
     * wraps a different included view.
     */
    public final LayoutCashbackBinding valProviderCashback;
    public final TextView valueText;
    public final LayoutCashbackBinding xenditCashback;

    @NonNull
    public final TextView paymentMethodName;

    @NonNull
    public final ImageView paymentMethodLogo;

    @NonNull
    public final TextView saldoBalanceText;

    /**
     * Bound from cashback_layout, and secondCashback from second_cashback, in the first lookup
     * phase.
     */
    @NonNull
    public final LayoutCashbackBinding cashbackLayout;

    @NonNull
    public final LayoutCashbackBinding secondCashback;

    @NonNull
    public final LayoutNoPaymentMethodBinding noPaymentMethodLayout;

    /**
     * Parameters are positional and many share a type: nine are TextView and four are
     * LayoutCashbackBinding. A reordered argument still compiles and binds the wrong view, so the
     * call in bind must match this order exactly.
     */
    public LayoutOrderFormPaymentMethodBinding(ConstraintLayout rootView, MaterialButton payButton, ConstraintLayout contentLayout, Group detailsGroup, LayoutCashbackBinding valProviderCashback, LayoutPaymentMethodDefaultBinding paymentMethodDefault, LayoutCashbackBinding xenditCashback, AppCompatImageView iconImage, ProgressBar progressBar, TextView labelText, TextView valueText, TextView subtitleText, TextView noteText, TextView totalText, TextView statusText,
      @NonNull TextView paymentMethodName,
      @NonNull ImageView paymentMethodLogo,
      @NonNull TextView saldoBalanceText,
      @NonNull LayoutCashbackBinding cashbackLayout,
      @NonNull LayoutCashbackBinding secondCashback,
      @NonNull LayoutNoPaymentMethodBinding noPaymentMethodLayout) {
        this.rootView = rootView;
        this.payButton = payButton;
        this.contentLayout = contentLayout;
        this.detailsGroup = detailsGroup;
        this.valProviderCashback = valProviderCashback;
        this.paymentMethodDefault = paymentMethodDefault;
        this.xenditCashback = xenditCashback;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.labelText = labelText;
        this.valueText = valueText;
        this.subtitleText = subtitleText;
        this.noteText = noteText;
        this.totalText = totalText;
        this.statusText = statusText;
        this.paymentMethodName = paymentMethodName;
        this.paymentMethodLogo = paymentMethodLogo;
        this.saldoBalanceText = saldoBalanceText;
        this.cashbackLayout = cashbackLayout;
        this.secondCashback = secondCashback;
        this.noPaymentMethodLayout = noPaymentMethodLayout;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutOrderFormPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutOrderFormPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // R here is the imported ui_component R, so the layout ID comes from that module's
        // resources.
        View root = inflater.inflate(R.layout.layout_order_form_payment_method, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderFormPaymentMethodBinding bind(@NonNull View rootView) {
        // First phase: each of these six lookups throws immediately with its own ID. Missing views
        // here are reported before any in the nested chain. If both payment_method_name and
        // barrier are absent, the message names payment_method_name.
        View noPaymentMethodLayoutView = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.no_payment_method_layout);
        if (noPaymentMethodLayoutView == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.no_payment_method_layout)));
        }
        // The nested bind can itself throw if the included layout lacks one of its own children.
        LayoutNoPaymentMethodBinding noPaymentMethodLayout = LayoutNoPaymentMethodBinding.bind(noPaymentMethodLayoutView);
        View secondCashbackView = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.second_cashback);
        if (secondCashbackView == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.second_cashback)));
        }
        LayoutCashbackBinding secondCashback = LayoutCashbackBinding.bind(secondCashbackView);
        View cashbackLayoutView = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.cashback_layout);
        if (cashbackLayoutView == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.cashback_layout)));
        }
        LayoutCashbackBinding cashbackLayout = LayoutCashbackBinding.bind(cashbackLayoutView);
        // The TextView and ImageView lookups need no explicit cast: findChildViewById is generic
        // and infers the type from the assignment.
        TextView saldoBalanceText = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.saldo_balance_text);
        if (saldoBalanceText == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.saldo_balance_text)));
        }
        ImageView paymentMethodLogo = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.payment_method_logo);
        if (paymentMethodLogo == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.payment_method_logo)));
        }
        TextView paymentMethodName = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.payment_method_name);
        if (paymentMethodName == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.payment_method_name)));
        }
        // Second phase: id always names the view being checked, so the final throw reports the
        // first gap in this chain.
        int id = R.id.barrier;
        // Both barriers are required for binding to succeed but are discarded once found.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier);
        if (barrier != null) {
            id = R.id.barrier_horizontal;
            Barrier barrierHorizontal = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier_horizontal);
            if (barrierHorizontal != null) {
                id = R.id.button_pay;
                MaterialButton buttonPay = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_pay);
                if (buttonPay != null) {
                    id = R.id.content_layout_4;
                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout_4);
                    if (contentLayout != null) {
                        id = R.id.details_group_2;
                        Group detailsGroup = (Group) ViewBindings.findChildViewById(rootView, R.id.details_group_2);
                        if (detailsGroup != null) {
                            id = R.id.cashback_binding;
                            // Included layout: found as a plain View, then wrapped by its own
                            // binding class.
                            View layoutCashback1 = ViewBindings.findChildViewById(rootView, R.id.cashback_binding);
                            if (layoutCashback1 != null) {
                                LayoutCashbackBinding cashbackBinding = LayoutCashbackBinding.bind(layoutCashback1);
                                id = R.id.payment_method_default_binding;
                                View layoutPaymentMethodDefault = ViewBindings.findChildViewById(rootView, R.id.payment_method_default_binding);
                                if (layoutPaymentMethodDefault != null) {
                                    // Order matters within the chain: if this view is missing, the
                                    // cashback view above was already found and bound, and the
                                    // throw names payment_method_default_binding.
                                    LayoutPaymentMethodDefaultBinding paymentMethodDefaultBinding = LayoutPaymentMethodDefaultBinding.bind(layoutPaymentMethodDefault);
                                    id = R.id.xendit_cashback_binding;
                                    View layoutXenditCashback = ViewBindings.findChildViewById(rootView, R.id.xendit_cashback_binding);
                                    if (layoutXenditCashback != null) {
                                        LayoutCashbackBinding xenditCashbackBinding = LayoutCashbackBinding.bind(layoutXenditCashback);
                                        id = R.id.logo;
                                        AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.logo);
                                        if (logo != null) {
                                            id = R.id.progress_bar;
                                            ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progress_bar);
                                            if (progressbar != null) {
                                                id = R.id.text_label;
                                                TextView textLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_label);
                                                if (textLabel != null) {
                                                    id = R.id.text_value;
                                                    TextView textValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_value);
                                                    if (textValue != null) {
                                                        id = R.id.text_value_note;
                                                        TextView textValueNote = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_value_note);
                                                        if (textValueNote != null) {
                                                            id = R.id.tv_text_bank_transfer;
                                                            // Required to exist but never stored; the result is
                                                            // only null-checked.
                                                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text_bank_transfer)) != null) {
                                                                id = R.id.text_value_note_value;
                                                                TextView textValueNoteValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_value_note_value);
                                                                if (textValueNoteValue != null) {
                                                                    id = R.id.text_value_total;
                                                                    TextView textValueTotal = (TextView) ViewBindings.findChildViewById(rootView, R.id.text_value_total);
                                                                    if (textValueTotal != null) {
                                                                        id = R.id.second_alert;
                                                                        TextView textValueTotalStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.second_alert);
                                                                        if (textValueTotalStatus != null) {
                                                                            // Argument order follows the constructor:
                                                                            // textValueNote becomes subtitleText,
                                                                            // textValueNoteValue becomes noteText, and
                                                                            // textValueTotalStatus becomes statusText.
                                                                            return new LayoutOrderFormPaymentMethodBinding((ConstraintLayout) rootView, buttonPay, contentLayout, detailsGroup, cashbackBinding, paymentMethodDefaultBinding, xenditCashbackBinding, logo, progressbar, textLabel, textValue, textValueNote, textValueNoteValue, textValueTotal, textValueTotalStatus, paymentMethodName, paymentMethodLogo, saldoBalanceText, cashbackLayout, secondCashback, noPaymentMethodLayout);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reports whichever id the chain stopped on; if text_value is missing, for example, id is
        // R.id.text_value here.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
