/*
 * Binds the catalog filter dialog, whose layout root is a RecyclerView with no required children.
 * bind casts the given view and stores it in both fields. inflate builds it from
 * R.layout.dialog_catalog_filter.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garlazo.R;

public final class DialogCatalogFilterBinding implements ViewBinding {

    /**
     * Same instance as rootView, so changes made through either field affect the one list.
     */
    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final RecyclerView rootView;

    public DialogCatalogFilterBinding(@NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2) {
        this.rootView = recyclerView;
        this.listView = recyclerView2;
    }

    @NonNull
    public static DialogCatalogFilterBinding bind(@NonNull View view) {
        if (view != null) {
            // The root view is itself the list
            RecyclerView recyclerView = (RecyclerView) view;
            return new DialogCatalogFilterBinding(recyclerView, recyclerView);
        }
        // A null view is rejected with a message naming rootView; a root of another type fails the
        // cast above with ClassCastException.
        throw new NullPointerException("rootView");
    }

    @NonNull
    public static DialogCatalogFilterBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogCatalogFilterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        View inflate = layoutInflater.inflate(R.layout.dialog_catalog_filter, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
