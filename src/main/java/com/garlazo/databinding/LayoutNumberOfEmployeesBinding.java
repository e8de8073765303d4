/*
 * Binds the employee-count layout to its root and a single PowerSpinnerView; inflate inflates the
 * layout and delegates to bind, which throws if the spinner is missing.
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

import com.skydoves.powerspinner.PowerSpinnerView;

public final class LayoutNumberOfEmployeesBinding implements ViewBinding {
    /**
     * Cast from the view given to bind, so the layout root must be a ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final PowerSpinnerView spinner;

    public LayoutNumberOfEmployeesBinding(ConstraintLayout rootView, PowerSpinnerView spinner) {
        this.rootView = rootView;
        this.spinner = spinner;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutNumberOfEmployeesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutNumberOfEmployeesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params; attaching is done separately so bind always
        // receives the layout root.
        View root = inflater.inflate(R.layout.layout_number_of_employees, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutNumberOfEmployeesBinding bind(@NonNull View rootView) {
        // With a single required view there is no running id variable; the failure path below
        // names R.id.spinner directly.
        PowerSpinnerView spinner = (PowerSpinnerView) ViewBindings.findChildViewById(rootView, R.id.spinner);
        if (spinner != null) {
            return new LayoutNumberOfEmployeesBinding((ConstraintLayout) rootView, spinner);
        }
        // Reached only when no child has the spinner ID.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.spinner)));
    }
}
