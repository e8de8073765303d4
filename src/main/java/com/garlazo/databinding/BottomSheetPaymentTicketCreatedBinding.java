package com.garlazo.databinding;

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

/**
 * Binding that keeps only the root, the action button and one plain View. The other views are
 * still required by bind.
 */
public final class BottomSheetPaymentTicketCreatedBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final View view;

    public BottomSheetPaymentTicketCreatedBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, View view) {
        this.rootView = constraintLayout;
        this.actionButton = materialButton;
        this.view = view;
    }

    @NonNull
    public static BottomSheetPaymentTicketCreatedBinding bind(@NonNull View view) {
        // missingId always holds the ID of the lookup in progress, so the exception reports the
        // first missing view in this order.
        int missingId = 2131362329;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131362329);
        if (materialButton != null) {
            // The root cast runs as soon as the button is found, before anything else is checked.
            // A wrong root type throws ClassCastException even if later views are also missing.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            missingId = 2131363789;
            // Three images and four texts are checked for presence only. Their references are not
            // stored.
            if ((ImageView) ViewBindings.findChildViewById(view, 2131363789) != null) {
                missingId = 2131363814;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131363814) != null) {
                    missingId = 2131363883;
                    if ((ImageView) ViewBindings.findChildViewById(view, 2131363883) != null) {
                        missingId = 2131366519;
                        if ((TextView) ViewBindings.findChildViewById(view, 2131366519) != null) {
                            missingId = 2131366620;
                            if ((TextView) ViewBindings.findChildViewById(view, 2131366620) != null) {
                                missingId = 2131366820;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131366820) != null) {
                                    missingId = 2131366974;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131366974) != null) {
                                        missingId = 2131367276;
                                        View childView = ViewBindings.findChildViewById(view, 2131367276);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static BottomSheetPaymentTicketCreatedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no parent to build params from, and
        // the view is not attached.
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetPaymentTicketCreatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and then added by hand when asked. A null parent with attachToParent
        // true throws on addView.
        View view = inflater.inflate(2131558592, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
