package com.garlazo.database.entity.enums;

/** What a self reminder is about; stored by ordinal in self_reminder.reminder_category. */
public enum ReminderCategory {
    UTANG,
    TRANSAKSI,
    PAYMENT
}
