package com.garlazo.databinding;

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
 * Holds the views of one inflated layout. An instance built by bind has every field non-null,
 * because bind returns only after every lookup result has passed its null check.
 */
public final class ActivityCreateNewPasswordBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final BukuAlert alertView;
    public final BukuButton submitButton;
    public final MaterialButton actionButton;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;
    public final TextInputLayout passwordLayout;
    public final ProgressBar progressBar;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout bottomLayout;
    public final SimpleAppBar appBar;
    public final TextInputEditText passwordInput;
    public final TextView hintText;
    public final TextInputEditText confirmInput;
    public final TextView hintTextTwo;
    public final TextView helperText;
    public final TextInputLayout confirmLayout;

    /**
     * Stores references only. Nothing is looked up or checked here, so a caller that skips bind
     * must supply every view itself.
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
        int id = 2131362016;
        // Each step sets id before its lookup. When a result is null, the chain falls through with
        // id still holding that step's value, so the message names the exact view. If a lookup
        // moves without its id assignment, the message blames the wrong view.
        BukuAlert alertView = (BukuAlert) ViewBindings.findChildViewById(rootView, 2131362016);
        if (alertView != null) {
            id = 2131362018;
            // This is a presence check only: no field keeps this view, but a null result still
            // fails bind. Several later checks behave the same way.
            if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362018) != null) {
                id = 2131362343;
                // Each cast assumes the view under that id has the named class. A layout change
                // that swaps the class makes bind throw ClassCastException instead of the
                // missing-view error.
                BukuButton submitButton = (BukuButton) ViewBindings.findChildViewById(rootView, 2131362343);
                if (submitButton != null) {
                    id = 2131362275;
                    MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362275);
                    if (actionButton != null) {
                        id = 2131362852;
                        if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362852) != null) {
                            id = 2131363220;
                            if ((ImageView) ViewBindings.findChildViewById(rootView, 2131363220) != null) {
                                id = 2131363222;
                                if ((TextView) ViewBindings.findChildViewById(rootView, 2131363222) != null) {
                                    id = 2131364379;
                                    if ((TextView) ViewBindings.findChildViewById(rootView, 2131364379) != null) {
                                        id = 2131364380;
                                        if ((TextView) ViewBindings.findChildViewById(rootView, 2131364380) != null) {
                                            id = 2131364559;
                                            TextView labelOne = (TextView) ViewBindings.findChildViewById(rootView, 2131364559);
                                            if (labelOne != null) {
                                                id = 2131364560;
                                                TextView labelTwo = (TextView) ViewBindings.findChildViewById(rootView, 2131364560);
                                                if (labelTwo != null) {
                                                    id = 2131364561;
                                                    TextView labelThree = (TextView) ViewBindings.findChildViewById(rootView, 2131364561);
                                                    if (labelThree != null) {
                                                        id = 2131364562;
                                                        TextView labelFour = (TextView) ViewBindings.findChildViewById(rootView, 2131364562);
                                                        if (labelFour != null) {
                                                            id = 2131364563;
                                                            TextView labelFive = (TextView) ViewBindings.findChildViewById(rootView, 2131364563);
                                                            if (labelFive != null) {
                                                                id = 2131364564;
                                                                TextInputLayout passwordLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView,
                                                                        2131364564);
                                                                if (passwordLayout != null) {
                                                                    id = 2131364744;
                                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView,
                                                                            2131364744);
                                                                    if (progressBar != null) {
                                                                        id = 2131365068;
                                                                        ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                                                                2131365068);
                                                                        if (contentLayout != null) {
                                                                            id = 2131365801;
                                                                            ConstraintLayout bottomLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView,
                                                                                    2131365801);
                                                                            if (bottomLayout != null) {
                                                                                id = 2131366028;
                                                                                SimpleAppBar appBar = (SimpleAppBar) ViewBindings.findChildViewById(rootView,
                                                                                        2131366028);
                                                                                if (appBar != null) {
                                                                                    id = 2131366386;
                                                                                    TextInputEditText passwordInput = (TextInputEditText) ViewBindings.findChildViewById(rootView,
                                                                                            2131366386);
                                                                                    if (passwordInput != null) {
                                                                                        id = 2131366387;
                                                                                        TextView hintText = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                                2131366387);
                                                                                        if (hintText != null) {
                                                                                            id = 2131366677;
                                                                                            TextInputEditText confirmInput = (TextInputEditText) ViewBindings.findChildViewById(rootView,
                                                                                                    2131366677);
                                                                                            if (confirmInput != null) {
                                                                                                id = 2131366678;
                                                                                                TextView hintTextTwo = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                                        2131366678);
                                                                                                if (hintTextTwo != null) {
                                                                                                    id = 2131366679;
                                                                                                    // This is another presence-only check, placed
                                                                                                    // between hintTextTwo and helperText.
                                                                                                    if ((TextView) ViewBindings.findChildViewById(rootView, 2131366679) != null) {
                                                                                                        id = 2131366680;
                                                                                                        TextView helperText = (TextView) ViewBindings.findChildViewById(rootView,
                                                                                                                2131366680);
                                                                                                        if (helperText != null) {
                                                                                                            id = 2131367085;
                                                                                                            if ((TextView) ViewBindings.findChildViewById(rootView, 2131367085) != null) {
                                                                                                                id = 2131367086;
                                                                                                                if ((TextView) ViewBindings.findChildViewById(rootView, 2131367086) != null) {
                                                                                                                    id = 2131367184;
                                                                                                                    TextInputLayout confirmLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView,
                                                                                                                            2131367184);
                                                                                                                    if (confirmLayout != null) {
                                                                                                                        // The root itself is cast to CoordinatorLayout. A
                                                                                                                        // layout whose top view has another class fails here
                                                                                                                        // even when every child was found.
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
        // This is reached only after some result was null, and id holds that step's value.
        // getResourceName throws Resources.NotFoundException for an id the resources do not
        // contain, and that exception would replace this message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here means the layout and this binding disagree at bind time. It
        // does not mean a null argument was passed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // There is no parent, so the root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the CoordinatorLayout that bind obtained by casting the bound view.
        return this.rootView;
    }

    @NonNull
    public static ActivityCreateNewPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, even when attaching. Inflating with true would return the
        // parent rather than the new view. The parent is still passed so the inflater can build
        // layout params for the new view.
        View view = inflater.inflate(2131558457, parent, false);
        // attachToParent true requires a non-null parent; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after attaching, so if a view is missing, the exception leaves the new view
        // already added to the parent.
        return bind(view);
    }
}
