/*
 * Binds the processing_view_bottom_sheet layout, a ConstraintLayout root holding one
 * BukuErrorView, so callers can reach the error view directly. inflate builds the tree and calls
 * bind, which throws NullPointerException when the error view is absent.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garlazo.ui_component.component.error_view.BukuErrorView;

public final class ProcessingViewBottomSheetBinding implements ViewBinding {

    @NonNull
    public final BukuErrorView errorView;

    @NonNull
    public final ConstraintLayout rootView;

    public ProcessingViewBottomSheetBinding(@NonNull ConstraintLayout constraintLayout, @NonNull BukuErrorView bukuErrorView) {
        this.rootView = constraintLayout;
        this.errorView = bukuErrorView;
    }

    @NonNull
    public static ProcessingViewBottomSheetBinding bind(@NonNull View view) {
        // Only one child is required; if error_view is not found below the root, the message names
        // it.
        int id = R.id.error_view;
        BukuErrorView bukuErrorView = (BukuErrorView) ViewBindings.findChildViewById(view, id);
        if (bukuErrorView != null) {
            // The cast throws ClassCastException when the root is not a ConstraintLayout.
            return new ProcessingViewBottomSheetBinding((ConstraintLayout) view, bukuErrorView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ProcessingViewBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ProcessingViewBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // attachToRoot is false so the layout root, not the parent, is returned.
        View inflate = layoutInflater.inflate(R.layout.processing_view_bottom_sheet, viewGroup, false);
        // viewGroup must be non-null when z is true, or addView throws NullPointerException.
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
