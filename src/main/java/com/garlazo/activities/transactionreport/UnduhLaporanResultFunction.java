/*
 * A Function0 whose invoke reads one value from the sheet, chosen by selector: 0 start date, 1 end
 * date, 2 transaction type, 3 whether a date filter is selected, and any other value the default
 * filter. The value is read at each call, not at construction.
 */
package com.garlazo.activities.transactionreport;

import kotlin.jvm.functions.Function0;

public final class UnduhLaporanResultFunction implements Function0 {
    public final int selector;
    public final UnduhLaporanBottomSheet sheet;

    public UnduhLaporanResultFunction(UnduhLaporanBottomSheet sheet, int selector) {
        this.selector = selector;
        this.sheet = sheet;
    }

    @Override
    public final Object invoke() {
        switch (selector) {
            case 0: return UnduhLaporanBottomSheet.readStartDate(sheet);
            case 1: return UnduhLaporanBottomSheet.readEndDate(sheet);
            case 2: return UnduhLaporanBottomSheet.readTransactionType(sheet);
            case 3: return UnduhLaporanBottomSheet.readDateFilterSelected(sheet);
            default: return UnduhLaporanBottomSheet.readDefaultFilter(sheet);
        }
    }
}
