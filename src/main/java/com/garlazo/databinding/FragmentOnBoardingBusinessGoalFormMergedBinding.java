/*
 * Binds the merged business-goal onboarding layout into typed fields: a RecyclerView, a
 * MaterialButton, three TextViews and a divider View under a ConstraintLayout root. Inflation
 * always goes through bind, which searches for each required child in turn using the same ids and
 * order as its nested checks. A binding is returned only when all six views are present. Otherwise
 * the method throws with the resource name of the first absent view, so callers can rely on every
 * field being set.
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

public final class FragmentOnBoardingBusinessGoalFormMergedBinding implements ViewBinding {
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;
    /**
     * The mapping from fields to ids is textView to text_view4, textView2 to text_view22,
     * textView3 to text_view32 and view to divider.
     */
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final View view;

    /**
     * The parameter list follows the order in which bind finds the views. Values are stored
     * exactly as given, with no validation.
     */
    public FragmentOnBoardingBusinessGoalFormMergedBinding(ConstraintLayout rootView2, RecyclerView recyclerView2, MaterialButton button2, TextView textView4, View view2, TextView textView22, TextView textView32) {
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
    public static FragmentOnBoardingBusinessGoalFormMergedBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating detached from any parent. Without a parent, LayoutInflater builds
        // no layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnBoardingBusinessGoalFormMergedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the layout's own root for bind.
        // When attachToParent is true, the root is added manually, and a null parent then throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_on_boarding_business_goal_form_merged, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnBoardingBusinessGoalFormMergedBinding bind(@NonNull View rootView2) {
        // The root must itself be a ConstraintLayout; anything else raises ClassCastException
        // here, ahead of the lookups.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView2;
        // Each lookup first stores its id here, which lets the throw below report exactly which
        // view stopped the chain. For example, a layout lacking only text_view32 produces a
        // message naming text_view32.
        int id = R.id.recycler_view2_2;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.recycler_view2_2);
        if (recyclerView2 != null) {
            id = R.id.button2_2;
            MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView2, R.id.button2_2);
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
                            // Sixth and final lookup. Success here is the only path that returns
                            // normally.
                            TextView textView32 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.text_view32);
                            if (textView32 != null) {
                                return new FragmentOnBoardingBusinessGoalFormMergedBinding(constraintLayout, recyclerView2, button2, textView4, view2, textView22, textView32);
                            }
                        }
                    }
                }
            }
        }
        // Any null lookup falls through to here. The id left from the failed step is converted by
        // getResourceName into its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
