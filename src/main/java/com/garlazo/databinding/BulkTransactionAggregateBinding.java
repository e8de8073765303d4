package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Keeps three amount text views. bind also requires three other text views, and if any of the six
 * is absent bind throws.
 */
public final class BulkTransactionAggregateBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    public final AppCompatTextView firstAmountText;
    public final AppCompatTextView secondAmountText;
    public final AppCompatTextView thirdAmountText;

    public BulkTransactionAggregateBinding(@NonNull ConstraintLayout rootView, AppCompatTextView firstAmountText,
            AppCompatTextView secondAmountText, AppCompatTextView thirdAmountText) {
        this.rootView = rootView;
        this.firstAmountText = firstAmountText;
        this.secondAmountText = secondAmountText;
        this.thirdAmountText = thirdAmountText;
    }


    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BulkTransactionAggregateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BulkTransactionAggregateBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the code below, so the parent only contributes layout params.
        // attachToParent true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(2131558621, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BulkTransactionAggregateBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break reports the first missing view in this
        // order.
        missingId: {
            id = 2131366422;
            AppCompatTextView amountDescription = ViewBindings.findChildViewById(rootView, 2131366422);
            if (amountDescription == null) {
                break missingId;
            }

            id = 2131366426;
            AppCompatTextView firstAmountText = ViewBindings.findChildViewById(rootView, 2131366426);
            if (firstAmountText == null) {
                break missingId;
            }

            id = 2131366702;
            AppCompatTextView productCount = ViewBindings.findChildViewById(rootView, 2131366702);
            if (productCount == null) {
                break missingId;
            }

            id = 2131366705;
            AppCompatTextView secondAmountText = ViewBindings.findChildViewById(rootView, 2131366705);
            if (secondAmountText == null) {
                break missingId;
            }

            id = 2131366706;
            AppCompatTextView productCountDescription = ViewBindings.findChildViewById(rootView, 2131366706);
            if (productCountDescription == null) {
                break missingId;
            }

            id = 2131366708;
            AppCompatTextView thirdAmountText = ViewBindings.findChildViewById(rootView, 2131366708);
            if (thirdAmountText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. A wrong type surfaces as ClassCastException,
            // not as the missing-view exception.
            return new BulkTransactionAggregateBinding((ConstraintLayout) rootView, firstAmountText,
                    secondAmountText, thirdAmountText);
        }
        // The resource name makes the message identify the absent view instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
