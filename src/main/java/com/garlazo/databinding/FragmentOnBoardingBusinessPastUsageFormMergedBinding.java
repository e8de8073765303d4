/*
 * Binds the merged business past-usage onboarding layout into typed fields: a ConstraintLayout
 * root with a RecyclerView, a MaterialButton, three TextViews and a divider View. Both inflate
 * overloads inflate the layout and pass the result to bind. bind can also be used on a root that
 * was inflated elsewhere. It resolves the six required children in a fixed order and returns a
 * binding only if none is missing, otherwise throwing with the missing view's resource name.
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

public final class FragmentOnBoardingBusinessPastUsageFormMergedBinding implements ViewBinding {
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;
    /**
     * textView holds the view with id text_view4, textView2 the one with text_view22, and
     * textView3 the one with text_view32.
     */
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final View view;

    /**
     * The parameters follow the sequence in which bind finds the views. Nothing is validated, so
     * every argument is stored exactly as passed.
     */
    public FragmentOnBoardingBusinessPastUsageFormMergedBinding(ConstraintLayout rootView2, RecyclerView recyclerView2, MaterialButton button2, TextView textView4, View view2, TextView textView22, TextView textView32) {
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
    public static FragmentOnBoardingBusinessPastUsageFormMergedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent supplied, the root keeps no layout params from a parent and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnBoardingBusinessPastUsageFormMergedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so inflate hands back the layout root itself. Manual
        // attachment follows, and it throws NullPointerException if attachToParent is true with a
        // null parent.
        View root = inflater.inflate(R.layout.fragment_on_boarding_business_past_usage_form_merged, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnBoardingBusinessPastUsageFormMergedBinding bind(@NonNull View rootView2) {
        // The type check on the root comes first, so a root of the wrong type raises
        // ClassCastException before the missing-view path can run.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView2;
        // id always names the view currently being looked up. If only text_view22 were absent, for
        // example, id would be R.id.text_view22 when control reaches the throw.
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
                            // The sixth and last lookup. Returning normally requires this one and
                            // all five before it to succeed.
                            TextView textView32 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.text_view32);
                            if (textView32 != null) {
                                return new FragmentOnBoardingBusinessPastUsageFormMergedBinding(constraintLayout, recyclerView2, button2, textView4, view2, textView22, textView32);
                            }
                        }
                    }
                }
            }
        }
        // Any null result falls through to here. The id from the failed step is expanded by
        // getResourceName into its resource name for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
