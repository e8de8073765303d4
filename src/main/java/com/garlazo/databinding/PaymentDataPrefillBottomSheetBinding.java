package com.garlazo.databinding;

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

/**
 * Holds the views of the data prefill bottom sheet. Ten child views must be present, but only
 * seven are kept in fields.
 */
public final class PaymentDataPrefillBottomSheetBinding implements ViewBinding {
    public final PaymentBankAccountView bankAccountView;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final View firstDivider;
    public final Group group;
    @NonNull
    public final ConstraintLayout rootLayout;
    public final View secondDivider;
    public final TextView titleText;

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
        // Inflated detached so bind receives the sheet's own root; attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(2131559234, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentDataPrefillBottomSheetBinding bind(@NonNull View rootView) {
        // i tracks the ID being checked. The exception names the first missing view in this order,
        // and later views are not checked.
        int i = 2131362116;
        PaymentBankAccountView bankAccountView = (PaymentBankAccountView) ViewBindings.findChildViewById(rootView, 2131362116);
        if (bankAccountView != null) {
            i = 2131362332;
            MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362332);
            if (primaryButton != null) {
                i = 2131362359;
                MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362359);
                if (secondaryButton != null) {
                    i = 2131363494;
                    Group group = (Group) ViewBindings.findChildViewById(rootView, 2131363494);
                    if (group != null) {
                        i = 2131366436;
                        // This TextView is required but not stored; removing it from the layout
                        // makes bind throw.
                        if (((TextView) ViewBindings.findChildViewById(rootView, 2131366436)) != null) {
                            i = 2131366978;
                            // This is a second required TextView that is not kept in any field.
                            if (((TextView) ViewBindings.findChildViewById(rootView, 2131366978)) != null) {
                                i = 2131367009;
                                // This is a third required TextView that is not stored, separate
                                // from titleText below.
                                if (((TextView) ViewBindings.findChildViewById(rootView, 2131367009)) != null) {
                                    i = 2131367010;
                                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131367010);
                                    if (titleText != null) {
                                        i = 2131367272;
                                        // Both dividers are fetched as plain Views, so any view
                                        // type with these IDs passes.
                                        View firstDivider = ViewBindings.findChildViewById(rootView, 2131367272);
                                        if (firstDivider != null) {
                                            i = 2131367276;
                                            View secondDivider = ViewBindings.findChildViewById(rootView, 2131367276);
                                            if (secondDivider != null) {
                                                // The root must be a ConstraintLayout; the cast runs
                                                // only after every lookup succeeds.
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
