/*
 * Wraps the selected dropdown item layout, exposing its tvItem text view and the ConstraintLayout
 * root. Both inflate overloads end in bind, which finds tvItem by ID and throws
 * NullPointerException with the resource name if it is missing, so a returned binding always holds
 * a non-null tvItem.
 */
package com.garlazo.ui_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.R;

public final class DropdownSelectedItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvItem;

    private DropdownSelectedItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvItem) {
        this.rootView = rootView;
        this.tvItem = tvItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DropdownSelectedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the item is returned detached and without parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DropdownSelectedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated unattached; attaching is done by addView, so the item root and not the
        // parent reaches bind.
        View root = inflater.inflate(R.layout.dropdown_selected_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DropdownSelectedItemBinding bind(@NonNull View rootView) { 
        int id = R.id.tv_item;
        AppCompatTextView tvItem = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (tvItem == null) {
            // Converts the numeric ID into its resource name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new DropdownSelectedItemBinding((ConstraintLayout) rootView, tvItem);
    }
}
