package com.garlazo.databinding;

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
 * Holds only the FrameLayout root. The 21 children checked in bind() must exist for binding to
 * succeed, but this class exposes none of them. Callers that need a child must look it up again.
 */
public final class ActivityAddCustomerTransactionBinding implements ViewBinding {
    public final FrameLayout rootView;

    public ActivityAddCustomerTransactionBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ActivityAddCustomerTransactionBinding bind(@NonNull View view) {
        // Walks the 21 required ids in order and stops at the first null. id is updated before
        // each lookup so the exception names the first missing view. Reordering a check without
        // its id assignment misreports.
        int id = 2131361947;
        if(((LinearLayout)ViewBindings.findChildViewById(view, 2131361947)) != null) {
            id = 2131362394;
            if(((MaterialButton)ViewBindings.findChildViewById(view, 2131362394)) != null) {
                id = 2131362587;
                if(((MaterialCheckBox)ViewBindings.findChildViewById(view, 2131362587)) != null) {
                    id = 2131362809;
                    if(((ImageView)ViewBindings.findChildViewById(view, 2131362809)) != null) {
                        id = 2131362863;
                        if(((ConstraintLayout)ViewBindings.findChildViewById(view, 2131362863)) != null) {
                            id = 2131363058;
                            if(((MaterialButton)ViewBindings.findChildViewById(view, 2131363058)) != null) {
                                id = 2131363417;
                                if(((LinearLayout)ViewBindings.findChildViewById(view, 2131363417)) != null) {
                                    id = 2131363522;
                                    if(((Guideline)ViewBindings.findChildViewById(view, 2131363522)) != null) {
                                        id = 2131363998;
                                        if(((CustomKeyboardView)ViewBindings.findChildViewById(view, 2131363998)) != null) {
                                            id = 2131364887;
                                            if(((LinearLayout)ViewBindings.findChildViewById(view, 2131364887)) != null) {
                                                id = 2131365083;
                                                if(((MaterialButton)ViewBindings.findChildViewById(view, 2131365083)) != null) {
                                                    id = 2131365866;
                                                    if(((ConstraintLayout)ViewBindings.findChildViewById(view, 2131365866)) != null) {
                                                        id = 2131366074;
                                                        if(((TextView)ViewBindings.findChildViewById(view, 2131366074)) != null) {
                                                            id = 2131366075;
                                                            if(((ImageView)ViewBindings.findChildViewById(view, 2131366075)) != null) {
                                                                id = 2131366077;
                                                                if(((LinearLayout)ViewBindings.findChildViewById(view, 2131366077)) != null) {
                                                                    id = 2131366081;
                                                                    // Kept as a plain View, not cast, because it is
                                                                    // handed to CreditAmountInputBinding.bind as the
                                                                    // root of an included layout.
                                                                    View creditAmountInput = ViewBindings.findChildViewById(view, 2131366081);
                                                                    if(creditAmountInput != null) {
                                                                        // The returned binding is not kept. Any exception
                                                                        // thrown inside propagates out of this bind
                                                                        // unchanged, before the remaining ids are checked.
                                                                        CreditAmountInputBinding.bind(creditAmountInput);
                                                                        id = 2131366084;
                                                                        if(((EditText)ViewBindings.findChildViewById(view, 2131366084)) != null) {
                                                                            id = 2131366085;
                                                                            if(((ImageView)ViewBindings.findChildViewById(view, 2131366085)) != null) {
                                                                                id = 2131366089;
                                                                                if(((TextView)ViewBindings.findChildViewById(view, 2131366089)) != null) {
                                                                                    id = 2131366162;
                                                                                    if(((TextView)ViewBindings.findChildViewById(view, 2131366162)) != null) {
                                                                                        id = 2131366175;
                                                                                        if(((TextView)ViewBindings.findChildViewById(view, 2131366175)) != null) {
                                                                                            // The root is cast, so the layout's top element must
                                                                                            // be a FrameLayout or this throws
                                                                                            // ClassCastException.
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
        // Reached only after a null lookup. The message gives the resource name of whichever id
        // was checked last.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }

    @NonNull
    public static ActivityAddCustomerTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAddCustomerTransactionBinding.inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null. inflate gets false so it returns the root
     * itself, and the root is attached by hand before bind() runs.
     */
    @NonNull
    public static ActivityAddCustomerTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131558431, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return ActivityAddCustomerTransactionBinding.bind(root);
    }

    @Override  // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
