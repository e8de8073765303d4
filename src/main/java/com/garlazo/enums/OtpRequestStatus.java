/*
 * Possible outcomes of an OTP request. Each value is the constant's upper-case name.
 */
package com.garlazo.enums;

import java.util.Locale;

public enum OtpRequestStatus {
    OTP_SENT("OTP_SENT"),
    OTP_INVALID("OTP_INVALID"),
    OTP_VERIFIED("OTP_VERIFIED"),
    PHONE_INVALID("PHONE_INVALID"),
    WA_INVALID("WA_INVALID"),
    OTHER("OTHER"),
    SUSPENDED("SUSPENDED");

    private String value;

    OtpRequestStatus(String value) {
        this.value = this.name().toUpperCase(Locale.ENGLISH);
    }

    public String getValue() {
        return value;
    }

    public static OtpRequestStatus of(String name) {
        OtpRequestStatus status;

        try {
            // Case-insensitive lookup, for example "otp_sent" gives OTP_SENT. An unknown or null
            // name is caught and gives OTHER.
            status = OtpRequestStatus.valueOf(name.toUpperCase(Locale.ENGLISH));
        } catch (Exception e) {
            status = OtpRequestStatus.OTHER;
        }

        return status;
    }
}
