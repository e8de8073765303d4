package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for the catalog preview layout. The two dividers are stored without a cast, so any View
 * type with those ids is accepted.
 */
public final class LayoutPreviewCatalogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView totalPriceText;
    @NonNull
    public final TextView subtitleText;

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Argument order puts the list and texts before the dividers, top before bottom. Fields are
     * assigned by name, so the order matters only to callers.
     */
    public LayoutPreviewCatalogBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton, @NonNull RecyclerView itemsList, @NonNull TextView titleText, @NonNull TextView totalPriceText, @NonNull View dividerTop, @NonNull View dividerBottom, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.itemsList = itemsList;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        this.titleText = titleText;
        this.totalPriceText = totalPriceText;
        this.subtitleText = subtitleText;
    }

    @NonNull
    public static LayoutPreviewCatalogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static LayoutPreviewCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131559079, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPreviewCatalogBinding bind(@NonNull View rootView) {
        int i = 2131362321;
        MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, 2131362321);
        if (actionButton != null) {
            i = 2131364953;
            RecyclerView itemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131364953);
            if (itemsList != null) {
                i = 2131366271;
                TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, 2131366271);
                if (subtitleText != null) {
                    i = 2131366747;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, 2131366747);
                    if (titleText != null) {
                        i = 2131366941;
                        TextView totalPriceText = (TextView) ViewBindings.findChildViewById(rootView, 2131366941);
                        if (totalPriceText != null) {
                            i = 2131367275;
                            // No cast here: a divider id may name any View subclass. Only its
                            // absence fails.
                            View dividerTop = ViewBindings.findChildViewById(rootView, 2131367275);
                            if (dividerTop != null) {
                                i = 2131367276;
                                View dividerBottom = ViewBindings.findChildViewById(rootView, 2131367276);
                                if (dividerBottom != null) {
                                    return new LayoutPreviewCatalogBinding((ConstraintLayout) rootView, actionButton, itemsList, titleText, totalPriceText, dividerTop, dividerBottom, subtitleText);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
