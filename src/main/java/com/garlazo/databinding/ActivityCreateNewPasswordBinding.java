/*
 * Gives typed access to the child views of the activity_create_new_password layout. inflate builds
 * the view tree from that layout, optionally adds it to a parent, and passes the root to bind.
 * bind looks up 28 ids under the root in a fixed order, keeps 19 of the found views in fields,
 * checks the other 9 only for presence, and throws as soon as any lookup returns null. All fields
 * are final and set once in the constructor, and getRoot hands back the root that bind received.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.component.alert.BukuAlert;
import com.garlazo.ui_component.component.appbar.SimpleAppBar;
import com.garlazo.ui_component.component.button.BukuButton;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The fields point at the live views of one inflated tree, so changes made through them act on the
 * views directly; nothing here caches or copies view state.
 */
public final class ActivityCreateNewPasswordBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to CoordinatorLayout there; getRoot returns it, and every
     * other field was found among its descendants.
     */
    public final CoordinatorLayout rootView;
    public final BukuAlert alertView;
    public final BukuButton submitButton;
    /**
     * Found under R.id.signin_button, not under an id matching the field name.
     */
    public final MaterialButton actionButton;
    public final TextView labelOne;
    public final TextView labelTwo;
    /**
     * Found under R.id.link_text, while the other four labels come from the label_one, label_two,
     * label_four and label_five ids.
     */
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextInputLayout passwordLayout;
    /**
     * Found under R.id.progress_bar_16.
     */
    public final ProgressBar progressBar;
    /**
     * Found under R.id.root_layout; the view with R.id.content_layout_2 is only checked for
     * presence in bind and is not kept.
     */
    public final ConstraintLayout contentLayout;
    /**
     * Found under R.id.second_content_layout.
     */
    public final ConstraintLayout bottomLayout;
    /**
     * Found under R.id.toolbar.
     */
    public final SimpleAppBar appBar;
    public final TextInputEditText passwordInput;
    /**
     * Found under R.id.signup_text.
     */
    public final TextView hintText;
    /**
     * Found under R.id.user_password_input; it is the second TextInputEditText besides
     * passwordInput.
     */
    public final TextInputEditText confirmInput;
    /**
     * Found under R.id.seventh_text_view.
     */
    public final TextView hintTextTwo;
    /**
     * Found under R.id.signin_text.
     */
    public final TextView helperText;
    /**
     * Found under R.id.user_profile_label_businesss_city_layout.
     */
    public final TextInputLayout confirmLayout;

    /**
     * Stores each argument as given, with no null checks; bind calls it only after every lookup
     * has returned non-null, so any other caller must keep the same rule.
     */
    public ActivityCreateNewPasswordBinding(CoordinatorLayout rootView, BukuAlert alertView, BukuButton submitButton,
            MaterialButton actionButton, TextView labelOne, TextView labelTwo, TextView labelThree,
            TextView labelFour, TextView labelFive, TextInputLayout passwordLayout, ProgressBar progressBar,
            ConstraintLayout contentLayout, ConstraintLayout bottomLayout, SimpleAppBar appBar,
            TextInputEditText passwordInput, TextView hintText, TextInputEditText confirmInput,
            TextView hintTextTwo, TextView helperText, TextInputLayout confirmLayout) {
        this.rootView = rootView;
        this.alertView = alertView;
        this.submitButton = submitButton;
        this.actionButton = actionButton;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.passwordLayout = passwordLayout;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.appBar = appBar;
        this.passwordInput = passwordInput;
        this.hintText = hintText;
        this.confirmInput = confirmInput;
        this.hintTextTwo = hintTextTwo;
        this.helperText = helperText;
        this.confirmLayout = confirmLayout;
    }

    @NonNull
    public static ActivityCreateNewPasswordBinding bind(@NonNull View rootView) {
        // Every required child view must be present; otherwise the last looked-up id is reported.
        int id = R.id.alert_view_2;
        // findChildViewById searches the descendants of rootView, not rootView itself, and yields
        // null when nothing matches; a match of another class fails the cast with
        // ClassCastException instead of reaching the missing-view message.
        BukuAlert alertView = (BukuAlert) ViewBindings.findChildViewById(rootView, R.id.alert_view_2);
        if (alertView != null) {
            id = R.id.content_layout_2;
            // Presence-only check: the view is not stored, yet removing it from the layout makes
            // bind throw even though no field refers to it.
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.content_layout_2) != null) {
                id = R.id.submit_button;
                BukuButton submitButton = (BukuButton) ViewBindings.findChildViewById(rootView, R.id.submit_button);
                if (submitButton != null) {
                    id = R.id.signin_button;
                    MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, R.id.signin_button);
                    if (actionButton != null) {
                        id = R.id.header_row;
                        // Like content_layout_2, header_row, input_error and the next three text
                        // views are required by bind but kept nowhere.
                        if ((LinearLayout) ViewBindings.findChildViewById(rootView, R.id.header_row) != null) {
                            id = R.id.input_error;
                            if ((ImageView) ViewBindings.findChildViewById(rootView, R.id.input_error) != null) {
                                id = R.id.password_note_text_view;
                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.password_note_text_view) != null) {
                                    id = R.id.data_text;
                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.data_text) != null) {
                                        id = R.id.new_password_sub_title_text_view;
                                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.new_password_sub_title_text_view) != null) {
                                            // labelOne through labelFive are looked up in this
                                            // order, with link_text supplying labelThree.
                                            id = R.id.label_one;
                                            TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_one);
                                            if (labelOne != null) {
                                                id = R.id.label_two;
                                                TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_two);
                                                if (labelTwo != null) {
                                                    id = R.id.link_text;
                                                    TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, R.id.link_text);
                                                    if (labelThree != null) {
                                                        id = R.id.label_four;
                                                        TextView labelFour = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_four);
                                                        if (labelFour != null) {
                                                            id = R.id.label_five;
                                                            TextView labelFive = (TextView) ViewBindings.findChildViewById(rootView, R.id.label_five);
                                                            if (labelFive != null) {
                                                                id = R.id.password_layout;
                                                                TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView,
                                                                        R.id.password_layout);
                                                                if (passwordLayout != null) {
                                                                    id = R.id.progress_bar_16;
                                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView,
                                                                            R.id.progress_bar_16);
                                                                    if (progressBar != null) {
                                                                        id = R.id.root_layout;
                                                                        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                                                                R.id.root_layout);
                                                                        if (contentLayout != null) {
                                                                            id = R.id.second_content_layout;
                                                                            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                                                                    R.id.second_content_layout);
                                                                            if (bottomLayout != null) {
                                                                                id = R.id.toolbar;
                                                                                SimpleAppBar appBar = (SimpleAppBar) ViewBindings.findChildViewById(rootView,
                                                                                        R.id.toolbar);
                                                                                if (appBar != null) {
                                                                                    id = R.id.password_input;
                                                                                    TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView,
                                                                                            R.id.password_input);
                                                                                    if (passwordInput != null) {
                                                                                        id = R.id.signup_text;
                                                                                        TextView hintText = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                                R.id.signup_text);
                                                                                        if (hintText != null) {
                                                                                            id = R.id.user_password_input;
                                                                                            TextInputEditText confirmInput = (TextInputEditText) ViewBindings.findChildViewById(rootView,
                                                                                                    R.id.user_password_input);
                                                                                            if (confirmInput != null) {
                                                                                                id = R.id.seventh_text_view;
                                                                                                TextView hintTextTwo = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                                        R.id.seventh_text_view);
                                                                                                if (hintTextTwo != null) {
                                                                                                    id = R.id.widget_edit_text7;
                                                                                                    // Another presence-only check, placed between the
                                                                                                    // kept hintTextTwo and helperText lookups.
                                                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.widget_edit_text7) != null) {
                                                                                                        id = R.id.signin_text;
                                                                                                        TextView helperText = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                                                R.id.signin_text);
                                                                                                        if (helperText != null) {
                                                                                                            id = R.id.user_phone_no_sub_title;
                                                                                                            // user_phone_no_sub_title and user_phone_no_title
                                                                                                            // are required here but not stored.
                                                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.user_phone_no_sub_title) != null) {
                                                                                                                id = R.id.user_phone_no_title;
                                                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.user_phone_no_title) != null) {
                                                                                                                    id = R.id.user_profile_label_businesss_city_layout;
                                                                                                                    TextInputLayout confirmLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView,
                                                                                                                            R.id.user_profile_label_businesss_city_layout);
                                                                                                                    // Reaching this point means all 28 ids were found.
                                                                                                                    if (confirmLayout != null) {
                                                                                                                        // rootView is cast only now, after every child
                                                                                                                        // lookup; a root that is not a CoordinatorLayout
                                                                                                                        // fails here with ClassCastException even when all
                                                                                                                        // children exist.
                                                                                                                        return new ActivityCreateNewPasswordBinding((CoordinatorLayout) rootView,
                                                                                                                                alertView, submitButton, actionButton, labelOne, labelTwo,
                                                                                                                                labelThree, labelFour, labelFive, passwordLayout, progressBar,
                                                                                                                                contentLayout, bottomLayout, appBar, passwordInput, hintText,
                                                                                                                                confirmInput, hintTextTwo, helperText, confirmLayout);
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
                    }
                }
            }
        }
        // Reached only when some lookup returned null. Example: if the layout lacks
        // R.id.label_two, the lookups through label_one succeed, id becomes R.id.label_two, that
        // lookup returns null, and the message carries label_two's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException is thrown explicitly with a descriptive message; it does not
        // come from dereferencing null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * With no parent, the inflated root gets no layout params derived from a parent and is not
     * attached anywhere.
     */
    @NonNull
    public static ActivityCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same root view on every call.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * parent may be null only when attachToParent is false, because attachToParent true leads to
     * parent.addView.
     */
    @NonNull
    public static ActivityCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout's own root rather than
        // parent; a non-null parent is used only to build the root's layout params.
        View view = inflater.inflate(R.layout.activity_create_new_password, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if bind throws, the view stays added to
            // parent.
            parent.addView(view);
        }
        // bind receives the layout root that inflate returned above, which is the view it casts to
        // CoordinatorLayout.
        return bind(view);
    }
}
