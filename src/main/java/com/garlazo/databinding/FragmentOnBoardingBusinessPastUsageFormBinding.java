/*
 * Binds the business past-usage onboarding form layout to typed fields: a RecyclerView, a
 * MaterialButton, three TextViews and a divider View beneath a ConstraintLayout root. The short
 * inflate overload forwards to the long one, which inflates the layout and hands the root to bind.
 * bind checks the six children one by one and builds the binding only when every one is found.
 * Otherwise it throws, naming the first id that was absent.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class FragmentOnBoardingBusinessPastUsageFormBinding implements ViewBinding {
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;
    /**
     * Field-to-id mapping: textView is text_view4, textView2 is text_view22, textView3 is
     * text_view32, and view is divider.
     */
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final View view;

    /**
     * The arguments are in bind's lookup order rather than field order. They are assigned as
     * given, with no null checks.
     */
    public FragmentOnBoardingBusinessPastUsageFormBinding(ConstraintLayout rootView2, RecyclerView recyclerView2, MaterialButton button2, TextView textView4, View view2, TextView textView22, TextView textView32) {
        this.rootView = rootView2;
        this.recyclerView = recyclerView2;
        this.button = button2;
        this.textView = textView4;
        this.view = view2;
        this.textView2 = textView22;
        this.textView3 = textView32;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentOnBoardingBusinessPastUsageFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, so no layout params from a parent are applied to the
        // root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnBoardingBusinessPastUsageFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, which ensures the returned View is the layout root passed to
        // bind. Attaching is done manually below, and addView throws NullPointerException when
        // attachToParent is true but parent is null.
        View root = inflater.inflate(R.layout.fragment_on_boarding_business_past_usage_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnBoardingBusinessPastUsageFormBinding bind(@NonNull View rootView2) {
        // A root that is not a ConstraintLayout fails here with ClassCastException, before any
        // child is searched.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView2;
        // id is updated ahead of every lookup so the exception reports the view that was not
        // found. For example, if recycler_view2 exists but button2 does not, the message names
        // button2.
        int id = R.id.recycler_view2;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.recycler_view2);
        if (recyclerView2 != null) {
            id = R.id.button2;
            MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView2, R.id.button2);
            if (button2 != null) {
                id = R.id.text_view4;
                TextView textView4 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.text_view4);
                if (textView4 != null) {
                    id = R.id.divider;
                    View view2 = ViewBindings.findChildViewById(rootView2, R.id.divider);
                    if (view2 != null) {
                        id = R.id.text_view22;
                        TextView textView22 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.text_view22);
                        if (textView22 != null) {
                            id = R.id.text_view32;
                            // This is the final required lookup; a non-null result here is the
                            // only way to reach the constructor.
                            TextView textView32 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.text_view32);
                            if (textView32 != null) {
                                return new FragmentOnBoardingBusinessPastUsageFormBinding(constraintLayout, recyclerView2, button2, textView4, view2, textView22, textView32);
                            }
                        }
                    }
                }
            }
        }
        // Entered as soon as any lookup yields null. getResourceName maps the last assigned id to
        // its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
