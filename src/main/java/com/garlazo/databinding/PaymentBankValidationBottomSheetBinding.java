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

import com.garlazo.payments.widget.BankAccountView;
import com.garlazo.payments.widget.PaymentBankAccountView;
import com.garlazo.ui_component.component.error_view.BukuErrorView;
import com.garlazo.ui_component.component.inputview.BukuSearchView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of the bank validation bottom sheet. Twelve child views must be present for bind
 * to succeed, but only ten are kept in fields.
 */
public final class PaymentBankValidationBottomSheetBinding implements ViewBinding {
    public final BankAccountView bankAccountView;
    public final MaterialButton button;
    public final BukuErrorView errorView;
    public final ImageView firstImage;
    public final Group group;
    public final PaymentBankAccountView paymentBankAccountView;
    @NonNull
    public final ConstraintLayout rootLayout;
    public final View separatorView;
    public final ImageView secondImage;
    public final BukuSearchView searchView;
    public final TextView titleText;

    public PaymentBankValidationBottomSheetBinding(ConstraintLayout rootLayout, BankAccountView bankAccountView, PaymentBankAccountView paymentBankAccountView, BukuSearchView searchView, MaterialButton button, BukuErrorView errorView, Group group, ImageView firstImage, ImageView secondImage, TextView titleText, View separatorView) {
        this.rootLayout = rootLayout;
        this.bankAccountView = bankAccountView;
        this.paymentBankAccountView = paymentBankAccountView;
        this.searchView = searchView;
        this.button = button;
        this.errorView = errorView;
        this.group = group;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.titleText = titleText;
        this.separatorView = separatorView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static PaymentBankValidationBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentBankValidationBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so bind gets the sheet's own root; a null parent with
        // attachToParent true throws NullPointerException.
        View root = inflater.inflate(2131559231, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentBankValidationBottomSheetBinding bind(@NonNull View rootView) {
        // Lookups run in a fixed order and i tracks the current ID. If several views are missing,
        // the message names only the earliest one in this order.
        int i = 2131362116;
        BankAccountView bankAccountView = (BankAccountView) ViewBindings.findChildViewById(rootView, 2131362116);
        if (bankAccountView != null) {
            i = 2131362122;
            PaymentBankAccountView paymentBankAccountView = (PaymentBankAccountView) ViewBindings.findChildViewById(rootView, 2131362122);
            if (paymentBankAccountView != null) {
                i = 2131362244;
                BukuSearchView searchView = (BukuSearchView) ViewBindings.findChildViewById(rootView, 2131362244);
                if (searchView != null) {
                    i = 2131362420;
                    MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362420);
                    if (button != null) {
                        i = 2131362433;
                        BukuErrorView errorView = (BukuErrorView) ViewBindings.findChildViewById(rootView, 2131362433);
                        if (errorView != null) {
                            i = 2131363497;
                            Group group = (Group) ViewBindings.findChildViewById(rootView, 2131363497);
                            if (group != null) {
                                i = 2131363787;
                                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131363787);
                                if (firstImage != null) {
                                    i = 2131363824;
                                    ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, 2131363824);
                                    if (secondImage != null) {
                                        i = 2131366463;
                                        // This TextView is required but not stored, so the layout
                                        // must keep it even though callers cannot reach it here.
                                        if (((TextView) ViewBindings.findChildViewById(rootView, 2131366463)) != null) {
                                            i = 2131366469;
                                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131366469);
                                            if (titleText != null) {
                                                i = 2131366978;
                                                // This is a second required TextView that is not
                                                // stored; dropping it from the layout makes bind
                                                // throw.
                                                if (((TextView) ViewBindings.findChildViewById(rootView, 2131366978)) != null) {
                                                    i = 2131367311;
                                                    // The separator is fetched as a plain View, so any
                                                    // view type with this ID is accepted.
                                                    View separatorView = ViewBindings.findChildViewById(rootView, 2131367311);
                                                    if (separatorView != null) {
                                                        // The root is cast only after all twelve lookups
                                                        // succeed. A root that is not a ConstraintLayout
                                                        // throws ClassCastException rather than the
                                                        // missing-view exception.
                                                        return new PaymentBankValidationBottomSheetBinding((ConstraintLayout) rootView, bankAccountView, paymentBankAccountView, searchView, button, errorView, group, firstImage, secondImage, titleText, separatorView);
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
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
