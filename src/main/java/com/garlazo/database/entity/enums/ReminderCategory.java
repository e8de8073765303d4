package com.garlazo.database.entity.enums;

import com.garlazo.R;

/** What a self reminder is about; stored by ordinal in self_reminder.reminder_category. */
public enum ReminderCategory {
    UTANG(R.drawable.ic_payment_in),
    TRANSAKSI(R.drawable.ic_dummy_transaction),
    PAYMENT(R.drawable.ic_payment_out);

    /** The icon shown beside a reminder of this category in the self reminder list. */
    private final int icon;

    ReminderCategory(int icon) {
        this.icon = icon;
    }

    public int getIcon() {
        return icon;
    }
}
