/*
 * Binds a ConstraintLayout bottom sheet showing a bank account view, two buttons, a Group, a label
 * and two dividers. inflate produces the root and bind checks ten child IDs in a nested order. It
 * keeps seven and discards three text views that are looked up only to confirm they exist. A local
 * tracks the current ID, so one final throw names the first missing view, and fields are stored
 * only when every lookup passed.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.payments.widget.PaymentBankAccountView;
import com.google.android.material.button.MaterialButton;

public final class PaymentDataPrefillBottomSheetBinding implements ViewBinding {
    /**
     * titleText is taken from ID transaction_profit_label; firstDivider and secondDivider come
     * from separator_view and view.
     */
    public final PaymentBankAccountView bankAccountView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final View firstDivider;
    public final Group group;
    @NonNull
    public final ConstraintLayout rootLayout;
    public final View secondDivider;
    public final TextView titleText;

    /**
     * The argument order differs from the field declaration order; bind passes views in the order
     * of this signature.
     */
    public PaymentDataPrefillBottomSheetBinding(ConstraintLayout rootLayout, PaymentBankAccountView bankAccountView, MaterialButton primaryButton, MaterialButton secondaryButton, Group group, TextView titleText, View firstDivider, View secondDivider) {
        this.rootLayout = rootLayout;
        this.bankAccountView = bankAccountView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.group = group;
        this.titleText = titleText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static PaymentDataPrefillBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentDataPrefillBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; attachToParent true needs a
        // non-null parent for addView.
        View root = inflater.inflate(R.layout.payment_data_prefill_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentDataPrefillBottomSheetBinding bind(@NonNull View rootView) {
        // The chain stops at the first null, so only the earliest missing ID is ever reported.
        int i = R.id.bank_account_view;
        PaymentBankAccountView bankAccountView = (PaymentBankAccountView) ViewBindings.findChildViewById(rootView, R.id.bank_account_view);
        if (bankAccountView != null) {
            // primaryButton is bound to ID button_jadikan_template and secondaryButton to
            // secondary_button_4.
            i = R.id.button_jadikan_template;
            MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.button_jadikan_template);
            if (primaryButton != null) {
                i = R.id.secondary_button_4;
                MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.secondary_button_4);
                if (secondaryButton != null) {
                    i = R.id.group_9;
                    Group group = (Group) ViewBindings.findChildViewById(rootView, R.id.group_9);
                    if (group != null) {
                        // These three text views must exist but none is stored, so removing one
                        // from the layout still breaks bind.
                        i = R.id.text_view_106;
                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_106)) != null) {
                            i = R.id.title_text;
                            if (((TextView) ViewBindings.findChildViewById(rootView, R.id.title_text)) != null) {
                                i = R.id.text_view_153;
                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_153)) != null) {
                                    i = R.id.transaction_profit_label;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.transaction_profit_label);
                                    if (titleText != null) {
                                        i = R.id.separator_view;
                                        View firstDivider = ViewBindings.findChildViewById(rootView, R.id.separator_view);
                                        if (firstDivider != null) {
                                            i = R.id.view;
                                            View secondDivider = ViewBindings.findChildViewById(rootView, R.id.view);
                                            if (secondDivider != null) {
                                                // The ConstraintLayout cast runs only here, so a
                                                // different root type fails with ClassCastException
                                                // after all ten lookups.
                                                return new PaymentDataPrefillBottomSheetBinding((ConstraintLayout) rootView, bankAccountView, primaryButton, secondaryButton, group, titleText, firstDivider, secondDivider);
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
        // i names the lookup that returned null. For example, if everything through group_9
        // resolves and text_view_106 is absent, the message names text_view_106.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
