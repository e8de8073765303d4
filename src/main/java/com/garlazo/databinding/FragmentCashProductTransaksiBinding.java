/*
 * Binds the fragment_cash_product_transaksi layout: a ConstraintLayout root with one required
 * RecyclerView, which both inflate overloads reach through bind.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentCashProductTransaksiBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView recyclerView;

    public FragmentCashProductTransaksiBinding(@NonNull ConstraintLayout root,
        @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }

    @NonNull
    public static FragmentCashProductTransaksiBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentCashProductTransaksiBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attachToRoot false. When attachToParent is true, the view is added by
        // hand, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_cash_product_transaksi, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentCashProductTransaksiBinding bind(@NonNull View view) {
        // With a single required child, the id is used directly rather than tracked in a variable
        // for the error message.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view_11);
        if (recyclerView != null) {
            // The root must be a ConstraintLayout, or the cast throws ClassCastException.
            return new FragmentCashProductTransaksiBinding((ConstraintLayout) view, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources()
            .getResourceName(R.id.recycler_view_11)));
    }
}
