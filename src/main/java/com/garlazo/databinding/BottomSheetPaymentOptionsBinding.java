package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout whose root is a ConstraintLayout. Every view checked in bind must be
 * present or binding fails, including views that are not kept in a field.
 */
public final class BottomSheetPaymentOptionsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout firstOptionLayout;
    public final ConstraintLayout secondOptionLayout;
    public final View view;

    /**
     * The parameter order differs from the field order. The second argument is the plain View, and
     * the third and fourth are the two option layouts; bind passes them in exactly this order.
     */
    public BottomSheetPaymentOptionsBinding(ConstraintLayout constraintLayout, View view, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3) {
        this.rootView = constraintLayout;
        this.firstOptionLayout = constraintLayout2;
        this.secondOptionLayout = constraintLayout3;
        this.view = view;
    }

    @NonNull
    public static BottomSheetPaymentOptionsBinding bind(@NonNull View view) {
        // missingId is set just before each lookup, so when the chain stops, the exception names
        // the first view that came back null. Keep each assignment directly ahead of its lookup
        // when reordering.
        int missingId = 2131362759;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362759);
        if (constraintLayout != null) {
            missingId = 2131362761;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362761);
            if (constraintLayout2 != null) {
                missingId = 2131363899;
                // These image and text views are only checked for presence and their references
                // are dropped. Removing one from the layout still makes bind throw.
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131363899) != null) {
                    missingId = 2131363900;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131363900) != null) {
                        missingId = 2131363901;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131363901) != null) {
                            missingId = 2131363902;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131363902) != null) {
                                missingId = 2131366690;
                                if ((TextView) ViewBindings.findChildViewById(view, 2131366690) != null) {
                                    missingId = 2131366695;
                                    if ((TextView) ViewBindings.findChildViewById(view, 2131366695) != null) {
                                        missingId = 2131366978;
                                        if ((TextView) ViewBindings.findChildViewById(view, 2131366978) != null) {
                                            missingId = 2131367272;
                                            View childView = ViewBindings.findChildViewById(view, 2131367272);
                                            if (childView != null) {
                                                // The root is cast here. A layout whose root is not
                                                // a ConstraintLayout fails with ClassCastException,
                                                // not with the missing-view exception.
                                                return new BottomSheetPaymentOptionsBinding((ConstraintLayout) view, childView, constraintLayout, constraintLayout2);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static BottomSheetPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so it can supply layout params, but attaching is done separately
        // with addView. If attachToParent is true, parent must not be null.
        View view = inflater.inflate(2131558591, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
