/*
 * Button callback for SaldoTopupRestrictBottomSheet. Action 0 dismisses the sheet and then runs
 * secondaryAction; any other code dismisses it and then runs primaryAction. Both branches return
 * Unit.
 */
package com.garlazo.payments.saldo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaldoRestrictSheetAction implements Function0 {
    public final int action$1;
    public final SaldoTopupRestrictBottomSheet sheet$1;

    public SaldoRestrictSheetAction(SaldoTopupRestrictBottomSheet saldoTopupRestrictBottomSheet, int action) {
        this.action$1 = action;
        this.sheet$1 = saldoTopupRestrictBottomSheet;
    }

    @Override
    public final Object invoke() {
        int action = this.action$1;
        SaldoTopupRestrictBottomSheet saldoTopupRestrictBottomSheet = this.sheet$1;
        switch (action) {
            case 0:
                // Dismiss comes first, so the sheet is already closing when the chosen action
                // starts.
                saldoTopupRestrictBottomSheet.dismiss();
                saldoTopupRestrictBottomSheet.secondaryAction.invoke();
                return Unit.INSTANCE;
            default:
                saldoTopupRestrictBottomSheet.dismiss();
                saldoTopupRestrictBottomSheet.primaryAction.invoke();
                return Unit.INSTANCE;
        }
    }
}
