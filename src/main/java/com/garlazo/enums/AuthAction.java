/*
 * Authentication actions known to the app. Each constant's value is its own name in upper case,
 * and of() maps a string to a constant without regard to case.
 */
package com.garlazo.enums;

import java.util.Locale;

public enum AuthAction {

    LOGIN_OTP("LOGIN_OTP"),
    VERIFY_TWO_STEP("VERIFY_TWO_STEP"),
    UPDATE_PIN("UPDATE_PIN"),
    SETUP_PIN("SETUP_PIN"),
    ACCOUNT_LOCK("ACCOUNT_LOCK"),
    OTHER("OTHER"),
    SELLER_OTP_REQUEST("SELLER_OTP_REQUEST"),
    VERIFY_SALES_CODE("VERIFY_SALES_CODE"),
    ACCOUNT_UNLOCK("ACCOUNT_UNLOCK"),
    CREATE_SALDO_PIN_V3("CREATE_SALDO_PIN_V3"),
    UPDATE_SALDO_PIN_V3("UPDATE_SALDO_PIN_V3"),
    FORGOT_SALDO_PIN_V3("FORGOT_SALDO_PIN_V3");

    private String value;

    AuthAction(String value) {
        // The constructor argument is ignored; value comes from name(), so renaming a constant
        // changes its value.
        this.value = this.name().toUpperCase(Locale.ENGLISH);
    }

    public String getValue() {
        return value;
    }

    public static AuthAction of(String name) {
        AuthAction action;

        try {
            // Locale.ENGLISH keeps the casing independent of the device locale. An unknown name
            // makes valueOf throw and a null name throws on toUpperCase; both give OTHER.
            action = AuthAction.valueOf(name.toUpperCase(Locale.ENGLISH));
        } catch (Exception e) {
            action = AuthAction.OTHER;
        }

        return action;
    }
}
