/*
 * Wraps manual_reminder_dialog, whose binding holds its ConstraintLayout root and nine named
 * views: texts, two MaterialButtons, a CheckBox, a divider, a nested ConstraintLayout and a
 * CurrencyEditText from the app's baseui package. bind looks up sixteen IDs in a fixed order and
 * stops at the first one that is missing. Seven of the found views only have to exist, and the
 * other nine go to the constructor. Field names do not follow the IDs, so the mapping in bind is
 * the only guide to which view each field refers to.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.garlazo.baseui.CurrencyEditText;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ManualReminderDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Comes from first_text_2, not from first_text_date, which is also looked up.
     */
    @NonNull
    public final TextView firstText;

    /**
     * Bound from btn_lets_begin; secondButton comes from second_button_10.
     */
    @NonNull
    public final MaterialButton firstButton;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView secondText;

    /**
     * The CurrencyEditText found under currency_edit_text; the TextInputLayout amount_layout is
     * checked right after it but has no field.
     */
    @NonNull
    public final CurrencyEditText amountInput;

    /**
     * Of the three nested ConstraintLayouts looked up (container_s, inner_container, container_9),
     * only container_9 is stored here.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View divider;

    @NonNull
    public final MaterialButton secondButton;

    /**
     * Bound from last_text, the final lookup; last_text_inverted is a different view and has no
     * field.
     */
    @NonNull
    public final TextView lastText;

    public ManualReminderDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
            @NonNull MaterialButton firstButton, @NonNull CheckBox checkBox, @NonNull TextView secondText,
            @NonNull CurrencyEditText amountInput, @NonNull ConstraintLayout container, @NonNull View divider,
            @NonNull MaterialButton secondButton, @NonNull TextView lastText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.firstButton = firstButton;
        this.checkBox = checkBox;
        this.secondText = secondText;
        this.amountInput = amountInput;
        this.container = container;
        this.divider = divider;
        this.secondButton = secondButton;
        this.lastText = lastText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ManualReminderDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ManualReminderDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so that bind works on the dialog's root; a true
        // attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.manual_reminder_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ManualReminderDialogBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported.
        int id;
        // All sixteen lookups must succeed before anything is built; for example, with
        // first_text_2 through check_box_5 present but second_text_2 absent, id stays
        // R.id.second_text_2, and bind throws with that resource name.
        missingId: {
            id = R.id.first_text_2;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.first_text_date;
            TextView firstTextDate = ViewBindings.findChildViewById(rootView, id);
            if (firstTextDate == null) {
                break missingId;
            }

            id = R.id.btn_lets_begin;
            MaterialButton firstButton = ViewBindings.findChildViewById(rootView, id);
            if (firstButton == null) {
                break missingId;
            }

            id = R.id.check_box_5;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.second_text_2;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.currency_edit_text;
            // The cast to the app's CurrencyEditText class means a view with this ID of another
            // EditText type throws ClassCastException.
            CurrencyEditText amountInput = ViewBindings.findChildViewById(rootView, id);
            if (amountInput == null) {
                break missingId;
            }

            id = R.id.amount_layout;
            TextInputLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
            if (amountLayout == null) {
                break missingId;
            }

            id = R.id.container_s;
            ConstraintLayout containerS = ViewBindings.findChildViewById(rootView, id);
            if (containerS == null) {
                break missingId;
            }

            id = R.id.inner_container;
            ConstraintLayout innerContainer = ViewBindings.findChildViewById(rootView, id);
            if (innerContainer == null) {
                break missingId;
            }

            id = R.id.container_9;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.divider_3;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.last_text_inverted;
            TextView lastTextInverted = ViewBindings.findChildViewById(rootView, id);
            if (lastTextInverted == null) {
                break missingId;
            }

            id = R.id.progress;
            // A view with ID progress must be present and be a ProgressBar for binding to continue
            // past this point.
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.second_button_10;
            MaterialButton secondButton = ViewBindings.findChildViewById(rootView, id);
            if (secondButton == null) {
                break missingId;
            }

            id = R.id.second_text_payment;
            TextView secondTextPayment = ViewBindings.findChildViewById(rootView, id);
            if (secondTextPayment == null) {
                break missingId;
            }

            id = R.id.last_text;
            TextView lastText = ViewBindings.findChildViewById(rootView, id);
            if (lastText == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter list, since several
            // arguments share a type and a swap would still compile; the root cast throws
            // ClassCastException for a non-ConstraintLayout root.
            return new ManualReminderDialogBinding((ConstraintLayout) rootView, firstText, firstButton, checkBox,
                    secondText, amountInput, container, divider, secondButton, lastText
            );
        }
        // Runs only after a break, so id always holds the ID of the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
