/*
 * Three production kinds; toString() returns text equal to each constant's name, so
 * valueOf(x.toString()) returns x.
 */
package com.garlazo.database.entity;

public enum BusinessProductionType {
    INHOUSE("INHOUSE"),
    RESALE("RESALE"),
    INHOUSE_AND_RESALE("INHOUSE_AND_RESALE");

    private final String text;

    BusinessProductionType(final String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
