/*
 * Wraps the inflated login layout and exposes its ConstraintLayout root, four MaterialButtons, a
 * CountryCodePicker, an inner ConstraintLayout, a constraint Group, an EditText and four
 * TextViews. The inflate overloads inflate R.layout.activity_login and pass the root to bind. bind
 * checks every required child id in a fixed order and constructs the object only when all are
 * present. Some children, including an image, a Spinner, a TextInputLayout and a ProgressBar, are
 * required by bind but not exposed.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Set from R.id.material_button. button2 comes from button_continue, button3 from cp_mb_button
     * and button4 from next_button.
     */
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final MaterialButton button2;

    @NonNull
    public final MaterialButton button3;

    @NonNull
    public final CountryCodePicker countryCodePicker;

    /**
     * Set from R.id.layout, a ConstraintLayout looked up inside the root and distinct from
     * rootView.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Set from R.id.group.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final EditText editText;

    @NonNull
    public final MaterialButton button4;

    /**
     * Set from R.id.text_view_country_code. textView2 comes from text_view_extra, textView3 from
     * footer_text and textView4 from text_view4_5.
     */
    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    /**
     * Parameters match the field declaration order, and bind passes its arguments in that order.
     */
    public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton button,
            @NonNull MaterialButton button2, @NonNull MaterialButton button3,
            @NonNull CountryCodePicker countryCodePicker, @NonNull ConstraintLayout layout,
            @NonNull Group group, @NonNull EditText editText, @NonNull MaterialButton button4,
            @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4) {
        this.rootView = rootView;
        this.button = button;
        this.button2 = button2;
        this.button3 = button3;
        this.countryCodePicker = countryCodePicker;
        this.layout = layout;
        this.group = group;
        this.editText = editText;
        this.button4 = button4;
        this.textView = textView;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Every required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // A missing id breaks out of this labelled block with id still set to it, so only the
        // first absent view is reported. For example, if R.id.group is absent, the eight lookups
        // before it succeed and the error names group.
        missingId: {
            id = R.id.material_button;
            MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            id = R.id.button_continue;
            MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button2 == null) {
                break missingId;
            }

            id = R.id.cp_mb_button;
            MaterialButton button3 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button3 == null) {
                break missingId;
            }

            id = R.id.image_view_6;
            // Checked only for presence; the image view is not stored.
            if ((ImageView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            // The root cast happens partway through. A wrong root type therefore throws
            // ClassCastException only after the first four lookups succeed, and a missing id among
            // those four is reported first.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.country_code_picker;
            CountryCodePicker countryCodePicker = (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
            if (countryCodePicker == null) {
                break missingId;
            }

            id = R.id.sp_net_payment_term_options;
            // The Spinner is required here but not kept as a field.
            if ((Spinner) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.layout;
            ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.group;
            Group group = (Group) ViewBindings.findChildViewById(rootView, id);
            if (group == null) {
                break missingId;
            }

            id = R.id.phone_input_layout;
            // The TextInputLayout, like the ProgressBar and title below, is only checked for
            // presence.
            if ((TextInputLayout) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.edit_text;
            EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            if ((ProgressBar) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.next_button;
            MaterialButton button4 = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (button4 == null) {
                break missingId;
            }

            id = R.id.title;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.text_view_country_code;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.text_view_change;
            if ((TextView) ViewBindings.findChildViewById(rootView, id) == null) {
                break missingId;
            }

            id = R.id.text_view_extra;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.footer_text;
            TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.text_view4_5;
            TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            return new ActivityLoginBinding(rootLayout, button, button2, button3, countryCodePicker, layout, group, editText, button4, textView, textView2, textView3, textView4);
        }
        // The message gives the resource name in "package:type/entry" form for the id that was not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // A non-null parent only provides layout params here; false keeps inflate returning the
        // layout root so that bind sees the right view.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // attachToParent set to true requires a non-null parent, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
