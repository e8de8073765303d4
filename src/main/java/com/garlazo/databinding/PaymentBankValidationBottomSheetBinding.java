/*
 * Binds a ConstraintLayout bottom sheet that holds bank account widgets, a search field, a button,
 * an error view, a Group, two images, texts and a separator. The inflate overloads produce a root
 * view and pass it to bind, which checks twelve child IDs in a fixed nested order and stores ten
 * of them. A local records the ID being checked, so the single throw at the end can name the first
 * missing one. No field is set until every check passes.
 */
package com.garlazo.databinding;

import com.garlazo.R;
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

public final class PaymentBankValidationBottomSheetBinding implements ViewBinding {
    /**
     * Every field except rootLayout is a child found by bind. titleText is the view with ID
     * total_amount_text, not title_text.
     */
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

    /**
     * Stores the arguments as given without checks; bind supplies non-null values for all of them.
     */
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
        // Inflates without attaching, so the returned view is the layout root. The parent, if any,
        // only shapes layout params until attachToParent triggers addView.
        View root = inflater.inflate(R.layout.payment_bank_validation_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentBankValidationBottomSheetBinding bind(@NonNull View rootView) {
        // Order matters only for which ID the exception reports. Lookups stop at the first null,
        // so if bank_account_view is missing the message names it even when later views are also
        // absent.
        int i = R.id.bank_account_view;
        BankAccountView bankAccountView = (BankAccountView) ViewBindings.findChildViewById(rootView, R.id.bank_account_view);
        if (bankAccountView != null) {
            i = R.id.payment_bank_account_view;
            PaymentBankAccountView paymentBankAccountView = (PaymentBankAccountView) ViewBindings.findChildViewById(rootView, R.id.payment_bank_account_view);
            if (paymentBankAccountView != null) {
                i = R.id.search_view;
                BukuSearchView searchView = (BukuSearchView) ViewBindings.findChildViewById(rootView, R.id.search_view);
                if (searchView != null) {
                    i = R.id.secondary_button_7;
                    // The MaterialButton field named button is bound to ID secondary_button_7.
                    MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.secondary_button_7);
                    if (button != null) {
                        i = R.id.error_view;
                        BukuErrorView errorView = (BukuErrorView) ViewBindings.findChildViewById(rootView, R.id.error_view);
                        if (errorView != null) {
                            i = R.id.group_11;
                            // group_11 is located as a ConstraintLayout Group and stored; no other
                            // use of it appears here.
                            Group group = (Group) ViewBindings.findChildViewById(rootView, R.id.group_11);
                            if (group != null) {
                                i = R.id.first_image;
                                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.first_image);
                                if (firstImage != null) {
                                    i = R.id.second_image_4;
                                    ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.second_image_4);
                                    if (secondImage != null) {
                                        // text_view_109 must exist for binding to succeed, but its
                                        // view is not stored in any field.
                                        i = R.id.text_view_109;
                                        if (((TextView) ViewBindings.findChildViewById(rootView, R.id.text_view_109)) != null) {
                                            i = R.id.total_amount_text;
                                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_amount_text);
                                            if (titleText != null) {
                                                // title_text is also checked and dropped; the
                                                // titleText field was already taken from
                                                // total_amount_text.
                                                i = R.id.title_text;
                                                if (((TextView) ViewBindings.findChildViewById(rootView, R.id.title_text)) != null) {
                                                    i = R.id.v_line_bottom;
                                                    View separatorView = ViewBindings.findChildViewById(rootView, R.id.v_line_bottom);
                                                    if (separatorView != null) {
                                                        // The root is cast to ConstraintLayout only here,
                                                        // after all twelve lookups succeeded.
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
        // getResourceName turns the integer ID into its full resource name for the message; i is
        // whichever ID failed.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
