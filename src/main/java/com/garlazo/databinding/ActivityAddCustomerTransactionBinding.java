/*
 * Validates the customer-transaction layout and keeps only its FrameLayout root. bind looks up
 * each expected child in a fixed chain of nested checks, drops every reference once it is found,
 * and throws a NullPointerException naming the first id that is absent. Callers that need a child
 * must find it again from getRoot. The child at credit_amount_input is also passed to
 * CreditAmountInputBinding.bind, so any exception from that nested bind ends this one too.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.keyboard.CustomKeyboardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Only the root is stored and no child view fields exist, so the class gives no typed access to
 * the children it checked.
 */
public final class ActivityAddCustomerTransactionBinding implements ViewBinding {
    public final FrameLayout rootView;

    /**
     * No checks run here; only bind verifies the children.
     */
    public ActivityAddCustomerTransactionBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityAddCustomerTransactionBinding bind(@NonNull View view) {
        // Each step sets id before its lookup, so when a lookup returns null the chain falls
        // straight to the throw with id naming that child.
        int id = R.id.linear_layout_2;
        if(((LinearLayout)ViewBindings.findChildViewById(view, R.id.linear_layout_2)) != null) {
            id = R.id.material_button_5;
            if(((MaterialButton)ViewBindings.findChildViewById(view, R.id.material_button_5)) != null) {
                id = R.id.material_check_box;
                if(((MaterialCheckBox)ViewBindings.findChildViewById(view, R.id.material_check_box)) != null) {
                    id = R.id.img_back;
                    if(((ImageView)ViewBindings.findChildViewById(view, R.id.img_back)) != null) {
                        id = R.id.constraint_layout_21;
                        if(((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.constraint_layout_21)) != null) {
                            id = R.id.note_text_2;
                            // The view at note_text_2 is cast to MaterialButton. If the layout
                            // holds another class there, binding fails with ClassCastException
                            // instead of the missing-view error.
                            if(((MaterialButton)ViewBindings.findChildViewById(view, R.id.note_text_2)) != null) {
                                id = R.id.linear_layout_11;
                                if(((LinearLayout)ViewBindings.findChildViewById(view, R.id.linear_layout_11)) != null) {
                                    id = R.id.guideline2;
                                    // A Guideline is checked like any other child and must be
                                    // present under guideline2.
                                    if(((Guideline)ViewBindings.findChildViewById(view, R.id.guideline2)) != null) {
                                        id = R.id.keyboard_view;
                                        // The check is typed as CustomKeyboardView, so the layout
                                        // must declare that class or a subclass at keyboard_view.
                                        if(((CustomKeyboardView)ViewBindings.findChildViewById(view, R.id.keyboard_view)) != null) {
                                            id = R.id.view_notes_d;
                                            if(((LinearLayout)ViewBindings.findChildViewById(view, R.id.view_notes_d)) != null) {
                                                id = R.id.done_button_2;
                                                if(((MaterialButton)ViewBindings.findChildViewById(view, R.id.done_button_2)) != null) {
                                                    id = R.id.constraint_layout_36;
                                                    if(((ConstraintLayout)ViewBindings.findChildViewById(view, R.id.constraint_layout_36)) != null) {
                                                        id = R.id.text_view_75;
                                                        if(((TextView)ViewBindings.findChildViewById(view, R.id.text_view_75)) != null) {
                                                            id = R.id.image_view_39;
                                                            if(((ImageView)ViewBindings.findChildViewById(view, R.id.image_view_39)) != null) {
                                                                id = R.id.linear_layout_24;
                                                                if(((LinearLayout)ViewBindings.findChildViewById(view, R.id.linear_layout_24)) != null) {
                                                                    id = R.id.credit_amount_input;
                                                                    // Kept as a plain View because it is passed on to
                                                                    // another binding rather than cast here.
                                                                    View creditAmountInput = ViewBindings.findChildViewById(view, R.id.credit_amount_input);
                                                                    if(creditAmountInput != null) {
                                                                        // The nested binding is created only for its call
                                                                        // and then discarded. An exception thrown inside it
                                                                        // propagates out of this bind before edit_text_6 is
                                                                        // looked up.
                                                                        CreditAmountInputBinding.bind(creditAmountInput);
                                                                        id = R.id.edit_text_6;
                                                                        if(((EditText)ViewBindings.findChildViewById(view, R.id.edit_text_6)) != null) {
                                                                            id = R.id.image_view_40;
                                                                            if(((ImageView)ViewBindings.findChildViewById(view, R.id.image_view_40)) != null) {
                                                                                id = R.id.text_view_76;
                                                                                if(((TextView)ViewBindings.findChildViewById(view, R.id.text_view_76)) != null) {
                                                                                    id = R.id.txt_bottom_bal_text;
                                                                                    if(((TextView)ViewBindings.findChildViewById(view, R.id.txt_bottom_bal_text)) != null) {
                                                                                        id = R.id.txt_description_bottom_bal;
                                                                                        if(((TextView)ViewBindings.findChildViewById(view, R.id.txt_description_bottom_bal)) != null) {
                                                                                            // Reached only when every check passed; the cast of
                                                                                            // the root to FrameLayout is the last requirement.
                                                                                            return new ActivityAddCustomerTransactionBinding(((FrameLayout)view));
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
        // For example, if text_view_75 is absent, id holds R.id.text_view_75 at this point and
        // getResourceName puts its full name into the message.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @NonNull
    public static ActivityAddCustomerTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAddCustomerTransactionBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddCustomerTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only shapes layout params. Attachment happens afterwards, and a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_add_customer_transaction, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a failed check leaves the root already inside parent.
        return ActivityAddCustomerTransactionBinding.bind(root);
    }

    @Override  // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
