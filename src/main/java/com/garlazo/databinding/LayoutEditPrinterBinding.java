/*
 * Gives typed access to the views of layout_edit_printer: a name input, a save button and two text
 * views inside a ConstraintLayout root. inflate creates the tree and delegates to bind. bind finds
 * each child by id with ViewBindings.findChildViewById and throws NullPointerException carrying
 * the resource name of the first id it cannot find; otherwise it passes the found views to the
 * constructor. The root is cast to ConstraintLayout and stored twice, as rootLayout and as
 * containerLayout.
 */
package com.garlazo.databinding;

import com.garlazo.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * ViewBinding for layout_edit_printer.xml
 */
public final class LayoutEditPrinterBinding implements ViewBinding {
    /**
     * Root of the tree and the value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bound to the child with id save_button.
     */
    @NonNull
    public final AppCompatButton saveButton;

    @NonNull
    public final ConstraintLayout containerLayout;

    /**
     * Bound to id printer_name_input; the typed name is read from this AppCompatEditText through
     * getText, which can be empty.
     */
    @NonNull
    public final AppCompatEditText printerNameInput;

    /**
     * Bound to id label_text_13.
     */
    @NonNull
    public final AppCompatTextView labelText;

    /**
     * Bound to id hint_text.
     */
    @NonNull
    public final AppCompatTextView hintText;

    public LayoutEditPrinterBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatButton saveButton,
            @NonNull ConstraintLayout containerLayout,
            @NonNull AppCompatEditText printerNameInput,
            @NonNull AppCompatTextView labelText,
            @NonNull AppCompatTextView hintText) {
        this.rootLayout = rootLayout;
        this.saveButton = saveButton;
        this.containerLayout = containerLayout;
        this.printerNameInput = printerNameInput;
        this.labelText = labelText;
        this.hintText = hintText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static LayoutEditPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEditPrinterBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false keeps inflation from attaching the root, but layout params
        // still come from parent. Attaching happens only through addView below, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.layout_edit_printer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutEditPrinterBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup reuses id, so the failure message names exactly the id that was searched
        // for.
        id = R.id.save_button;
        AppCompatButton saveButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
        if (saveButton == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        // No lookup is made here because the root view itself is the container, so the layout root
        // must be a ConstraintLayout.
        ConstraintLayout containerLayout = (ConstraintLayout) rootView;
        id = R.id.printer_name_input;
        AppCompatEditText printerNameInput = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
        if (printerNameInput == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.label_text_13;
        AppCompatTextView labelText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (labelText == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.hint_text;
        AppCompatTextView hintText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (hintText == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        id = R.id.title_text_33;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException(String.format("Missing required view with ID: %s", rootView.getResources().getResourceName(id)));
        }
        return new LayoutEditPrinterBinding(
                (ConstraintLayout) rootView,
                saveButton,
                containerLayout,
                printerNameInput,
                labelText,
                hintText);
    }

}
