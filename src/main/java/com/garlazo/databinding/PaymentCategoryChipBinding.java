/*
 * Binds a layout whose root view is itself a Material Chip, so no children are looked up and the
 * chip doubles as the root.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

public final class PaymentCategoryChipBinding implements ViewBinding {
    public final Chip chip;

    public PaymentCategoryChipBinding(Chip chip) {
        this.chip = chip;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.chip;
    }

    @NonNull
    public static PaymentCategoryChipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentCategoryChipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it.
        View root = inflater.inflate(R.layout.payment_category_chip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentCategoryChipBinding bind(@NonNull View rootView) {
        // This null check runs despite the NonNull mark and throws NullPointerException with the
        // message rootView. A root that is not a Chip fails the cast with ClassCastException.
        if (rootView != null) {
            return new PaymentCategoryChipBinding((Chip) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
