/*
 * Declares the data-binding class for the add-contact dialog, exposing its two buttons, its name
 * and phone inputs and the phone layout. Instances come from ViewDataBinding.bind or
 * inflateInternal with R.layout.dialog_add_contact, cast to this type. Callers then supply the
 * dialog and view model through the two abstract setters. Each non-deprecated inflate overload
 * passes a null binding component on to the deprecated overloads.
 */
package com.garlazo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garlazo.R;
import com.garlazo.payments.AddContactDialog;
import com.garlazo.payments.viewmodels.AddContactViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class DialogAddContactBinding extends ViewDataBinding {

    public final MaterialButton cancelButton;

    public final MaterialButton saveButton;

    public final TextInputEditText nameInput;

    public final TextInputEditText phoneInput;

    public final TextInputLayout phoneLayout;
    /**
     * Both start as null when the binding is constructed.
     */
    public AddContactDialog dialog;
    public AddContactViewModel viewModel;

    public DialogAddContactBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, MaterialButton materialButton2, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, TextInputLayout textInputLayout) {
        // The final argument tells ViewDataBinding how many observed local fields to reserve, here
        // one.
        super(dataBindingComponent, view, 1);
        this.cancelButton = materialButton;
        this.saveButton = materialButton2;
        this.nameInput = textInputEditText;
        this.phoneInput = textInputEditText2;
        this.phoneLayout = textInputLayout;
    }

    public static DialogAddContactBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // The cast holds only when the view is the root of R.layout.dialog_add_contact; the layout
        // id tells ViewDataBinding which binding class to create.
        return (DialogAddContactBinding) ViewDataBinding.bind(null, view, R.layout.dialog_add_contact);
    }

    @NonNull
    public static DialogAddContactBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, null);
    }

    public abstract void setDialog(@Nullable AddContactDialog addContactDialog);

    public abstract void setViewModel(@Nullable AddContactViewModel addContactViewModel);

    @NonNull
    public static DialogAddContactBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    @NonNull
    public static DialogAddContactBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Always inflates detached from any parent, so no layout params come from a container.
        return (DialogAddContactBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_add_contact, null, false, obj);
    }

    @Deprecated
    @NonNull
    public static DialogAddContactBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // Unlike the ViewBinding classes, attaching is left to inflateInternal, which receives
        // viewGroup and z directly.
        return (DialogAddContactBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_add_contact, viewGroup, z, obj);
    }
}
