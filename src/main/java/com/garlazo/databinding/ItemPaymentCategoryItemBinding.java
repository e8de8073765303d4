/*
 * Binds the item_payment_category_item layout, a ConstraintLayout row holding an icon, a radio
 * button and a title. Both inflate overloads inflate the layout and delegate to bind. bind
 * resolves the three children in the order icon, radio button, title, and stops at the first
 * missing one by throwing an exception that names it.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.R;

/**
 * Holds view references only; each field is set once in the constructor and is final.
 */
public final class ItemPaymentCategoryItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final RadioButton radioButton;

    @NonNull
    public final TextView titleText;

    public ItemPaymentCategoryItemBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull AppCompatImageView iconView,
                                          @NonNull RadioButton radioButton,
                                          @NonNull TextView titleText) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.radioButton = radioButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaymentCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPaymentCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent,
                                                         boolean attachToParent) {
        // The false argument keeps the inflater from attaching, so the root gets parent's layout
        // parameters. It is attached below only on request, which then requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.item_payment_category_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPaymentCategoryItemBinding bind(@NonNull View rootView) {
        int id;
        // Each assignment to id runs right before its lookup, so on leaving this block id
        // identifies the first child not found.
        missingId:
        {
            id = R.id.iconView;
            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView != null) {
                id = R.id.radioButton;
                RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
                if (radioButton != null) {
                    id = R.id.titleText;
                    TextView titleText = ViewBindings.findChildViewById(rootView, id);
                    if (titleText != null) {
                        return new ItemPaymentCategoryItemBinding((ConstraintLayout) rootView,
                                iconView, radioButton, titleText);
                    }
                }
            } else {
                // Only the first lookup breaks out explicitly; failures of later lookups fall
                // through the nested ifs to the same throw.
                break missingId;
            }
        }
        // Example: with iconView present but radioButton missing, id is R.id.radioButton and the
        // message names that resource.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
