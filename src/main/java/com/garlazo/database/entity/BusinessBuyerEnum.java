/*
 * Two buyer kinds whose toString() returns text equal to the constant's name, e.g. DIRECT_BUYERS
 * gives "DIRECT_BUYERS".
 */
package com.garlazo.database.entity;

public enum BusinessBuyerEnum {
    OTHER_SELLERS("OTHER_SELLERS"),
    DIRECT_BUYERS("DIRECT_BUYERS");

    private final String text;

    BusinessBuyerEnum(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
