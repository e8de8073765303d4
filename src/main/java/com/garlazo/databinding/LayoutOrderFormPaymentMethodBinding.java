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

/**
 * Binding for the payment method section of an order form. Three included layouts are exposed as
 * their own bindings. valProviderCashback and xenditCashback have the same type and differ only by
 * the ID they were bound from.
 */
public final class LayoutOrderFormPaymentMethodBinding implements ViewBinding {
    public final ConstraintLayout contentLayout;
    public final Group detailsGroup;
    public final AppCompatImageView iconImage;
    public final TextView labelText;
    public final TextView noteText;
    public final LayoutPaymentMethodDefaultBinding paymentMethodDefault;
    public final MaterialButton payButton;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootView;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView totalText;
    public final LayoutCashbackBinding valProviderCashback;
    public final TextView valueText;
    public final LayoutCashbackBinding xenditCashback;

    @NonNull
    public final TextView paymentMethodName;

    @NonNull
    public final ImageView paymentMethodLogo;

    @NonNull
    public final TextView saldoBalanceText;

    @NonNull
    public final LayoutCashbackBinding cashbackLayout;

    @NonNull
    public final LayoutCashbackBinding secondCashback;

    @NonNull
    public final LayoutNoPaymentMethodBinding noPaymentMethodLayout;

    /**
     * Six parameters are TextViews and two are LayoutCashbackBinding, so a swapped argument
     * compiles silently. The parameter order differs from the field declaration order, so check
     * each assignment by name.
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
        View root = inflater.inflate(2131559041, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutOrderFormPaymentMethodBinding bind(@NonNull View rootView) {
        View noPaymentMethodLayoutView = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.no_payment_method_layout);
        if (noPaymentMethodLayoutView == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.no_payment_method_layout)));
        }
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
        // The first ID comes from the ui_component module's R class and the rest are literal
        // numbers. Both barriers are required but neither is kept.
        int id = R.id.barrier;
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier);
        if (barrier != null) {
            id = 2131362225;
            Barrier barrierHorizontal = (Barrier) ViewBindings.findChildViewById(rootView, 2131362225);
            if (barrierHorizontal != null) {
                id = 2131362328;
                MaterialButton buttonPay = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362328);
                if (buttonPay != null) {
                    id = 2131362724;
                    // Here the content layout is a child found by its own ID, so it is a different
                    // object from rootView.
                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362724);
                    if (contentLayout != null) {
                        id = 2131363445;
                        Group detailsGroup = (Group) ViewBindings.findChildViewById(rootView, 2131363445);
                        if (detailsGroup != null) {
                            id = 2131363669;
                            // Each included layout is fetched as a plain View and then wrapped by
                            // its own binding class before the next lookup.
                            View layoutCashback1 = ViewBindings.findChildViewById(rootView, 2131363669);
                            if (layoutCashback1 != null) {
                                LayoutCashbackBinding cashbackBinding = LayoutCashbackBinding.bind(layoutCashback1);
                                id = 2131363672;
                                View layoutPaymentMethodDefault = ViewBindings.findChildViewById(rootView, 2131363672);
                                if (layoutPaymentMethodDefault != null) {
                                    LayoutPaymentMethodDefaultBinding paymentMethodDefaultBinding = LayoutPaymentMethodDefaultBinding.bind(layoutPaymentMethodDefault);
                                    id = 2131363680;
                                    View layoutXenditCashback = ViewBindings.findChildViewById(rootView, 2131363680);
                                    if (layoutXenditCashback != null) {
                                        // The same binding class wraps a second included layout.
                                        // The two are told apart only by the ID used and their
                                        // position in the constructor call.
                                        LayoutCashbackBinding xenditCashbackBinding = LayoutCashbackBinding.bind(layoutXenditCashback);
                                        id = 2131363897;
                                        // Local names differ from field names from here on. logo
                                        // becomes iconImage and textValueNote becomes
                                        // subtitleText. textValueNoteValue becomes noteText,
                                        // textValueTotal becomes totalText and
                                        // textValueTotalStatus becomes statusText.
                                        AppCompatImageView logo = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131363897);
                                        if (logo != null) {
                                            id = 2131364734;
                                            ProgressBar progressbar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131364734);
                                            if (progressbar != null) {
                                                id = 2131366352;
                                                TextView textLabel = (TextView) ViewBindings.findChildViewById(rootView, 2131366352);
                                                if (textLabel != null) {
                                                    id = 2131366362;
                                                    TextView textValue = (TextView) ViewBindings.findChildViewById(rootView, 2131366362);
                                                    if (textValue != null) {
                                                        id = 2131366683;
                                                        TextView textValueNote = (TextView) ViewBindings.findChildViewById(rootView, 2131366683);
                                                        if (textValueNote != null) {
                                                            id = 2131366691;
                                                            // This text view is required but has no field, so
                                                            // only its presence is checked.
                                                            if (((TextView) ViewBindings.findChildViewById(rootView, 2131366691)) != null) {
                                                                id = 2131366692;
                                                                TextView textValueNoteValue = (TextView) ViewBindings.findChildViewById(rootView, 2131366692);
                                                                if (textValueNoteValue != null) {
                                                                    id = 2131366843;
                                                                    TextView textValueTotal = (TextView) ViewBindings.findChildViewById(rootView, 2131366843);
                                                                    if (textValueTotal != null) {
                                                                        id = 2131367084;
                                                                        TextView textValueTotalStatus = (TextView) ViewBindings.findChildViewById(rootView, 2131367084);
                                                                        if (textValueTotalStatus != null) {
                                                                            // The arguments follow lookup order, which matches
                                                                            // the constructor's parameter order but not the
                                                                            // field declaration order.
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
        // id holds the last lookup attempted, which is the first required view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
