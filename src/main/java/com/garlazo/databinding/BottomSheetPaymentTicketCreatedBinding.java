/*
 * Wraps the layout shown once a payment ticket is created, keeping only its action button, the
 * child with ID view, and the root. The inflate overloads create the tree and pass its root to
 * bind. bind requires three images and four text views to be present but stores none of them. If
 * any required child is missing, bind throws with that child's ID.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

public final class BottomSheetPaymentTicketCreatedBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final View view;

    /**
     * Arguments are positional: root, button, then the child with ID view. bind supplies them in
     * this order.
     */
    public BottomSheetPaymentTicketCreatedBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, View view) {
        this.rootView = constraintLayout;
        this.actionButton = materialButton;
        this.view = view;
    }

    @NonNull
    public static BottomSheetPaymentTicketCreatedBinding bind(@NonNull View view) {
        // The button is looked up first, with missingId already pointing at button_12. If the
        // button is absent, the exception names button_12 and no other lookup runs.
        int missingId = R.id.button_12;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_12);
        if (materialButton != null) {
            // The root is cast here, after the button is found but before the remaining checks. A
            // root of the wrong type therefore raises ClassCastException even when later children
            // are also missing.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            missingId = R.id.image_first;
            // The image and text lookups from here on are pure presence checks. Their results are
            // dropped, and each check only sets missingId for the failure message.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.image_first) != null) {
                missingId = R.id.image_view_27;
                if ((ImageView) ViewBindings.findChildViewById(view, R.id.image_view_27) != null) {
                    missingId = R.id.image_view_29;
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.image_view_29) != null) {
                        missingId = R.id.ui_component_static_view22;
                        if ((TextView) ViewBindings.findChildViewById(view, R.id.ui_component_static_view22) != null) {
                            missingId = R.id.message_title;
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.message_title) != null) {
                                missingId = R.id.message_text_9;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.message_text_9) != null) {
                                    missingId = R.id.text_view_147;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_147) != null) {
                                        missingId = R.id.view;
                                        // Apart from the button, this is the only child kept; it
                                        // is stored in the field named view.
                                        View childView = ViewBindings.findChildViewById(view, R.id.view);
                                        if (childView != null) {
                                            return new BottomSheetPaymentTicketCreatedBinding(constraintLayout, materialButton, childView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId names the first ID in the chain that returned null, resolved to its resource
        // entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static BottomSheetPaymentTicketCreatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetPaymentTicketCreatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is only used for layout params during inflation; the root is added to it by
        // hand below, if asked, before bind checks the children.
        View view = inflater.inflate(R.layout.bottom_sheet_payment_ticket_created, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
