/*
 * Binds a horizontally scrolling payment category strip whose root is a HorizontalScrollView. bind
 * first checks three IDs one by one, each with its own throw. It then walks a nested chain for
 * chip_group, chip_5 and view, which reports a failure through a shared local ID. The root view
 * fills two fields, and all eight references are held only after every lookup passes.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.TextView;

public final class PaymentCategoriesLayoutBinding implements ViewBinding {
    /**
     * chipGroup, chip and separatorView come from chip_group, chip_5 and view. The NonNull-marked
     * fields below come from the three IDs checked first.
     */
    public final ChipGroup chipGroup;
    @NonNull
    public final HorizontalScrollView rootScrollView;
    public final View separatorView;
    /**
     * Same object as rootScrollView when built by bind.
     */
    public final HorizontalScrollView contentScrollView;
    public final Chip chip;

    @NonNull
    public final ConstraintLayout categoriesContainer;

    @NonNull
    public final TextView categoriesHeader;

    @NonNull
    public final ChipGroup cgPaymentCategories;

    public PaymentCategoriesLayoutBinding(HorizontalScrollView rootScrollView, ChipGroup chipGroup, Chip chip, HorizontalScrollView contentScrollView, View separatorView,
      @NonNull ConstraintLayout categoriesContainer,
      @NonNull TextView categoriesHeader,
      @NonNull ChipGroup cgPaymentCategories) {
        this.rootScrollView = rootScrollView;
        this.chipGroup = chipGroup;
        this.chip = chip;
        this.contentScrollView = contentScrollView;
        this.separatorView = separatorView;
        this.categoriesContainer = categoriesContainer;
        this.categoriesHeader = categoriesHeader;
        this.cgPaymentCategories = cgPaymentCategories;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootScrollView;
    }

    @NonNull
    public static PaymentCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentCategoriesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the parent only for layout params; when attachToParent is true the parent must be
        // non-null for addView.
        View root = inflater.inflate(R.layout.payment_categories_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentCategoriesLayoutBinding bind(@NonNull View rootView) {
        // Because these checks throw separately, a missing cg_payment_categories is reported
        // before any of the chained IDs, whatever else is absent.
        ChipGroup cgPaymentCategories = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.cg_payment_categories);
        if (cgPaymentCategories == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.cg_payment_categories)));
        }
        TextView categoriesHeader = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.categories_header);
        if (categoriesHeader == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.categories_header)));
        }
        ConstraintLayout categoriesContainer = ViewBindings.findChildViewById(rootView, com.garlazo.R.id.categories_container);
        if (categoriesContainer == null) {
          throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.garlazo.R.id.categories_container)));
        }
        // i starts at chip_group and advances before each chained lookup. If chip_group resolves
        // but chip_5 does not, the final message names chip_5.
        int i = R.id.chip_group;
        ChipGroup chipGroup = (ChipGroup) ViewBindings.findChildViewById(rootView, R.id.chip_group);
        if (chipGroup != null) {
            i = R.id.chip_5;
            Chip chip = (Chip) ViewBindings.findChildViewById(rootView, R.id.chip_5);
            if (chip != null) {
                // The cast comes after the chip check, so a root that is not a
                // HorizontalScrollView passes the earlier lookups and then fails with
                // ClassCastException.
                HorizontalScrollView rootScrollView = (HorizontalScrollView) rootView;
                i = R.id.view;
                View separatorView = ViewBindings.findChildViewById(rootView, R.id.view);
                if (separatorView != null) {
                    // rootScrollView is passed twice, filling both the root and contentScrollView.
                    return new PaymentCategoriesLayoutBinding(rootScrollView, chipGroup, chip, rootScrollView, separatorView, categoriesContainer, categoriesHeader, cgPaymentCategories);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
