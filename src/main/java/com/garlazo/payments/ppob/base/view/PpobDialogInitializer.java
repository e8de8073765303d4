/*
 * Three callbacks for PpobDialog, selected by label. Labels 0 and 1 both just dismiss the dialog
 * and return Unit. Any other label inflates the dialog's view binding from its layout inflater,
 * hands the root view to the dialog and returns the binding.
 */
package com.garlazo.payments.ppob.base.view;

import com.garlazo.databinding.PpobDialogBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Handles the dialog's button clicks or inflates its binding, chosen by label.
public final class PpobDialogInitializer implements Function0 {
    public final int label;
    public final PpobDialog dialog;

    public PpobDialogInitializer(PpobDialog ppobDialog, int label) {
        this.label = label;
        this.dialog = ppobDialog;
    }

    private Object onSecondaryClick() {
        Unit unit = Unit.INSTANCE;
        this.dialog.dismiss();
        return unit;
    }

    private Object onPrimaryClick() {
        Unit unit = Unit.INSTANCE;
        this.dialog.dismiss();
        return unit;
    }

    private Object inflateBinding() {
        // Inflated without a parent. setupViewBinding receives only the root view, while the
        // caller receives the whole binding object.
        PpobDialogBinding binding = PpobDialogBinding.inflate(this.dialog.getLayoutInflater());
        this.dialog.setupViewBinding(binding.getRoot());
        return binding;
    }

    @Override
    public final Object invoke() {
        switch (this.label) {
            case 0:
                return onSecondaryClick();
            case 1:
                return onPrimaryClick();
            default:
                return inflateBinding();
        }
    }
}
