/*
 * Binds the business-goal onboarding form layout to typed fields: a ConstraintLayout root with a
 * RecyclerView, a MaterialButton, three TextViews and a divider View. The one-argument inflate
 * delegates to the three-argument form, which inflates the layout and passes its root to bind.
 * bind resolves the six children one after another and constructs the binding only if every lookup
 * succeeds. If any lookup fails, it throws a NullPointerException naming the first id it could not
 * find.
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

public final class FragmentOnBoardingBusinessGoalFormBinding implements ViewBinding {
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;
    /**
     * textView is bound to id text_view4, textView2 to text_view22 and textView3 to text_view32,
     * so the field suffixes do not match the id numbers.
     */
    public final TextView textView;
    public final TextView textView2;
    public final TextView textView3;
    public final View view;

    /**
     * The parameter order mirrors the lookup sequence in bind. The constructor only assigns fields
     * and checks nothing.
     */
    public FragmentOnBoardingBusinessGoalFormBinding(ConstraintLayout rootView2, RecyclerView recyclerView2, MaterialButton button2, TextView textView4, View view2, TextView textView22, TextView textView32) {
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
    public static FragmentOnBoardingBusinessGoalFormBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach means the root keeps no parent-derived layout params; the
        // caller must add the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnBoardingBusinessGoalFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false on purpose, so the call returns the inflated root that bind needs.
        // addView below then does the attaching, and it throws NullPointerException if
        // attachToParent is true while parent is null.
        View root = inflater.inflate(R.layout.fragment_on_boarding_business_goal_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnBoardingBusinessGoalFormBinding bind(@NonNull View rootView2) {
        // Casting first means a root of any other type throws ClassCastException before a single
        // child is searched.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView2;
        // id tracks the id currently being looked up so the final exception can report it. For
        // instance, if the first four views exist but text_view22 does not, id equals
        // R.id.text_view22 at the throw.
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
                            // This is the last of six required lookups; only when it too is
                            // non-null does bind return a fully populated binding.
                            TextView textView32 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.text_view32);
                            if (textView32 != null) {
                                return new FragmentOnBoardingBusinessGoalFormBinding(constraintLayout, recyclerView2, button2, textView4, view2, textView22, textView32);
                            }
                        }
                    }
                }
            }
        }
        // Control lands here as soon as any nested check fails, and getResourceName converts id
        // into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
