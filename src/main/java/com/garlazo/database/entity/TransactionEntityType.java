/*
 * Names the kinds of transaction; each constant's text equals its name, so toString and name()
 * give the same string.
 */
package com.garlazo.database.entity;

public enum TransactionEntityType {
    DEFAULT("DEFAULT"),
    PAYMENT("PAYMENT"),
    POS_TRANSACTION("POS_TRANSACTION"),
    CASH_TRANSACTION("CASH_TRANSACTION"),
    BRICK_TRANSACTION("BRICK_TRANSACTION");

    private final String text;

    TransactionEntityType(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
