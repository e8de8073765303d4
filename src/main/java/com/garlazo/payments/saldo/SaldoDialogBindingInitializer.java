/*
 * Lazily produces a view binding, or refreshes a view, depending on the action code fixed at
 * construction. Code 0 treats the source as a SaldoLimitDialog and code 1 as a
 * SaldoTopupRestrictDialog. Each inflates its binding with the dialog's own layout inflater, gives
 * the root to setupViewBinding and returns the binding. Any other code treats the source as an
 * ActivityTopupSaldoBinding, refreshes its contentView and returns Unit. A source that does not
 * match the code throws ClassCastException.
 */
package com.garlazo.payments.saldo;

import com.garlazo.databinding.ActivityTopupSaldoBinding;
import com.garlazo.databinding.DialogBukuAgenBinding;
import com.garlazo.databinding.DialogSaldoLimitBinding;
import com.garlazo.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaldoDialogBindingInitializer implements Function0 {
    /**
     * Selects the switch branch, and with it the runtime type that source$1 must have.
     */
    public final int action$1;
    public final Object source$1;

    public SaldoDialogBindingInitializer(Object source, int action) {
        this.action$1 = action;
        this.source$1 = source;
    }

    @Override
    public final Object invoke() {
        Object source = this.source$1;
        switch (this.action$1) {
            case 0: {
                SaldoLimitDialog dialog = (SaldoLimitDialog) source;
                DialogSaldoLimitBinding binding = DialogSaldoLimitBinding.inflate(dialog.getLayoutInflater());
                // The dialog receives the root view before the caller receives the binding.
                dialog.setupViewBinding(binding.getRoot());
                return binding;
            }
            case 1: {
                SaldoTopupRestrictDialog dialog = (SaldoTopupRestrictDialog) source;
                DialogBukuAgenBinding binding = DialogBukuAgenBinding.inflate(dialog.getLayoutInflater());
                dialog.setupViewBinding(binding.getRoot());
                return binding;
            }
            default:
                ExtensionsKt.refreshView(((ActivityTopupSaldoBinding) source).contentView);
                return Unit.INSTANCE;
        }
    }
}
