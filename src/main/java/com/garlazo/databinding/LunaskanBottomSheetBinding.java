/*
 * Wraps lunaskan_bottom_sheet: it inflates or accepts the sheet's ConstraintLayout root and
 * resolves eight descendants by ID in a fixed order. Six of the resolved views go into the
 * binding's fields. middle_text and side_page_nav_view must also be present, or binding stops. The
 * first missing ID is reported through a NullPointerException carrying its resource name, and no
 * partly filled binding is ever returned.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;
import com.google.android.material.button.MaterialButton;

public final class LunaskanBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from the view whose ID is add_product_button, which must be a TextView or one of its
     * subclasses.
     */
    @NonNull
    public final TextView firstText;

    /**
     * Bound from bottom_view_2 and typed as a plain View, so any view class with that ID is
     * accepted.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final ImageView image;

    /**
     * Bound from material_button2; lastText below comes from txt_to_account_title.
     */
    @NonNull
    public final MaterialButton button;

    @NonNull
    public final TextView lastText;

    public LunaskanBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText,
            @NonNull View divider, @NonNull AppCompatCheckBox checkBox, @NonNull ImageView image,
            @NonNull MaterialButton button, @NonNull TextView lastText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.divider = divider;
        this.checkBox = checkBox;
        this.image = image;
        this.button = button;
        this.lastText = lastText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static LunaskanBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LunaskanBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so that bind gets the sheet's root; attachToParent true requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.lunaskan_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LunaskanBottomSheetBinding bind(@NonNull View rootView) {
        // Each required child is looked up in order; the first missing one is reported.
        int id;
        // Each found view is cast to its declared type on assignment, so a view whose ID matches
        // but whose type is wrong throws ClassCastException instead of the missing-view
        // NullPointerException.
        missingId: {
            id = R.id.add_product_button;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.bottom_view_2;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.check_box_4;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.clear_search;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.material_button2;
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }

            // If everything up to material_button2 exists but middle_text does not, the break
            // leaves id at R.id.middle_text and the exception names that resource.
            id = R.id.middle_text;
            TextView middleText = ViewBindings.findChildViewById(rootView, id);
            if (middleText == null) {
                break missingId;
            }

            // side_page_nav_view is read as a TextView here, and this lookup must succeed before
            // txt_to_account_title is tried.
            id = R.id.side_page_nav_view;
            TextView sidePageNavView = ViewBindings.findChildViewById(rootView, id);
            if (sidePageNavView == null) {
                break missingId;
            }

            id = R.id.txt_to_account_title;
            TextView lastText = ViewBindings.findChildViewById(rootView, id);
            if (lastText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even after all
            // eight lookups have succeeded.
            return new LunaskanBottomSheetBinding((ConstraintLayout) rootView, firstText, divider, checkBox, image,
                    button, lastText
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
