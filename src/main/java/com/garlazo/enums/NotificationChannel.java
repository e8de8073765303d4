/*
 * Message delivery channels. Each value is the constant's upper-case name.
 */
package com.garlazo.enums;

import java.util.Locale;

public enum NotificationChannel {
    WA("WA"),
    SMS("SMS"),
    EMAIL("EMAIL");

    private String value;

    NotificationChannel(String value) {
        this.value = this.name().toUpperCase(Locale.ENGLISH);
    }

    public String getValue() {
        return value;
    }

    public static NotificationChannel of(String name) {
        // Unlike the other lookups, this has no fallback: an unknown name throws
        // IllegalArgumentException and a null name throws NullPointerException.
        return NotificationChannel.valueOf(name.toUpperCase(Locale.ENGLISH));
    }
}
