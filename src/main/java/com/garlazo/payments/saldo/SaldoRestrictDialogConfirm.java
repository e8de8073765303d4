/*
 * Closes the top-up restrict dialog and records whether it should appear again. Both branches
 * write the inverse of the checkbox state under show_saldo_topup_restrict_dialog and then dismiss.
 * Only the default branch goes on to call the dialog's listener. For example, if the checkbox is
 * ticked, false is stored under the key; if it is unticked, true is stored.
 */
package com.garlazo.payments.saldo;

import android.content.SharedPreferences;

import com.garlazo.databinding.DialogBukuAgenBinding;
import com.garlazo.payments.pref.PaymentPrefManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaldoRestrictDialogConfirm implements Function0<Unit> {
    public final int action$1;
    public final DialogBukuAgenBinding binding$1;
    public final SaldoTopupRestrictDialog dialog$1;

    public SaldoRestrictDialogConfirm(DialogBukuAgenBinding dialogBukuAgenBinding, SaldoTopupRestrictDialog saldoTopupRestrictDialog, int action) {
        this.action$1 = action;
        this.binding$1 = dialogBukuAgenBinding;
        this.dialog$1 = saldoTopupRestrictDialog;
    }

    @Override
    public final Unit invoke() {
        SaldoTopupRestrictDialog dialog = this.dialog$1;
        DialogBukuAgenBinding binding = this.binding$1;
        switch (this.action$1) {
            case 0: {
                // The editor belongs to the shared PaymentPrefManager instance, so other readers
                // of this preference see the value.
                PaymentPrefManager manager = PaymentPrefManager.Companion.getInstance();
                // A ticked checkbox means the dialog should not be shown again, which is why its
                // state is negated.
                boolean showAgain = !binding.checkBox.isChecked();
                SharedPreferences.Editor editor = manager.editor;
                editor.putBoolean("show_saldo_topup_restrict_dialog", showAgain);
                // apply updates the in-memory preferences immediately and writes to disk in the
                // background, so the value is readable before dismiss returns.
                editor.apply();
                dialog.dismiss();
                return Unit.INSTANCE;
            }
            default: {
                PaymentPrefManager manager = PaymentPrefManager.Companion.getInstance();
                boolean showAgain = !binding.checkBox.isChecked();
                SharedPreferences.Editor editor = manager.editor;
                editor.putBoolean("show_saldo_topup_restrict_dialog", showAgain);
                editor.apply();
                dialog.dismiss();
                // The listener runs only after the preference is saved and the dialog dismissed.
                dialog.getListener().invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
