package com.garlazo.activities.transaction.customer;

import kotlin.jvm.functions.Function0;

/**
 * One supplier serving three dialog values, chosen by caseId. 0 returns the amount and 1 the
 * customer id. Any other id returns the customer name, so an unexpected id yields the name rather
 * than failing.
 */
public final class LunaskanBottomSheetSupplier implements Function0 {
    public final int caseId;
    public final LunaskanBottomSheetDialog dialog;

    public LunaskanBottomSheetSupplier(LunaskanBottomSheetDialog dialog, int i) {
        this.caseId = i;
        this.dialog = dialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return LunaskanBottomSheetDialog.getAmountFrom(this.dialog);
            case 1:
                return LunaskanBottomSheetDialog.getCustomerIdFrom(this.dialog);
            default:
                return LunaskanBottomSheetDialog.getCustomerNameFrom(this.dialog);
        }
    }
}
