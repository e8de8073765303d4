/*
 * Wraps the payment options bottom sheet layout in an object with typed references to its two
 * option containers, its separator and its root. The inflate overloads build the view tree and
 * pass its root to bind. bind looks up each required child ID in a fixed order and either returns
 * the binding or throws with the first ID it could not find. The image and text children are only
 * checked for presence and are not kept, so a layout that drops any of them fails inside bind and
 * not later when it is used.
 */
package com.garlazo.databinding;

import com.garlazo.R;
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

public final class BottomSheetPaymentOptionsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout firstOptionLayout;
    public final ConstraintLayout secondOptionLayout;
    public final View view;

    /**
     * Parameters arrive as root, separator, first option, second option, which differs from the
     * field order. bind passes them in exactly this order, so a hand-built binding must follow it
     * too.
     */
    public BottomSheetPaymentOptionsBinding(ConstraintLayout constraintLayout, View view, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3) {
        this.rootView = constraintLayout;
        this.firstOptionLayout = constraintLayout2;
        this.secondOptionLayout = constraintLayout3;
        this.view = view;
    }

    @NonNull
    public static BottomSheetPaymentOptionsBinding bind(@NonNull View view) {
        // missingId is set just before each lookup, so when the chain stops it holds the ID that
        // failed. For example, if both layouts and app_compat_image_view_10 are found but
        // app_compat_image_view_11 is not, the exception names app_compat_image_view_11.
        int missingId = R.id.constraint_layout_12;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_layout_12);
        if (constraintLayout != null) {
            missingId = R.id.constraint_layout2;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constraint_layout2);
            if (constraintLayout2 != null) {
                missingId = R.id.app_compat_image_view_10;
                // The four image lookups and the three text lookups below only decide whether bind
                // carries on. Their results are discarded and no field stores them.
                if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.app_compat_image_view_10) != null) {
                    missingId = R.id.app_compat_image_view_11;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.app_compat_image_view_11) != null) {
                        missingId = R.id.app_compat_image_view_12;
                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.app_compat_image_view_12) != null) {
                            missingId = R.id.app_compat_image_view_13;
                            if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.app_compat_image_view_13) != null) {
                                missingId = R.id.text_view_126;
                                if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_126) != null) {
                                    missingId = R.id.text_view_127;
                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.text_view_127) != null) {
                                        missingId = R.id.title_text;
                                        if ((TextView) ViewBindings.findChildViewById(view, R.id.title_text) != null) {
                                            missingId = R.id.separator_view;
                                            View childView = ViewBindings.findChildViewById(view, R.id.separator_view);
                                            if (childView != null) {
                                                // The root is cast to ConstraintLayout, so bind only
                                                // works on a layout whose root has that type. Any
                                                // other root type throws ClassCastException here,
                                                // even though every child was found.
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
        // Reached as soon as any lookup returns null. The ID is turned into its resource name when
        // the exception is built, so the message shows the readable entry name and not a number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static BottomSheetPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the ConstraintLayout that bind received as its root, which is the inflated view or
     * the view a caller passed in.
     */
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BottomSheetPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use the parent to build the
        // root's layout params without adding the root to it. Attaching is done separately below,
        // so bind always receives the layout's own root and not the parent.
        View view = inflater.inflate(R.layout.bottom_sheet_payment_options, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
