/*
 * Binds the business-name onboarding form layout to typed fields: a ConstraintLayout root
 * containing two TextViews, a TextInputEditText, its TextInputLayout, a MaterialButton and a
 * divider View. The inflate overloads inflate the layout and pass its root to bind. bind finds the
 * six children in a fixed sequence and returns a binding only if all are present. A missing child
 * ends the sequence with a NullPointerException that names it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentOnBoardingBusinessNameFormBinding implements ViewBinding {
    public final MaterialButton button;
    public final TextInputEditText editText;
    public final TextInputLayout inputLayout;
    public final ConstraintLayout rootView;
    /**
     * textView is bound to id text_view3 and textView2 to text_view22, so the field names and ids
     * do not line up.
     */
    public final TextView textView;
    public final TextView textView2;
    public final View view;

    /**
     * The arguments arrive in lookup order. Each is assigned directly, so the caller is
     * responsible for passing real views.
     */
    public FragmentOnBoardingBusinessNameFormBinding(ConstraintLayout rootView2, TextView textView3, TextInputEditText editText2, TextInputLayout inputLayout2, MaterialButton button2, View view2, TextView textView22) {
        this.rootView = rootView2;
        this.textView = textView3;
        this.editText = editText2;
        this.inputLayout = inputLayout2;
        this.button = button2;
        this.view = view2;
        this.textView2 = textView22;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentOnBoardingBusinessNameFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment, so the root ends up with no layout params taken
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOnBoardingBusinessNameFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view, so it returns the layout root itself. Attachment
        // happens afterwards through addView, which throws NullPointerException if attachToParent
        // is true and parent is null.
        View root = inflater.inflate(R.layout.fragment_on_boarding_business_name_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOnBoardingBusinessNameFormBinding bind(@NonNull View rootView2) {
        // id always holds the id of the view being looked up, and the throw below reports that
        // view. For example, if text_view3 and edit_text2 are found but input_layout2 is not, the
        // message names input_layout2.
        int id = R.id.text_view3;
        TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.text_view3);
        if (textView3 != null) {
            // Unlike a cast at the top, this cast runs only after text_view3 is found. A root
            // missing that view therefore reports the missing id, even if the root is not a
            // ConstraintLayout.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView2;
            id = R.id.edit_text2;
            // edit_text2 and input_layout2 are each searched from the root independently. The code
            // does not check that the edit text sits inside the input layout.
            TextInputEditText editText2 = (TextInputEditText) ViewBindings.findChildViewById(rootView2, R.id.edit_text2);
            if (editText2 != null) {
                id = R.id.input_layout2;
                TextInputLayout inputLayout2 = (TextInputLayout) ViewBindings.findChildViewById(rootView2, R.id.input_layout2);
                if (inputLayout2 != null) {
                    id = R.id.button2_3;
                    MaterialButton button2 = (MaterialButton) ViewBindings.findChildViewById(rootView2, R.id.button2_3);
                    if (button2 != null) {
                        id = R.id.divider;
                        View view2 = ViewBindings.findChildViewById(rootView2, R.id.divider);
                        if (view2 != null) {
                            id = R.id.text_view22;
                            TextView textView22 = (TextView) ViewBindings.findChildViewById(rootView2, R.id.text_view22);
                            if (textView22 != null) {
                                return new FragmentOnBoardingBusinessNameFormBinding(constraintLayout, textView3, editText2, inputLayout2, button2, view2, textView22);
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the six lookups returns null. getResourceName turns the numeric id
        // into its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
