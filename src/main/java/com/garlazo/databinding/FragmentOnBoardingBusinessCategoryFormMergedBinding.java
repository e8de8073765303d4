/*
 * Binds the views of the merged business-category onboarding layout to typed fields: a
 * ConstraintLayout root holding a RecyclerView, a MaterialButton, two TextViews and a divider
 * View. Both inflate overloads end in bind, and bind can also be given a root that was inflated
 * elsewhere. bind looks up each child in a fixed order and builds the binding only when all five
 * are found; otherwise it throws. Because of this, a binding made through bind never has a null
 * field.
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

public final class FragmentOnBoardingBusinessCategoryFormMergedBinding implements ViewBinding {
    public final MaterialButton button;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootView;
    /**
     * The field names do not follow the layout ids: textView holds the view with id text_3, and
     * textView2 holds the one with id text_view22.
     */
    public final TextView textView;
    public final TextView textView2;
    public final View view;

    /**
     * The arguments come in bind's lookup order, not the field order. Each one is stored with no
     * null check, so any caller other than bind must pass views that really exist.
     */
    public FragmentOnBoardingBusinessCategoryFormMergedBinding(ConstraintLayout rootView2, RecyclerView recyclerView2, MaterialButton button2, TextView textView3, View view2, TextView textView22) {
        this.rootView = rootView2;
        this.recyclerView = recyclerView2;
        this.button = button2;
        this.textView = textView3;
        this.view = view2;
        this.textView2 = textView22;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentOnBoardingBusinessCategoryFormMergedBinding inflate(@NonNull LayoutInflater inflater2) {
        // Passes no parent, so LayoutInflater has no parent to build layout params from, and the
        // root's layout_ attributes are dropped.
        return inflate(inflater2, null, false);
    }

    @NonNull
    public static FragmentOnBoardingBusinessCategoryFormMergedBinding inflate(@NonNull LayoutInflater inflater2, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root rather than the
        // parent. Attaching is done by hand below, and calling with attachToParent true and a null
        // parent throws NullPointerException at addView.
        View root = inflater2.inflate(R.layout.fragment_on_boarding_business_category_form_merged, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnBoardingBusinessCategoryFormMergedBinding bind(@NonNull View rootView2) {
        // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException rather than the missing-view error.
        ConstraintLayout constraintLayout = (ConstraintLayout) rootView2;
        // id is reassigned before each lookup so that it always names the view being searched for.
        // For example, if recycler_view_3 is found but button_21 is not, id is still
        // R.id.button_21 when the chain falls through to the throw.
        int id = R.id.recycler_view_3;
        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView2, R.id.recycler_view_3);
        if (recyclerView2 != null) {
            id = R.id.button_21;
            MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView2, R.id.button_21);
            if (button2 != null) {
                id = R.id.text_3;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.text_3);
                if (textView3 != null) {
                    id = R.id.divider;
                    View view2 = ViewBindings.findChildViewById(rootView2, R.id.divider);
                    if (view2 != null) {
                        id = R.id.text_view22;
                        TextView textView22 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.text_view22);
                        if (textView22 != null) {
                            return new FragmentOnBoardingBusinessCategoryFormMergedBinding(constraintLayout, recyclerView2, button2, textView3, view2, textView22);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/entry name, so the message names the first view that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
