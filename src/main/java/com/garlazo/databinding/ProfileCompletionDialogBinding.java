/*
 * Binds the profile_completion_dialog layout to typed references under a ConstraintLayout root.
 * These cover four text inputs with their TextInputLayout wrappers, two MaterialButtons in a
 * button row, two check boxes, a Group, an avatar image, title and subtitle texts and further
 * containers. bind runs twenty-four lookups in one fixed chain, stores twenty-one of them, and
 * throws on the first absent view. Both inflate methods end in bind, and getRoot returns the root
 * ConstraintLayout for use as the dialog's content view.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ProfileCompletionDialogBinding implements ViewBinding {

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final LinearLayout buttonRow;

    @NonNull
    public final CheckBox termsCheckBox;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Filled from the view with id check_business_material_card_view, cast to TextInputLayout.
     */
    @NonNull
    public final TextInputLayout firstInputLayout;

    @NonNull
    public final TextInputEditText firstInput;

    @NonNull
    public final TextInputLayout secondInputLayout;

    @NonNull
    public final TextInputEditText secondInput;

    /**
     * Holds the view with id btn_cancel.
     */
    @NonNull
    public final MaterialButton primaryButton;

    /**
     * Holds the view with id btn_confirm.
     */
    @NonNull
    public final MaterialButton secondaryButton;

    /**
     * Looked up by option_check_box and cast to AppCompatCheckBox, so that view must be an
     * AppCompatCheckBox or a subclass.
     */
    @NonNull
    public final AppCompatCheckBox optionCheckBox;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextInputLayout thirdInputLayout;

    @NonNull
    public final TextInputEditText thirdInput;

    /**
     * A ConstraintLayout Group, so setting its visibility changes the visibility of every view it
     * references.
     */
    @NonNull
    public final Group inputGroup;

    /**
     * Stored as a plain View, so any view type under first_view passes the lookup.
     */
    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    /**
     * Filled from the LinearLayout with id third_layout.
     */
    @NonNull
    public final LinearLayout extraLayout;

    @NonNull
    public final TextInputEditText fourthInput;

    /**
     * Filled from the view with id layout_text_input.
     */
    @NonNull
    public final TextInputLayout fourthInputLayout;

    /**
     * Takes the twenty-one stored children in bind's lookup order, with the root first. It
     * performs no checks, so views passed directly must come from one inflated layout.
     */
    public ProfileCompletionDialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextInputLayout firstInputLayout, @NonNull TextInputEditText firstInput, @NonNull TextInputLayout secondInputLayout, @NonNull TextInputEditText secondInput, @NonNull LinearLayout buttonRow, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton, @NonNull CheckBox termsCheckBox, @NonNull AppCompatCheckBox optionCheckBox, @NonNull ConstraintLayout contentLayout, @NonNull TextInputLayout thirdInputLayout, @NonNull TextInputEditText thirdInput, @NonNull Group inputGroup, @NonNull ImageView avatarImage, @NonNull View firstView, @NonNull View secondView, @NonNull LinearLayout extraLayout, @NonNull TextInputEditText fourthInput, @NonNull TextInputLayout fourthInputLayout, @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = constraintLayout;
        this.firstInputLayout = firstInputLayout;
        this.firstInput = firstInput;
        this.secondInputLayout = secondInputLayout;
        this.secondInput = secondInput;
        this.buttonRow = buttonRow;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.termsCheckBox = termsCheckBox;
        this.optionCheckBox = optionCheckBox;
        this.contentLayout = contentLayout;
        this.thirdInputLayout = thirdInputLayout;
        this.thirdInput = thirdInput;
        this.inputGroup = inputGroup;
        this.avatarImage = avatarImage;
        this.firstView = firstView;
        this.secondView = secondView;
        this.extraLayout = extraLayout;
        this.fourthInput = fourthInput;
        this.fourthInputLayout = fourthInputLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static ProfileCompletionDialogBinding bind(@NonNull View view) {
        // id always holds the id of the lookup in progress, and each lookup runs only after the
        // previous one succeeded, so the final throw names the first missing view. Example: if the
        // first seven views exist but btn_cancel does not, the chain stops with id equal to
        // R.id.btn_cancel.
        int id = R.id.check_business_material_card_view;
        TextInputLayout firstInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
        if (firstInputLayout != null) {
            // required by the layout, but not kept in a field
            id = R.id.barrier_17;
            if (((Barrier) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.first_input_3;
                TextInputEditText firstInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                if (firstInput != null) {
                    // Each TextInputLayout is looked up apart from its TextInputEditText, and both
                    // must exist; a missing wrapper fails bind even when the edit text is present.
                    id = R.id.second_input_layout_2;
                    TextInputLayout secondInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                    if (secondInputLayout != null) {
                        // required by the layout, but not kept in a field
                        id = R.id.text_view_11;
                        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.second_input;
                            TextInputEditText secondInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                            if (secondInput != null) {
                                id = R.id.button_row;
                                LinearLayout buttonRow = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                if (buttonRow != null) {
                                    id = R.id.btn_cancel;
                                    // The cast needs a MaterialButton or a subclass; any other
                                    // view type with this id throws ClassCastException rather than
                                    // the missing-view error.
                                    MaterialButton primaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                    if (primaryButton != null) {
                                        id = R.id.btn_confirm;
                                        MaterialButton secondaryButton = (MaterialButton) ViewBindings.findChildViewById(view, id);
                                        if (secondaryButton != null) {
                                            id = R.id.terms_check_box;
                                            // CheckBox accepts any subclass, including
                                            // AppCompatCheckBox, so this lookup is looser than the
                                            // one for option_check_box.
                                            CheckBox termsCheckBox = (CheckBox) ViewBindings.findChildViewById(view, id);
                                            if (termsCheckBox != null) {
                                                id = R.id.option_check_box;
                                                AppCompatCheckBox optionCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(view, id);
                                                if (optionCheckBox != null) {
                                                    id = R.id.content_layout_6;
                                                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                    if (contentLayout != null) {
                                                        id = R.id.third_input_layout_2;
                                                        TextInputLayout thirdInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                        if (thirdInputLayout != null) {
                                                            id = R.id.third_input_2;
                                                            TextInputEditText thirdInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                            if (thirdInput != null) {
                                                                id = R.id.input_group;
                                                                // Group is a ConstraintLayout helper; it is found by
                                                                // id like any other child and must be present for
                                                                // bind to succeed.
                                                                Group inputGroup = (Group) ViewBindings.findChildViewById(view, id);
                                                                if (inputGroup != null) {
                                                                    // required by the layout, but not kept in a field
                                                                    id = R.id.image_content;
                                                                    // Checked for presence and then dropped, the same as
                                                                    // barrier_17 and text_view_11.
                                                                    if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                        id = R.id.avatar_image;
                                                                        ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                        if (avatarImage != null) {
                                                                            id = R.id.first_view;
                                                                            // first_view and second_view_3 are looked up as
                                                                            // plain View, so any view type satisfies them.
                                                                            View firstView = ViewBindings.findChildViewById(view, id);
                                                                            if (firstView != null) {
                                                                                id = R.id.second_view_3;
                                                                                View secondView = ViewBindings.findChildViewById(view, id);
                                                                                if (secondView != null) {
                                                                                    id = R.id.third_layout;
                                                                                    LinearLayout extraLayout = (LinearLayout) ViewBindings.findChildViewById(view, id);
                                                                                    if (extraLayout != null) {
                                                                                        id = R.id.fourth_input;
                                                                                        TextInputEditText fourthInput = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                                        if (fourthInput != null) {
                                                                                            id = R.id.layout_text_input;
                                                                                            TextInputLayout fourthInputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                                                                            if (fourthInputLayout != null) {
                                                                                                id = R.id.title_text_36;
                                                                                                TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                if (titleText != null) {
                                                                                                    id = R.id.subtitle_text_15;
                                                                                                    TextView subtitleText = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                    if (subtitleText != null) {
                                                                                                        // Reached only after all twenty-four lookups
                                                                                                        // succeed; the root is then cast to
                                                                                                        // ConstraintLayout, and a root of another type
                                                                                                        // throws ClassCastException.
                                                                                                        return new ProfileCompletionDialogBinding((ConstraintLayout) view, firstInputLayout, firstInput, secondInputLayout, secondInput, buttonRow, primaryButton, secondaryButton, termsCheckBox, optionCheckBox, contentLayout, thirdInputLayout, thirdInput, inputGroup, avatarImage, firstView, secondView, extraLayout, fourthInput, fourthInputLayout, titleText, subtitleText);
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
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown instead of returning a partly filled binding; getResourceName turns the stored id
        // into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ProfileCompletionDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root gets no parent-derived layout parameters.
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        // Same ConstraintLayout instance that bind received.
        return this.rootView;
    }

    @NonNull
    public static ProfileCompletionDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the layout root, not the parent, is returned; the parent only
        // supplies layout parameters.
        View inflate = layoutInflater.inflate(R.layout.profile_completion_dialog, viewGroup, false);
        // When z is true, viewGroup must be non-null or addView throws NullPointerException. The
        // view is attached before bind runs, so a missing child throws after the view is already
        // in the parent.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
