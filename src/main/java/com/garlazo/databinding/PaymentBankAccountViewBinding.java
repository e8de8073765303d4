/*
 * Wraps a ConstraintLayout row from the UI component library's layout, binding two icons and three
 * text views once bind confirms each child ID exists. inflate creates the view and hands it to
 * bind. bind walks a nested chain of lookups, records the pending ID in a local and throws
 * NullPointerException naming it on the first miss. A Barrier must be present but is not kept.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;

public final class PaymentBankAccountViewBinding implements ViewBinding {
    public final TextView firstText;
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final ConstraintLayout rootLayout;
    // The root layout, exposed a second time as the view's container
    public final ConstraintLayout containerLayout;
    public final TextView secondText;
    public final TextView thirdText;
    public final AppCompatImageView trailingIcon;

    /**
     * When called from bind this receives the same ConstraintLayout twice. A caller passing two
     * different layouts would make getRoot and containerLayout differ.
     */
    public PaymentBankAccountViewBinding(ConstraintLayout rootLayout, ConstraintLayout containerLayout, AppCompatImageView leadingIcon, AppCompatImageView trailingIcon, TextView firstText, TextView secondText, TextView thirdText) {
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static PaymentBankAccountViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentBankAccountViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates from the ui_component resource class, using the parent for layout params only;
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.payment_bank_account_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentBankAccountViewBinding bind(@NonNull View rootView) {
        // The Barrier lookup only gates binding; its result is discarded once found.
        int i = R.id.barrier;
        if (((Barrier) ViewBindings.findChildViewById(rootView, R.id.barrier)) != null) {
            // The cast happens after the barrier check, so a wrong root type shows up as
            // ClassCastException only when the barrier exists.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;
            // i moves ahead of each lookup. If back_arrow and trailing_icon_2 resolve but
            // first_text_6 is absent, the thrown message names first_text_6.
            i = R.id.back_arrow;
            AppCompatImageView leadingIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.back_arrow);
            if (leadingIcon != null) {
                i = R.id.trailing_icon_2;
                AppCompatImageView trailingIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.trailing_icon_2);
                if (trailingIcon != null) {
                    i = R.id.first_text_6;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.first_text_6);
                    if (firstText != null) {
                        i = R.id.total_price_text;
                        TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.total_price_text);
                        if (secondText != null) {
                            i = R.id.title_text;
                            TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, R.id.title_text);
                            if (thirdText != null) {
                                // rootLayout is passed twice, filling both rootLayout and
                                // containerLayout.
                                return new PaymentBankAccountViewBinding(rootLayout, rootLayout, leadingIcon, trailingIcon, firstText, secondText, thirdText);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
