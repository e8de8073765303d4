/*
 * Argument reader for PpobBillersDialog. invoke reads the dialog's argument bundle on every call
 * and returns the selected product parcelable for label 0, or the category string for any other
 * label.
 */
package com.garlazo.payments.ppob.base.view;

import android.os.Bundle;

import com.garlazo.payments.data.model.PpobProduct;

import kotlin.jvm.functions.Function0;

// Reads the selected product or the category from the dialog's arguments, chosen by label.
public final class PpobBillersDialogArgs implements Function0 {
    public final int label;
    public final PpobBillersDialog dialog;

    public PpobBillersDialogArgs(PpobBillersDialog ppobBillersDialog, int label) {
        this.label = label;
        this.dialog = ppobBillersDialog;
    }

    private Object getSelectedProduct() {
        Bundle arguments = this.dialog.getArguments();
        // A null bundle or a missing entry gives null.
        PpobProduct ppobProduct = arguments == null ? null : (PpobProduct) arguments.getParcelable("selected_product");
        if (ppobProduct instanceof PpobProduct) {
            return ppobProduct;
        }
        return null;
    }

    private Object getCategory() {
        Bundle arguments = this.dialog.getArguments();
        String category = arguments == null ? null : arguments.getString("category");
        // A missing category becomes the empty string, so callers always get a non-null String.
        return category == null ? "" : category;
    }

    @Override
    public final Object invoke() {
        switch (this.label) {
            case 0:
                return getSelectedProduct();
            default:
                return getCategory();
        }
    }
}
